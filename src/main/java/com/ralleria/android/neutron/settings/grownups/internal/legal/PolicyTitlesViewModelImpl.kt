/*
 * Supplies the titles for the legal settings menu's policy buttons as LiveData, each starting
 * empty. At construction every title is filled one of two ways. If the config says the menu
 * follows the device language, it comes from bundled string resources. Otherwise it comes from the
 * policy use case, run as an Rx Single whose result is delivered on the main thread, with failures
 * falling back to the same string resources. All subscriptions share one CompositeDisposable,
 * which is cleared with the ViewModel.
 */
package com.ralleria.android.neutron.settings.grownups.internal.legal

import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.settings.LegalConfig
import com.ralleria.android.neutron.modulesapi.settings.PolicyTitlesViewModel
import com.ralleria.android.neutron.settings.grownups.R
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.domain.model.PolicyType.AD_CHOICES_DISCLOSURE
import com.quadafen.playplex.domain.model.PolicyType.CLOSED_CAPTIONS
import com.quadafen.playplex.domain.model.PolicyType.COOKIE_PRIVACY_POLICY
import com.quadafen.playplex.domain.model.PolicyType.COPYRIGHT_NOTICE
import com.quadafen.playplex.domain.model.PolicyType.PRIVACY_POLICY
import com.quadafen.playplex.domain.model.PolicyType.PRIVACY_POLICY_CHANGES
import com.quadafen.playplex.domain.model.PolicyType.PRIVACY_POLICY_FAQ
import com.quadafen.playplex.domain.model.PolicyType.REFUND_FAQ
import com.quadafen.playplex.domain.model.PolicyType.TERMS_CONDITIONS
import com.quadafen.playplex.domain.model.PolicyType.TV_RATINGS
import com.quadafen.playplex.domain.model.PolicyType.UNKNOWN
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

public class PolicyTitlesViewModelImpl @Inject public constructor(
  private val legalConfig: LegalConfig,
  private val policyUseCase: GetPolicyUseCase,
) : PolicyTitlesViewModel() {

  /**
   * Collects every fetch subscription started in setValueOn, so onCleared can stop pending results
   * from writing into LiveData after the ViewModel is gone.
   */
  private val disposables = CompositeDisposable()

  /**
   * Titles start as Text.empty() so observers always see a non-null value before any fetch has
   * completed.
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
  override val privacyPolicyChangesTitle: NonNullMutableLiveData<IText> = mutableLiveData(Text.empty())
  /**
   * Changes only on a successful REFUND_FAQ fetch; when titles come from string resources or the
   * fetch fails, it keeps its initial false.
   */
  override val isRefundFaqVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

  init {
    // Runs during construction, so every fetch starts as soon as the ViewModel is created.
    initButtonLabelContent()
  }

  override fun onCleared() {
    disposables.clear()
  }

  /**
   * Pairs each policy type with its LiveData; note that PRIVACY_POLICY_FAQ feeds
   * arbitrationFaqTitle. Only REFUND_FAQ passes a visibility callback.
   */
  private fun initButtonLabelContent() {
    setValueOn(PRIVACY_POLICY, privacyPolicyTitle)
    setValueOn(COOKIE_PRIVACY_POLICY, cookiePrivacyPolicyTitle)
    setValueOn(COPYRIGHT_NOTICE, copyrightNoticeTitle)
    setValueOn(PRIVACY_POLICY_FAQ, arbitrationFaqTitle)
    setValueOn(PRIVACY_POLICY_CHANGES, privacyPolicyChangesTitle)
    setValueOn(TERMS_CONDITIONS, termsOfUseTitle)
    setValueOn(CLOSED_CAPTIONS, closedCaptionTitle)
    setValueOn(AD_CHOICES_DISCLOSURE, adChoicesTitle)
    setValueOn(TV_RATINGS, tvRatingTitle)
    setValueOn(REFUND_FAQ, refundFaqTitle) {
      isRefundFaqVisible.value = it
    }
  }

  /**
   * Sets one title either at once from resources or asynchronously from the use case; the optional
   * callback receives whether the fetched title is non-empty.
   */
  private fun setValueOn(
    type: PolicyType,
    liveData: MutableLiveData<IText>,
    visibilityOfItem: ((Boolean) -> Unit)? = null,
  ) {
    if (legalConfig.legalMenuLanguageSetByDeviceLanguage) {
      liveData.value = Text.of(getStringResourceId(type))
    } else {
      // rxSingle wraps the suspending execute call in a Single, and observeOn moves delivery to
      // the main thread, where LiveData.value must be set. The ten requests run independently and
      // may finish in any order; each writes only its own LiveData.
      rxSingle { policyUseCase.execute(type) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = { liveData.value = Text.of(getStringResourceId(type)) },
          onSuccess = {
            liveData.value = Text.of(it.title)
            // An item is only shown when its policy has a title
            visibilityOfItem?.invoke(it.title.isNotEmpty())
          },
        )
        .addTo(disposables)
    }
  }

  /**
   * Only the ten types passed by initButtonLabelContent have a resource; CALIFORNIA_NOTICE,
   * THIRD_PARTY_SOFTWARE and UNKNOWN throw, so setValueOn must not be called with them.
   */
  private fun getStringResourceId(type: PolicyType): Int {
    return when (type) {
      PRIVACY_POLICY -> R.string.settings_label_privacy_policy
      COOKIE_PRIVACY_POLICY -> R.string.settings_label_cookie_privacy_policy
      COPYRIGHT_NOTICE -> R.string.settings_label_copyright_notice
      PRIVACY_POLICY_FAQ -> R.string.settings_arbitration_faq
      PRIVACY_POLICY_CHANGES -> R.string.settings_privacy_legal_updates_summary
      REFUND_FAQ -> R.string.settings_label_refund_faq
      TERMS_CONDITIONS -> R.string.settings_terms_of_use
      CLOSED_CAPTIONS -> R.string.settings_closed_captioning
      AD_CHOICES_DISCLOSURE -> R.string.settings_ad_choices
      TV_RATINGS -> R.string.settings_tv_ratings
      PolicyType.CALIFORNIA_NOTICE, PolicyType.THIRD_PARTY_SOFTWARE, UNKNOWN -> throw IllegalStateException("Unsupported PolicyType")
    }
  }
}
