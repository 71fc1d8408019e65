package com.quadafen.playplex.tv.ui.splash.internal

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The splash screen's argument: the intent the launcher (or a deep link) started it with, wrapped
 * by TvSplashActivity so SplashViewModel reads it from its SavedStateHandle.
 */
@Parcelize
data class TvSplashActivityArguments(val intent: Intent) : Parcelable
