/*
 * Fetches Amazon A9 FireTV bid key-values for one content request and blocks the caller until a
 * bid, a failure or a timeout ends the wait. load builds an ad break pattern from the request,
 * attaches a callback to a lazily built request builder and executes the request. The callback
 * stores the success parameters in an atomic holder and sets a shared boolean flag. A delayed task
 * on the scheduler sets the same flag when no callback has come, and only that case reports a
 * timeout error. Request, receipt and error milestones go to the supplied listener.
 */
package com.quadafen.android.amazonads.loader

import android.content.Context

import com.amazon.device.ads.aftv.AdBreakPattern
import com.amazon.device.ads.aftv.AmazonFireTVAdCallback
import com.amazon.device.ads.aftv.AmazonFireTVAdRequest
import com.amazon.device.ads.aftv.AmazonFireTVAdRequest.AmazonFireTVAdRequestBuilder
import com.amazon.device.ads.aftv.AmazonFireTVAdResponse
import com.amazon.device.ads.aftv.AmazonFireTVAdsKeyValuePair
import com.quadafen.android.amazonads.AmazonA9Config
import com.quadafen.android.amazonads.content.A9ContentRequest
import com.quadafen.android.player.Milestones
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.concurrent.BlockingReference
import com.quadafen.concurrent.BlockingReferenceImpl
import com.quadafen.concurrent.Scheduler
import com.quadafen.log.PLog
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.Properties
import com.quadafen.util.PropertyProvider
import com.quadafen.util.Time
import com.quadafen.util.Utils

import java.util.concurrent.atomic.AtomicReference

/**
 * Given to the SDK as its request timeout and to the scheduler as the delay of the fallback task.
 */
private const val AMAZON_A9_AD_REQUEST_TIMEOUT = 2000L

class AmazonA9FiretvAdLoader(
    appContext: Context,
    private val config: AmazonA9Config,
    private val scheduler: Scheduler
) {
    internal val tag = Utils.generateTagFor(this)

    /**
     * Created once, on the first load, with the app id, context and timeout; each load then sets a
     * pattern, a callback and a test flag on this same builder.
     */
    private val adRequestBuilder: AmazonFireTVAdRequestBuilder by lazy {
        AmazonFireTVAdRequest
            .builder()
            .withAppID(config.a9AppId.toString())
            .withContext(appContext)
            .withTimeOut(AMAZON_A9_AD_REQUEST_TIMEOUT)
    }

    internal fun getCurrentTime() = Time.javaTimeSource().javaTime

    fun load(request: A9ContentRequest, milestoneListener: MilestoneListener): List<AmazonFireTVAdsKeyValuePair> {
        return load(request, config.a9TestMode.value, milestoneListener)
    }

    fun load(
        request: A9ContentRequest,
        testMode: Boolean,
        milestoneListener: MilestoneListener
    ): List<AmazonFireTVAdsKeyValuePair> {

        // Without a break pattern id, no request is made and no milestone is reported.
        if (request.breakPatternId.isEmpty()) {
            return emptyList()
        }

        PLog.d(tag, "Amazon A9 loadAd() started at: ${getCurrentTime()}")
        // Starts false and becomes true on success, failure or timeout; the caller waits for true.
        val blockingReference: BlockingReference<Boolean> = BlockingReferenceImpl(false)
        // Starts empty, so a failure or a timeout returns an empty list.
        val a9BidParametersHolder: AtomicReference<List<AmazonFireTVAdsKeyValuePair>> = AtomicReference(emptyList())

        val pattern: AdBreakPattern = AdBreakPattern.builder()
            .withId(request.breakPatternId)
            .withJsonString(request.asJsonString())
            .build()

        val adRequest: AmazonFireTVAdRequest = adRequestBuilder
            .withAdBreakPattern(pattern)
            .withCallback(object : AmazonFireTVAdCallback {
                override fun onSuccess(amazonFireTVAdResponse: AmazonFireTVAdResponse) {
                    val adServerTargetingParams: List<AmazonFireTVAdsKeyValuePair> =
                        amazonFireTVAdResponse.adServerTargetingParams
                    // Stored before the flag is set, so the released caller reads these
                    // parameters.
                    a9BidParametersHolder.set(adServerTargetingParams)
                    PLog.d(tag, "Amazon A9 bid received at: ${getCurrentTime()}")
                    milestoneListener.milestoneReached(InstrumentationSession.AmazonA9BidsReceived, null)
                    blockingReference.set(true)
                }

                override fun onFailure(amazonFireTVAdResponse: AmazonFireTVAdResponse) {
                    PLog.d(tag, "Amazon A9 bid failure received at: ${getCurrentTime()}")
                    // Receipt is reported on failure too, followed by a DEBUG-level error carrying
                    // the SDK's reason text; the holder stays empty.
                    milestoneListener.milestoneReached(InstrumentationSession.AmazonA9BidsReceived, null)
                    milestoneListener.milestoneReached(
                        Milestones.ErrorOccurred,
                        Properties().put(
                            Milestones.ErrorKey,
                            PlayerException.make(ErrorCode.AD_REQUEST_ERROR, PropertyProvider.EMPTY)
                                .addMessage(amazonFireTVAdResponse.reasonString)
                                .setLevel(PlayerException.Level.DEBUG)
                        )
                    )
                    PLog.e(tag, "Amazon A9 Ad Request onFailure(): ${amazonFireTVAdResponse.reasonString}")
                    blockingReference.set(true)
                }
            })
            .withTestFlag(testMode)
            .build()

        PLog.d(tag, "Amazon A9 bid requested started at : ${getCurrentTime()}")
        milestoneListener.milestoneReached(InstrumentationSession.AmazonA9BidsRequested, null)
        adRequest.executeRequest()

        // Releases the waiting caller if no callback has arrived before the timeout
        scheduler.postDelayed({
            // Succeeds only if neither callback has set the flag yet, so the timeout error is
            // reported at most once and never after a callback; the log line below runs in both
            // cases.
            if (blockingReference.compareAndSet(false, true)) {
                PLog.d(tag, "Amazon A9 timeout error at : ${getCurrentTime()}")
                milestoneListener.milestoneReached(
                    Milestones.ErrorOccurred,
                    Properties().put(
                        Milestones.ErrorKey,
                        PlayerException.make(ErrorCode.AD_REQUEST_TIMEOUT, PropertyProvider.EMPTY)
                            .addMessage("FireTv ad request timeout reached")
                            .setLevel(PlayerException.Level.DEBUG)
                    )
                )
            }
            PLog.d(tag, "Amazon A9 Ad Request timeout reached at: ${getCurrentTime()}")
        }, AMAZON_A9_AD_REQUEST_TIMEOUT)
        // Blocks this thread until a callback or the timeout task sets true; the result is
        // whatever the holder holds at that moment.
        blockingReference.waitFor(true)
        PLog.d(tag, "Amazon A9 loadAd() ended at: ${getCurrentTime()}")
        return a9BidParametersHolder.get()
    }
}
