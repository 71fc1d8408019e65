package com.quadafen.playplex

import android.content.Context
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl

/** Whether a screen reader (such as TalkBack) is on now. */
fun Context.isScreenReaderEnabled(): Boolean = AccessibilityProviderImpl(this).isScreenReaderEnabled
