/*
 * Binds UVPAPI calls to one player id, so callers hold a single wrapper instead of passing the id
 * each time. Each wrapper registers itself in a shared, concurrent map at construction and removes
 * itself on destroy, which lets code that knows only a player id look the wrapper up. Most methods
 * are one-line delegations. The external component methods and getVersion pass no player id and
 * act on UVPAPI as a whole.
 */
package com.melvezo.android.player.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration
import com.galsavio.android.uvp.player.dao.CustomData
import com.galsavio.android.uvp.player.dao.ExternalComponentType
import com.galsavio.android.uvp.player.dao.ResourceConfigurationInterface
import com.galsavio.android.uvp.player.dao.TrackFormat
import com.galsavio.android.uvp.player.dao.VideoAd
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.galsavio.android.uvp.player.resource_provider.dao.AbstractResourceProvider
import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.galsavio.android.uvp.player.uvp_api.UVPAPIException
import java.util.UUID

/**
 * By default every wrapper shares the UVPAPI singleton and gets a random UUID, so two default
 * wrappers never share a registry key.
 */
class UVPAPIWrapper(
    private val uvpApi:UVPAPI = UVPAPI.getInstance(),
    private val playerId: String = UUID.randomUUID().toString()
){
    /**
     * Wrappers by their playerId, so UVP callbacks that name only a player id (resource
     * providers) reach the wrapper; a wrapper leaves on destroy.
     */
    companion object {
        private val wrappers = java.util.concurrent.ConcurrentHashMap<String, UVPAPIWrapper>()

        /**
         * Returns null for an id that was never registered or whose wrapper has been destroyed.
         */
        fun getUVPAPI(playerId: String): UVPAPIWrapper? = wrappers[playerId]
    }

    init {
        // Registers at construction; creating a second wrapper with the same playerId replaces the
        // first entry in the map.
        wrappers[playerId] = this
    }

    fun getContext(): Context =uvpApi.getContext(playerId)

    fun clearResourcesFromPlaylist()=
        uvpApi.clearResourcesFromPlaylist(playerId)

    fun play(userInitiated: Boolean=true)=uvpApi.play(playerId,userInitiated)

    fun pause(userInitiated: Boolean=true)=uvpApi.pause(playerId, userInitiated)

    fun isInAdPod(): Boolean =uvpApi.isInAdPod(playerId)

    fun getCurrentAd(): VideoAd? =uvpApi.getCurrentAd(playerId)

    fun getAds(): List<VideoAd> =uvpApi.getAds(playerId)

    /**
     * The third argument is always true here; callers cannot change it.
     */
    fun seekTo(position: Long)=uvpApi.seekTo(playerId, position, true)

    /**
     * The cast throws ClassCastException if the configuration does not also implement
     * ResourceConfigurationInterface.
     */
    fun addResourcesToPlaylist(configuration:  BaseResourceConfiguration ) =uvpApi.addResourcesToPlaylist(playerId, configuration as ResourceConfigurationInterface)

    fun playResources()=uvpApi.playResources(playerId)

    fun subscribeToEvents(eventHandler: EventHandlerInterface)=uvpApi.subscribeToEvents(playerId, eventHandler)

    fun unSubscribeFromEvents(eventHandler: EventHandlerInterface)=uvpApi.unSubscribeFromEvents(playerId, eventHandler)

    /**
     * Unlike the player methods, this takes its context as an argument and passes no playerId.
     */
    fun initializeExternalComponent(context: Context, externalComponentType: ExternalComponentType, parameters: Map<String, CustomData<*>>? = null, configuration: Any? = null)=uvpApi.initializeExternalComponent(context, externalComponentType, parameters, configuration)

    fun startExternalComponent(externalComponentType: ExternalComponentType, parameters: CustomData<*>? = null)=uvpApi.startExternalComponent(externalComponentType, parameters)

    fun stopExternalComponent(externalComponentType: ExternalComponentType, parameters: CustomData<*>? = null)=uvpApi.stopExternalComponent(externalComponentType, parameters)

    /**
     * Both trailing flags are fixed to true.
     */
    fun setClosedCaptionView(viewId: Int)=uvpApi.setClosedCaptionView(playerId, viewId, true, true)

    @Throws(UVPAPIException::class)
    fun playVideoData(videoData: AbstractResourceProvider.VideoData)=uvpApi.playVideoData(playerId, videoData)

    fun setCustomDataToEvent(map: Map<String, CustomData<*>>)=uvpApi.setCustomDataToEvent(playerId, map)

    fun getClosedCaptionSelected(): String? =uvpApi.getClosedCaptionSelected(playerId)

    fun getAudioTrackCount(): Int =uvpApi.getAudioTrackCount(playerId)

    fun getClosedCaptionTrackCount(): Int =uvpApi.getClosedCaptionTrackCount(playerId)

    /**
     * No bounds check happens here; an out-of-range index is left to UVPAPI.
     */
    @Throws(UVPAPIException::class)
    fun getAudioTrackFormat(trackIndex:Int): TrackFormat =uvpApi.getAudioTrackFormat(playerId, trackIndex)

    @Throws(UVPAPIException::class)
    fun getClosedCaptionTrackFormat(trackIndex:Int): TrackFormat =uvpApi.getClosedCaptionTrackFormat(playerId, trackIndex)

    fun setClosedCaptionLanguage(language: String?)=uvpApi.setClosedCaptionSelected(playerId, language)

    fun setAudioTrack(index:Int)=uvpApi.setAudioTrack(playerId, index)

    fun setBufferingTimeout(timeoutInSeconds:Long)=uvpApi.setBufferingTimeout(playerId, timeoutInSeconds)

    fun unload()=uvpApi.unload(playerId)

    /**
     * The map entry is removed only after uvpApi.destroy returns; if destroy throws, the wrapper
     * stays registered.
     */
    fun destroy()=uvpApi.destroy(playerId).also { wrappers.remove(playerId) }

    fun getInternalPlayer(): Any? =uvpApi.getInternalPlayer(playerId)

    /**
     * Static call: the version does not depend on this player.
     */
    fun getVersion(): String =UVPAPI.getVersion()

    fun setBackground(backgroundFlag:Boolean=false, autoPlay:Boolean=false, userInitiatedFlag:Boolean=true)=uvpApi.setBackground(playerId, backgroundFlag, autoPlay, userInitiatedFlag)

    fun isBackgrounded(): Boolean =uvpApi.isBackgrounded(playerId)

    fun isLive(): Boolean =uvpApi.isLive(playerId)

    /**
     * The spread operator forwards the varargs unchanged, so calling with no versions passes an
     * empty array.
     */
    fun setHttpVersion(vararg httpVersions:String?)=uvpApi.setHttpVersion(playerId, *httpVersions)

    fun disablePlayerEvents()=uvpApi.disablePlayerEvents(playerId)

    fun enablePlayerEvent()=uvpApi.enablePlayerEvents(playerId)

    fun getThumbnail(vararg position:Long): Boolean =uvpApi.getThumbnail(playerId,*position)

    fun sendClickthroughAction()=uvpApi.sendClickthroughAction(playerId)

    fun setAdUiContainer(view: ViewGroup?)=uvpApi.setAdContainer(playerId,view)

    fun setVideoSurface(playerSurface:View)=uvpApi.setVideoSurface(playerId, playerSurface)

    /**
     * Reading and writing this property query and set the ad holiday flag on this player each
     * time; no value is cached in the wrapper.
     */
    var isAdHoliday: Boolean get() =uvpApi.isAdHoliday(playerId); set(enable) =uvpApi.setAdHoliday(playerId, enable)



}
