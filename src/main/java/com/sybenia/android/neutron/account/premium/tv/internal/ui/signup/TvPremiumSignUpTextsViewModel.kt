/*
 * Holds display texts for the TV premium sign-up screen; birthdateHint combines the localized
 * date-of-birth input label with a literal date format.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class TvPremiumSignUpTextsViewModel @Inject constructor() : ViewModel() {

    /**
     * The format names both tags in braces and the map supplies a text for each, giving for
     * example "<label> (DD/MM/YYYY)".
     */
    val birthdateHint: IText = Text.of(
        format = "{$HINT_TAG} ({$DATE_FORMAT_TAG})",
        tokens = mapOf(
            HINT_TAG to Text.of(textRes = R.string.account_premium_commons_sign_up_date_of_birth_input),
            DATE_FORMAT_TAG to Text.of("DD/MM/YYYY")
        )
    )
}

private const val HINT_TAG = "hint"

private const val DATE_FORMAT_TAG = "dateFormat"
