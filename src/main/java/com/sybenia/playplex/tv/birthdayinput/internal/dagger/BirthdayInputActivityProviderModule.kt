/*
 * Supplies the birthday input screen with its starting date, read from the argument kept in saved
 * state, and with a validator built around the injected date source.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.dagger

import androidx.lifecycle.SavedStateHandle
import com.sybenia.playplex.tv.birthdayinput.internal.BirthdayInputArgument
import com.sybenia.playplex.tv.birthdayinput.internal.validation.BirthdayInputValidator
import com.sybenia.playplex.tv.birthdayinput.internal.validation.DateProvider
import com.sybenia.playplex.tv.modulesapi.birthdayinput.BirthdayInputDate
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import dagger.Module
import dagger.Provides

@Module
class BirthdayInputActivityProviderModule {

    /**
     * Reads the BirthdayInputArgument placed in saved state and passes on only its date.
     */
    @Provides
    @JvmName("provideBirthdayInputDate\$playplex_tv_birthday_input_release")
    internal fun provideBirthdayInputDate(savedStateHandle: SavedStateHandle): BirthdayInputDate =
        savedStateHandle.get<BirthdayInputArgument>().date

    @Provides
    @JvmName("provideBirthdayInputValidator\$playplex_tv_birthday_input_release")
    internal fun provideBirthdayInputValidator(dateProvider: DateProvider): BirthdayInputValidator =
        BirthdayInputValidator(dateProvider)
}
