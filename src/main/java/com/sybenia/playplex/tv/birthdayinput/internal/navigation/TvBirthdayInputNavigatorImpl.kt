/*
 * Opens the birthday input screen for a result. The caller's launcher starts the screen's activity
 * with an argument holding the starting date, and the answer comes back through that same
 * launcher.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputActivity
import com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputArgument
import com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputDateImpl
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputDate
import com.sybenia.playplex.tv.modulesapi.birthdayinput.TvBirthdayInputNavigator
import com.ralleria.android.neutron.commons.utils.createIntent
import javax.inject.Inject

class TvBirthdayInputNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : TvBirthdayInputNavigator {
    override fun showBirthdayInput(
        initialDate: BirthdayInputDate?,
        startForResult: ActivityResultLauncher<Intent>,
    ) {
        // A null initialDate is replaced by a default BirthdayInputDateImpl, so the screen always
        // receives a date object; the intent is built against the injected activity.
        startForResult.launch(
            BirthdayInputActivity.createIntent(
                activity,
                BirthdayInputArgument(initialDate ?: BirthdayInputDateImpl()),
            ),
        )
    }
}
