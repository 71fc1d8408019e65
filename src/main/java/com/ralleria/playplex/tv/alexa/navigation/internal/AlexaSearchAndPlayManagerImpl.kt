/*
 * Listens for Alexa search-and-play and search-and-display events once initialize is called, and
 * acts on each one on the main thread. The ApplicationLifecycle callbacks keep a foreground flag.
 * A play event that arrives in the background is stored and replayed when the app returns, while a
 * display event that arrives in the background is dropped. A play event is resolved by the content
 * use case into an episode and its series, and then the player opens. All subscriptions are held
 * in one CompositeDisposable.
 */
package com.ralleria.playplex.tv.alexa.navigation.internal

import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.sybenia.shared.core.arch.ApplicationLifecycleObserver
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.tv.modulesapi.alexanavigation.AlexaSearchAndPlayManager
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter
import com.quadafen.playplex.tv.modulesapi.alexastrategy.GetAlexaContentUseCase
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEventRx
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.searchAndDisplayResultsEvents
import com.quadafen.playplex.tv.modulesapi.amazonalexa.searchAndPlayEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AlexaSearchAndPlayManagerImpl @Inject constructor(
    private val alexaEventRx: AlexaEventRx,
    private val getAlexaContentUseCase: GetAlexaContentUseCase,
    private val alexaErrorHandler: AlexaNavigationErrorHandler,
    private val alexaNavigator: AlexaNavigator,
    private val tvFeaturesConfig: TvFeaturesConfig,
    applicationLifecycle: ApplicationLifecycle,
    private val alexaEventReporter: AlexaEventReporter
) : AlexaSearchAndPlayManager, ApplicationLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Only one slot, so a newer play event that arrives in the background replaces an older one.
     */
    private var pendingEvent: AlexaSearchAndPlayEvent? = null
    /**
     * Starts false, so any event that comes before the first foreground callback is deferred
     * (play) or ignored (display).
     */
    private var appInForeground = false

    /**
     * Registers in the constructor, so the foreground flag is tracked even before initialize runs.
     */
    init {
        applicationLifecycle.addObserver(this)
    }

    /**
     * Each call adds a new pair of subscriptions, so calling it twice would handle every event
     * twice.
     */
    override fun initialize() {
        listenForAlexaSearchAndPlayEvent()
        listenForAlexaSearchAndDisplayEvent()
    }

    override fun onAppForegrounded() {
        appInForeground = true

        // Cleared right after the lookup starts, so the same stored event is not replayed on the
        // next foreground.
        pendingEvent?.apply {
            findContentToPlay(this)
            pendingEvent = null
        }
    }

    private fun listenForAlexaSearchAndPlayEvent() {
        alexaEventRx.searchAndPlayEvents()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { alexaSearchAndPlayEvent ->
                if (appInForeground) {
                    findContentToPlay(alexaSearchAndPlayEvent)
                } else {
                    pendingEvent = alexaSearchAndPlayEvent
                }
            }
            .addTo(compositeDisposable)
    }

    private fun listenForAlexaSearchAndDisplayEvent() {
        // onError here shows the not-supported toast, and once an error arrives this stream stops
        // delivering events.
        alexaEventRx.searchAndDisplayResultsEvents()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { alexaEvent ->
                    if (appInForeground) {
                        when {
                            // The event is reported only when voice search is enabled. Otherwise
                            // the user gets the toast and nothing is reported.
                            tvFeaturesConfig.alexaVoiceSearchEnabled -> {
                                alexaEventReporter.report(alexaEvent)
                                alexaNavigator.showSearch(alexaEvent.searchTerm)
                            }
                            else -> alexaNavigator.showSearchNotSupported()
                        }
                    }
                },
                onError = { alexaNavigator.showSearchNotSupported() }
            ).addTo(compositeDisposable)
    }

    private fun findContentToPlay(searchAndPlayEvent: AlexaSearchAndPlayEvent) {
        // The lookup runs on the computation scheduler and delivers its result on the main thread,
        // where activities are started. The pair's first item is cast to Episode and its second to
        // SeriesItem. The event is reported only after the player is launched, and a failure goes
        // to the error handler without any report.
        getAlexaContentUseCase.execute(searchAndPlayEvent)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = alexaErrorHandler::handleError,
                onSuccess = {
                    alexaNavigator.showPlayer(
                        it.first.toOldCoreModel() as Episode,
                        it.second.toOldCoreModel() as SeriesItem
                    )
                    alexaEventReporter.report(searchAndPlayEvent)
                }

            )
            .addTo(compositeDisposable)
    }

    /**
     * Only clears the flag. A lookup already in flight is not cancelled and can still open the
     * player.
     */
    override fun onAppBackgrounded() {
        appInForeground = false
    }
}
