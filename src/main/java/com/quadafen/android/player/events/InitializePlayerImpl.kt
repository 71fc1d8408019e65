package com.quadafen.android.player.events

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.events.data.content.Other
import com.quadafen.android.player.events.data.session.SessionDataFactory
import com.quadafen.android.player.events.data.view.DaiOverlayViews
import com.quadafen.android.player.events.data.view.DaiSurface
import com.quadafen.android.player.events.data.view.PlayerSurface
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.events.handler.PlayerEventsViewModel
import com.quadafen.android.player.events.handler.UvpPlayerBinding
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes the screen's UVP player: a player drawn on [PlayerSurface] with its ad UI in
 * [DaiSurface], whose handlers live in the screen's [PlayerEventsViewModel]. Each item the
 * screen's [PlayerContent] moves to is loaded into it as a stream with ads (DAI), which starts
 * with its ad break; playing is up to the screen ([Player.playbackApi]). The player stops
 * following the content once the screen is destroyed. Where the screen's [VMNVideoPlayer] runs on
 * a UVP player, it is given this one: it loads and plays the screen's items here, so the events
 * tell what the screen plays. Each item's [SessionDataFactory] session (who watches, the pause ad
 * address) goes with its events.
 */
internal class InitializePlayerImpl @Inject constructor(
    private val playerEventsApi: PlayerEventsApi,
    private val playerEventsViewModelProvider: Provider<PlayerEventsViewModel>,
    private val playerContent: PlayerContent,
    private val videoPlayer: VMNVideoPlayer? = null,
    private val sessionDataFactory: SessionDataFactory? = null
) : InitializePlayer {

    override fun <T> invoke(
        scopeOwner: T,
        playerSurface: PlayerSurface,
        daiOverlayViews: DaiOverlayViews,
        daiSurface: DaiSurface
    ): Player where T : ViewModelStoreOwner, T : LifecycleOwner {
        val factory = viewModelFactory { initializer { playerEventsViewModelProvider.get() } }
        val viewModel = ViewModelProvider(scopeOwner, factory)[PlayerEventsViewModel::class.java]

        val uvpPlayer = UVPAPIWrapper().apply {
            setVideoSurface(playerSurface.view)
            setAdUiContainer(daiSurface.container)
        }
        with(viewModel) {
            listOf(playerEventsHandler, playbackHandler, lifecycleHandler, trackHandler).forEach { it.bind(uvpPlayer) }
        }
        val screenPlayer = videoPlayer as? UvpPlayerBinding
        screenPlayer?.bind(uvpPlayer)

        val contentChanges = playerContent.contentChangeObservable
            .filter { it != VideoItem.NONE }
            .subscribe { videoItem ->
                viewModel.playerEventsHandler.contentData =
                    Other(mgid = videoItem.mgid, title = videoItem.title, description = videoItem.description)
                sessionDataFactory?.let { viewModel.playerEventsHandler.sessionData = it.create(videoItem) }
                if (screenPlayer != null) return@subscribe
                uvpPlayer.clearResourcesFromPlaylist()
                uvpPlayer.addResourcesToPlaylist(
                    DAIResourceConfiguration(playerSurface.view.context, videoItem.mgid.hashCode()).apply {
                        videoSurface = playerSurface.view
                    }
                )
                uvpPlayer.playResources()
            }
        scopeOwner.lifecycle.addObserver(DisposeOnDestroy(contentChanges))

        return Player(
            events = PlayerEvents(playerEventsApi.provideEvents(scopeOwner, factory)),
            playbackApi = playerEventsApi.providePlaybackApi(scopeOwner, factory),
            adFetchedApi = playerEventsApi.provideAdFetchedApi(scopeOwner, factory),
            lifecycleApi = playerEventsApi.provideLifecycleApi(scopeOwner, factory)
        )
    }

    private class DisposeOnDestroy(private val disposable: Disposable) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = disposable.dispose()
    }
}
