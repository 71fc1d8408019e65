/*
 * Builds the player with InitializePlayerImpl on a Robolectric ComponentActivity, collects what
 * the PlayerEventsViewModel's handler emits, then drives content, playback and lifecycle through
 * the returned player and compares the content events in order. The handler is reached through
 * ViewModelProvider on the same activity, so the events come from the view model that provider
 * holds for it. The collecting scope is cancelled only after destroy, so the end event is still
 * caught.
 */
package com.quadafen.android.player.events

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.android.player.events.data.action.ActionType
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface
import com.quadafen.android.player.events.data.view.PlayerSurface
import com.quadafen.android.player.events.handler.AdFetchedHandler
import com.quadafen.android.player.events.handler.LifecycleHandler
import com.quadafen.android.player.events.handler.PlaybackHandler
import com.quadafen.android.player.events.handler.PlayerEventsHandler
import com.quadafen.android.player.events.handler.PlayerEventsViewModel
import com.quadafen.android.player.events.handler.TrackHandler
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The player layer on the UVP stand-in: the screen's item loads into the player, the user's play
 * and pause move it, and the screen ending the player unloads it without a "player ended" message.
 */
@RunWith(RobolectricTestRunner::class)
class InitializePlayerTest {

    @Test
    fun screensItemLoadsAndPlaysOnTheUvpPlayer() {
        val content = ScreenContent()
        // setup() takes the activity through create, start and resume before the player is built
        // on it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The lambda builds a new view model on each call; content is the test's ScreenContent, so
        // pushing an item is what changes the loaded content.
        val initializePlayer = InitializePlayerImpl(PlayerEventsApiImpl(), { newPlayerEventsViewModel() }, content)

        // The surfaces are bare views: a plain View for the player, a FrameLayout for DAI, and no
        // overlay views.
        val player = initializePlayer(activity, PlayerSurface(View(activity)), DaiOverlayViews(emptyList()), DaiSurface(FrameLayout(activity)))
        val events = mutableListOf<Event<ContentData>>()
        // With the Unconfined dispatcher, launch runs the collector on this thread up to its first
        // suspension, so it is subscribed before the item is pushed below.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { ViewModelProvider(activity)[PlayerEventsViewModel::class.java].playerEventsHandler.events.collect { events += it } }

        // Pushing the screen's item is what yields the Start event.
        content.items.onNext(VideoItem(mgid = "mgid:arc:episode:1", title = "Pilot"))
        // play and pause suspend, hence runBlocking; the User and System request types come back
        // as ActionType.User and ActionType.System.
        runBlocking {
            player.playbackApi.play(ActionRequestType.User)
            player.playbackApi.pause(ActionRequestType.System)
        }
        // Destroying the player yields the End event; the scope is cancelled only afterwards so
        // that event is collected.
        player.lifecycleApi.destroy()
        scope.cancel()

        // The content data keeps the item's mgid and title, with an empty description.
        val item = Other(mgid = "mgid:arc:episode:1", title = "Pilot", description = "")
        assertEquals(
            listOf(
                ContentEvent.Start(item),
                ContentActionEvent.Play(item, ActionType.User),
                ContentActionEvent.Pause(item, ActionType.System),
                ContentEvent.End(item)
            ),
            events.filter { it is ContentEvent.Start || it is ContentActionEvent<*> || it is ContentEvent.End }
        )
        // The screen ended the player itself: no "ended on its own" message is waiting.
        assertEquals(null, runBlocking { withTimeoutOrNull(50) { player.lifecycleApi.playerDestroyEvent.awaitMessage() } })
    }

    /**
     * The same PlayerEventsHandler is passed to the ad, playback and track handlers, so their
     * events reach the stream the test collects.
     */
    private fun newPlayerEventsViewModel(): PlayerEventsViewModel {
        val events = PlayerEventsHandler()
        return PlayerEventsViewModel(events, AdFetchedHandler(events), PlaybackHandler(events), LifecycleHandler(), TrackHandler(events))
    }

    /** The screen's content: the items it moves to. */
    private class ScreenContent : PlayerContent {
        /**
         * Holds the last item pushed; before any push its value is null, so the current item and
         * result are null too.
         */
        val items: BehaviorSubject<VideoItem> = BehaviorSubject.create()
        override fun getCurrentVideoItem(): VideoItem? = items.value
        /**
         * There is never a next item, and loading one never completes.
         */
        override fun getNextVideoItem(): VideoItem? = null
        override fun getCurrentContentResult(): PlayerContent.ContentResult? = items.value?.let { PlayerContent.ContentResult(it) }
        override fun getContentChangeObservable(): Observable<VideoItem> = items
        /**
         * Each subscriber gets a new ContentResult built from every item pushed.
         */
        override fun getContentResultChangeObservable(): Observable<PlayerContent.ContentResult> = items.map { PlayerContent.ContentResult(it) }
        override fun loadNextItem(fromUser: Boolean): Single<PlayerContent.NextItemResult> = Single.never()
        override fun playNextItem(fromUser: Boolean, item: VideoItem) = Unit
        override fun dispose() = Unit
    }
}
