package com.quadafen.playplex.channels.internal.providers

import android.content.Intent
import android.net.Uri
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider
import javax.inject.Inject

/** A home-screen program opens its link in the app; a program with no link starts nothing. */
internal class ProgramLaunchIntentProviderImpl @Inject constructor() : ProgramLaunchIntentProvider {
    override fun provide(intentUri: Uri?): Intent? = intentUri?.let { Intent(Intent.ACTION_VIEW, it) }
}
