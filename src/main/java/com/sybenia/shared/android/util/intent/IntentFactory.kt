package com.sybenia.shared.android.util.intent

import android.content.Context
import android.content.Intent
import javax.inject.Inject

/** Builds Intents, so that code which starts screens can be tested with another factory. */
open class IntentFactory @Inject constructor() {
    /** An empty Intent (a result, a broadcast). */
    open fun create(): Intent = Intent()

    /** An explicit Intent for [destination]. */
    open fun create(context: Context, destination: Class<*>): Intent = Intent(context, destination)
}
