/*
 * Ends the birthday input screen. It turns a result into the activity's result code and, for a
 * finished input, an intent carrying the chosen date, then closes the activity.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.navigation

import android.app.Activity
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputCancelled
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputFinished
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputResult
import com.sybenia.playplex.tv.modulesapi.birthdayinput.setBirthdayInputDate
import com.sybenia.shared.android.util.intent.IntentFactory
import javax.inject.Inject

class BirthdayInputInternalNavigator @Inject constructor(
    private val activity: Activity,
    private val intentFactory: IntentFactory,
) {
    fun closeScreen(result: BirthdayInputResult) {
        // Only these two result types set a result: a finished input gives RESULT_OK with the date
        // attached, and a cancellation gives RESULT_CANCELED with no data.
        when (result) {
            is BirthdayInputFinished -> activity.setResult(
                Activity.RESULT_OK,
                intentFactory.create()
                    .apply { setBirthdayInputDate(result.birthdayInputDate) }
            )
            is BirthdayInputCancelled -> activity.setResult(Activity.RESULT_CANCELED)
        }
        // Runs after setResult, so the caller receives the result set above.
        activity.finish()
    }
}
