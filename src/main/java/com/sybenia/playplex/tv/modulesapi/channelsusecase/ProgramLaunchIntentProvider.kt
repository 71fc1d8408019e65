package com.sybenia.playplex.tv.modulesapi.channelsusecase

import android.content.Intent
import android.net.Uri

/** The intent a home-screen program starts, for the program's link. */
interface ProgramLaunchIntentProvider {
    fun provide(intentUri: Uri?): Intent?
}
