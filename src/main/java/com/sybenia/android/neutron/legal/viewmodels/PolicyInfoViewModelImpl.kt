/*
 * Supplies the settings legal menu with a title and a visibility flag for each policy item, plus
 * the full policy for ad choices and the California notice. Construction calls
 * initButtonLabelContent, which runs setValueOn once for each of eleven policy types. Depending on
 * LegalConfig, each title comes either from a bundled string resource chosen by
 * getStringResourceId, or from GetPolicyUseCase in its own viewModelScope coroutine. Any failed
 * fetch raises the shared errorVisible flag, from which errorMessage is derived, and onRetry
 * lowers that flag and repeats the whole load.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.legal.R
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.commons.error.mapToErrorMessage
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyInfoViewModel
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Takes the config that picks the title source and the use case that loads a policy. All state
 * lives in the LiveData fields below, which are written only by setValueOn, its callbacks and
 * onRetry.
 */
class PolicyInfoViewModelImpl @Inject constructor(
    private val legalConfig: LegalConfig,
    private val policyUseCase: GetPolicyUseCase
) : PolicyInfoViewModel() {

    /**
     * Every title starts as empty text and keeps it until setValueOn replaces it; the other title
     * fields follow the same pattern.
     */
    override val privacyPolicyTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val cookiePrivacyPolicyTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val termsOfUseTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val copyrightNoticeTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val closedCaptionTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val adChoicesTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val tvRatingTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val arbitrationFaqTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val refundFaqTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())

    override val privacyPolicyChangesTitle: NonNullMutableLiveData<IText> =
        mutableLiveData(Text.empty())

    /**
     * Visibility flags start false and become true only when a fetched policy has a non-empty
     * title. The local-resource branch of setValueOn never writes them.
     */
    override val isPrivacyPolicyVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    override val isCookiePrivacyPolicyVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override val isTermsOfUseVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override val isCopyrightNoticeVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override val isClosedCaptionVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override val isAdChoicesVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override val isTvRatingVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override val isArbitrationFaqVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override val isRefundFaqVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    override val isPrivacyPolicyChangesVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    /**
     * Shared by all eleven fetches: any single failure sets it true, and only onRetry sets it back
     * to false.
     */
    override val errorVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    /**
     * Holds Policy.NONE until the ad choices policy is fetched; observers see it only through the
     * readOnly() view in adChoicesPolicy.
     */
    private val _adChoicesPolicy = mutableLiveData(Policy.NONE)
    override val adChoicesPolicy: LiveData<Policy>
        get() = _adChoicesPolicy.readOnly()

    /**
     * Same pattern as the ad choices policy, filled only by the California notice fetch.
     */
    private val _californiaNoticePolicy = mutableLiveData(Policy.NONE)
    override val californiaNoticePolicy: LiveData<Policy>
        get() = _californiaNoticePolicy.readOnly()

    override val californiaNoticeTitle: NonNullMutableLiveData<IText> =
        mutableLiveData(Text.empty())

    override val isCaliforniaNoticeTitleVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(false)

    /**
     * Computed from errorVisible by mapToErrorMessage rather than stored as a separate value.
     */
    override val errorMessage: LiveData<IText> = errorVisible.mapToErrorMessage()

    private val disposables = CompositeDisposable()

    init {
        initButtonLabelContent()
    }

    /**
     * postValue queues the false value, so the flag clears asynchronously. initButtonLabelContent
     * then relaunches every fetch, including those that already succeeded.
     */
    override fun onRetry() {
        errorVisible.postValue(false)
        initButtonLabelContent()
    }

    /**
     * Used only by the local-resource branch of setValueOn. THIRD_PARTY_SOFTWARE and UNKNOWN have
     * no label and throw. initButtonLabelContent passes neither, so adding one there would crash
     * when titles come from resources.
     */
    private fun getStringResourceId(stringResourceId: PolicyType) =
        when (stringResourceId) {
            PolicyType.TERMS_CONDITIONS -> R.string.settings_terms_of_use
            PolicyType.CLOSED_CAPTIONS -> R.string.settings_closed_captioning
            PolicyType.PRIVACY_POLICY -> R.string.settings_label_privacy_policy
            PolicyType.COOKIE_PRIVACY_POLICY -> R.string.settings_label_cookie_privacy_policy
            PolicyType.PRIVACY_POLICY_CHANGES -> R.string.settings_privacy_legal_updates_summary
            // PRIVACY_POLICY_FAQ gets the arbitration FAQ string, matching the arbitrationFaqTitle
            // field it fills in initButtonLabelContent.
            PolicyType.PRIVACY_POLICY_FAQ -> R.string.settings_arbitration_faq
            PolicyType.COPYRIGHT_NOTICE -> R.string.settings_label_copyright_notice
            PolicyType.AD_CHOICES_DISCLOSURE -> R.string.settings_ad_choices
            PolicyType.TV_RATINGS -> R.string.settings_tv_ratings
            PolicyType.REFUND_FAQ -> R.string.settings_label_refund_faq
            PolicyType.THIRD_PARTY_SOFTWARE ->
                throw IllegalStateException("Unsupported THIRD_PARTY_SOFTWARE PolicyType")
            PolicyType.CALIFORNIA_NOTICE -> R.string.settings_california_notice
            PolicyType.UNKNOWN -> throw IllegalStateException("Unsupported PolicyType")
        }

    /**
     * The fetch coroutines need no cancelling here, because viewModelScope is cancelled when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * The order below is only launch order: with remote titles each request finishes on its own,
     * so the fields may fill in any order. Only ad choices and the California notice pass a policy
     * listener.
     */
    private fun initButtonLabelContent() {
        setValueOn(
            PolicyType.PRIVACY_POLICY,
            privacyPolicyTitle,
            visibilityOfItem = { isPrivacyPolicyVisible.value = it }
        )

        setValueOn(
            PolicyType.COOKIE_PRIVACY_POLICY,
            cookiePrivacyPolicyTitle,
            visibilityOfItem = { isCookiePrivacyPolicyVisible.value = it }
        )

        setValueOn(
            PolicyType.COPYRIGHT_NOTICE,
            copyrightNoticeTitle,
            visibilityOfItem = { isCopyrightNoticeVisible.value = it }
        )

        setValueOn(
            PolicyType.PRIVACY_POLICY_FAQ,
            arbitrationFaqTitle,
            visibilityOfItem = { isArbitrationFaqVisible.value = it }
        )

        setValueOn(
            PolicyType.PRIVACY_POLICY_CHANGES,
            privacyPolicyChangesTitle,
            visibilityOfItem = { isPrivacyPolicyChangesVisible.value = it }
        )

        setValueOn(
            PolicyType.TERMS_CONDITIONS,
            termsOfUseTitle,
            visibilityOfItem = { isTermsOfUseVisible.value = it }
        )

        setValueOn(
            PolicyType.CLOSED_CAPTIONS,
            closedCaptionTitle,
            visibilityOfItem = { isClosedCaptionVisible.value = it }
        )

        setValueOn(
            PolicyType.AD_CHOICES_DISCLOSURE,
            adChoicesTitle,
            onPolicyFetchListener = { _adChoicesPolicy.value = it },
            visibilityOfItem = { isAdChoicesVisible.value = it }
        )

        setValueOn(
            PolicyType.TV_RATINGS,
            tvRatingTitle,
            visibilityOfItem = { isTvRatingVisible.value = it }
        )

        setValueOn(
            PolicyType.REFUND_FAQ,
            refundFaqTitle,
            visibilityOfItem = { isRefundFaqVisible.value = it }
        )

        setValueOn(
            PolicyType.CALIFORNIA_NOTICE,
            californiaNoticeTitle,
            onPolicyFetchListener = { _californiaNoticePolicy.value = it },
            visibilityOfItem = { isCaliforniaNoticeTitleVisible.value = it }
        )
    }

    // Uses the local string resource when the legal menu follows the device language,
    // otherwise fetches the policy and takes its title.
    private fun setValueOn(
        type: PolicyType,
        livaData: MutableLiveData<IText>,
        onPolicyFetchListener: ((Policy) -> Unit)? = null,
        visibilityOfItem: ((Boolean) -> Unit)? = null
    ) {
        // Synchronous path: the title is set at once from a resource, and the visibility and
        // policy fields keep their current values.
        if (legalConfig.legalMenuLanguageSetByDeviceLanguage) {
            livaData.value = Text.of(getStringResourceId(type))
        } else {
            // One coroutine per policy type, so the eleven requests run independently.
            // viewModelScope dispatches on the main thread, which is what lets the block below
            // assign LiveData.value directly.
            viewModelScope.launch {
                // On a failure, this lambda raises the shared error flag with postValue. The lines
                // after execute are skipped, so this item's title, visibility and policy keep
                // their previous values.
                runCatchingDataSourceException({
                    errorVisible.postValue(true)
                }) {
                    val privacyPolicy = policyUseCase.execute(type)

                    livaData.value = Text.of(privacyPolicy.title)
                    // Example: a policy fetched with the title "" leaves the item hidden, while
                    // any non-empty title shows it.
                    visibilityOfItem?.invoke(privacyPolicy.title.isNotEmpty())
                    // Runs after the title and visibility are set, so an observer of the policy
                    // already sees those fields updated.
                    onPolicyFetchListener?.invoke(privacyPolicy)
                }
            }
        }
    }
}
