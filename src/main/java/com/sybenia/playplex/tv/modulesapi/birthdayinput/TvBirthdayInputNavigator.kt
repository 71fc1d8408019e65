package com.sybenia.playplex.tv.modulesapi.birthdayinput

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Opens the birthday input, starting from [initialDate]; the result comes back through [startForResult]. */
interface TvBirthdayInputNavigator {
    fun showBirthdayInput(initialDate: BirthdayInputDate?, startForResult: ActivityResultLauncher<Intent>)
}
