package com.ralleria.android.neutron.settings.premium.internal.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.neutron.settings.premium.R
import com.quadafen.playplex.domain.model.PolicyType
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * The premium settings screen: the account signed in through the auth SDK (or none) and the
 * legal documents it lists. [refresh] reads the account again (after a sign-in flow ends).
 */
class PremiumSettingsViewModel @Inject constructor(
    private val authSuite: AuthSuite,
) : ViewModel() {

    private val _accountText = MutableLiveData<IText>()

    /** "Signed in as …" with the account's e-mail, or that nobody is signed in. */
    val accountText: LiveData<IText> = _accountText

    /** The legal documents the screen offers, in order. */
    val legalDocuments: List<PolicyType> = listOf(PolicyType.TERMS_CONDITIONS, PolicyType.PRIVACY_POLICY)

    /** The legal document the user picked. */
    val legalDocumentEvent = SingleLiveEvent<PolicyType>()

    init {
        refresh()
    }

    fun refresh() {
        val account = authSuite.signedInAccount
        _accountText.value = if (account == null) {
            Text.of(R.string.settings_premium_not_signed_in)
        } else {
            Text.of(R.string.settings_premium_signed_in_as, "email" to account.email)
        }
    }

    fun onLegalDocumentClick(policyType: PolicyType) {
        legalDocumentEvent.value = policyType
    }
}
