/*
 * Connects the OneTrust headless SDK to the app's Gdpr interface. It starts the SDK lazily, shows
 * the banner or preference center, and maps consent groups to tracker categories. Each UI action
 * waits on whenInitialized. That method starts SDK init once and returns a shared Completable,
 * which completes on success or failure. onUpdate marks the stored status current, toggles
 * trackers by category and emits UPDATE. The stored hasUpToDateStatus flag decides whether
 * category checks read the SDK or the fallback provider.
 */
package com.sybenia.android.gpdr.onetrust

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.quadafen.android.gdpr.Gdpr
import com.quadafen.android.gdpr.GdprUpdate
import com.quadafen.android.gdpr.Tracker
import com.quadafen.android.gdpr.TrackerCategory
import com.quadafen.android.gdpr.TrackerCategoryFallbackStateProvider
import com.quadafen.util.SharedPreferencesHolder

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class OneTrust(
    private val configuration: OneTrustConfiguration,
    private val context: Context,
    private val trackerProvider: () -> List<Tracker>,
    override val sharedPreferences: SharedPreferences,
    private val countryCodeProvider: (() -> String)? = null,
    private val trackerCategoryFallbackStateProvider: TrackerCategoryFallbackStateProvider? = null
) : Gdpr, OneTrustCallback, SharedPreferencesHolder {

    /**
     * Created on the first whenInitialized call and reused after that; reading it before then
     * would throw.
     */
    private lateinit var initializationCompletedSubject: CompletableSubject
    private val otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
    private val otUXParamsFactory = OTUXParamsFactory()

    /**
     * A PublishSubject, so updates emitted before anyone subscribes are lost.
     */
    private val _gdprUpdates = PublishSubject.create<GdprUpdate>()
    override val gdprUpdates: Observable<GdprUpdate> = _gdprUpdates

    /**
     * Subscribing starts SDK initialization before the first UI call; the result is ignored.
     */
    override fun warmUp() {
        whenInitialized().subscribe()
    }

    /**
     * Runs once init ends, whether it succeeded or failed. When no banner is due, NOTICE_SKIPPED
     * is emitted so listeners still get a reply.
     */
    override fun startConsentFlow(activity: AppCompatActivity) = whenInitialized().subscribe {
        if (otPublishersHeadlessSDK.shouldShowBanner()) {
            otPublishersHeadlessSDK.showBannerUI(
                activity
            )
        } else {
            _gdprUpdates.onNext(GdprUpdate.NOTICE_SKIPPED)
        }
    }

    /**
     * Runs at once without waiting for initialization; 1 from the SDK counts as shown.
     */
    override fun isConsentBannerShown(): Boolean {
        return otPublishersHeadlessSDK.isBannerShown(context) == BANNER_SHOWN_FLAG
    }

    override fun showManagePreferences(activity: AppCompatActivity) =
        whenInitialized().subscribe {
            otPublishersHeadlessSDK.showPreferenceCenterUI(
                activity
            )
        }

    /**
     * The initialization subject is kept, so later whenInitialized calls do not start the SDK
     * again. Category checks use the fallback until the next update.
     */
    override fun resetSDK() {
        hasUpToDateStatus = false
        otPublishersHeadlessSDK.clearOTSDKData()
    }

    /**
     * The flag must be set before toggleTrackers, because isCategoryEnabled reads it to choose the
     * SDK over the fallback.
     */
    override fun onUpdate() {
        hasUpToDateStatus = true
        toggleTrackers()
        _gdprUpdates.onNext(GdprUpdate.UPDATE)
    }

    /**
     * Backed by sharedPref under this key with a default of false.
     */
    private var hasUpToDateStatus by sharedPref("ONETRUST_HAS_UP_TO_DATE_STATUS", false)

    internal val shouldShowBanner: Boolean
        get() = otPublishersHeadlessSDK.shouldShowBanner()

    override fun shouldShowBanner(): Single<Boolean> =
        whenInitialized().andThen(
            Single.fromCallable {
                shouldShowBanner
            }
        )

    internal fun isCategoryEnabled(
        category: TrackerCategory
    ): Boolean {
        // Example: flag true and the SDK returns 1 for the mapped group, so the category is
        // enabled; any other value disables it. If the flag is false, the fallback provider
        // decides, and without a provider the result is false.
        return if (hasUpToDateStatus) {
            val categoryConsentValue = getConsentStatusForGroupId(
                OneTrustTrackerCategoryMapper.getCategoryId(category)
            )
            categoryConsentValue == CATEGORY_RECEIVED_CONSENT
        } else trackerCategoryFallbackStateProvider?.isCategoryEnabled(category) ?: false
    }

    internal fun isCategoryEnabledInCache(
        category: TrackerCategory
    ): Boolean {
        // Reads the SDK value whatever hasUpToDateStatus says, and never asks the fallback
        // provider.
        val categoryConsentValue = getConsentStatusForGroupId(
            OneTrustTrackerCategoryMapper.getCategoryId(category)
        )
        return categoryConsentValue == CATEGORY_RECEIVED_CONSENT
    }

    private fun getConsentStatusForGroupId(categoryId: String): Int {
        return otPublishersHeadlessSDK.getConsentStatusForGroupId(categoryId, DEFAULT_CATEGORY_STATE)
    }

    private fun whenInitialized(): Completable {
        // Only the first call builds params and starts init. Later calls return the same subject,
        // which passes its completion to late subscribers.
        if (!::initializationCompletedSubject.isInitialized) {
            val completableSubject = CompletableSubject.create()
            initializationCompletedSubject = completableSubject
            val otSDKParams = OTSdkParams.SdkParamsBuilder.newInstance()
                .shouldCreateProfile("false")
                .setAPIVersion(configuration.apiVersion)
            // The country code and custom UI params are added only when they are configured.
            countryCodeProvider?.let { provider ->
                otSDKParams.setOTCountryCode(provider())
            }
            configuration.customUIConfig?.let { config ->
                otSDKParams.setOTUXParams(otUXParamsFactory.createOTUXParams(config))
            }
            val params = otSDKParams.build()
            val otCallback: OTCallback = object : OTCallback {
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    // On success, the status counts as current only when the SDK reports no
                    // pending banner.
                    hasUpToDateStatus = !shouldShowBanner
                    initializationCompletedSubject.onComplete()
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    Timber.d(otErrorResponse.responseMessage)
                    // A failure is logged and still completes the subject, so callers waiting on
                    // init do not hang or get an error.
                    initializationCompletedSubject.onComplete()
                }
            }
            otPublishersHeadlessSDK.initOTSDKData(
                STORAGE_LOCATION, configuration.token, configuration.languageCode, params, otCallback
            )
            // Registered only once, together with the one init call.
            otPublishersHeadlessSDK.addEventListener(adapt())
        }
        return initializationCompletedSubject
    }

    private fun toggleTrackers() {
        // Grouping means each category's consent is looked up once and applied to all trackers in
        // it.
        trackerProvider().groupBy { tracker ->
            tracker.category
        }.forEach { (category: TrackerCategory, trackers: List<Tracker>) ->
            val enabled = isCategoryEnabled(category)
            trackers.forEach { tracker ->
                tracker.toggle(enabled)
            }
        }
    }

    companion object {
        private const val STORAGE_LOCATION = "cdn.cookielaw.org"
        /**
         * A group status equal to this counts as consent; any other value counts as none.
         */
        private const val CATEGORY_RECEIVED_CONSENT = 1
        private const val DEFAULT_CATEGORY_STATE = "active"
        private const val BANNER_SHOWN_FLAG = 1
    }
}
