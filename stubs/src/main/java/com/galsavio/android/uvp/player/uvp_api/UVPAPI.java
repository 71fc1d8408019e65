// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.uvp_api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration;
import com.galsavio.android.uvp.player.dao.CustomData;
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration;
import com.galsavio.android.uvp.player.dao.ExternalComponentType;
import com.galsavio.android.uvp.player.dao.ResourceConfiguration;
import com.galsavio.android.uvp.player.dao.ResourceConfigurationInterface;
import com.galsavio.android.uvp.player.dao.TrackFormat;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.dao.VideoAd;
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface;
import com.galsavio.android.uvp.player.resource_provider.dao.AbstractResourceProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player SDK's entry point, one per process, driving players by id. The stand-in plays no media:
 * each player moves through its states (idle, loaded, ad break, playing, paused, completed, error) as
 * the calls drive it, and sends the matching {@link UVPEvent}s to its subscribers. The playhead stands
 * where the calls put it (start position, seek); it does not advance by itself. A DAI resource starts
 * with one ad break, which ends at the next play().
 */
public final class UVPAPI {
    /** The states a player moves through. */
    public enum State { IDLE, LOADED, AD_BREAK, PLAYING, PAUSED, COMPLETED, ERROR }

    private static final UVPAPI INSTANCE = new UVPAPI();
    private static final long AD_DURATION_MS = 15_000L;
    private static final long PAUSED_PROGRESS_INTERVAL_MS = 1_000L;

    private final Map<String, Player> players = new HashMap<>();
    private final Map<ExternalComponentType, Boolean> externalComponents = new HashMap<>();
    private Context context;

    public static UVPAPI getInstance() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "stand-in";
    }

    public boolean isDebugMode() {
        return false;
    }

    /** The state of player [playerId] (IDLE for a player never used). */
    public synchronized State getState(String playerId) {
        return player(playerId).state;
    }

    public synchronized Context getContext(String playerId) {
        return context;
    }

    public synchronized void addResourcesToPlaylist(String playerId, ResourceConfigurationInterface configuration) {
        if (configuration instanceof BaseResourceConfiguration) {
            context = ((BaseResourceConfiguration) configuration).getContext();
        }
        player(playerId).playlist.add(configuration);
    }

    public synchronized void clearResourcesFromPlaylist(String playerId) {
        player(playerId).playlist.clear();
    }

    /** Loads the first resource of the playlist: a custom one through its provider, a DAI one with an ad break. */
    public void playResources(String playerId) {
        ResourceConfigurationInterface resource;
        synchronized (this) {
            List<ResourceConfigurationInterface> playlist = player(playerId).playlist;
            resource = playlist.isEmpty() ? null : playlist.remove(0);
        }
        if (resource == null) {
            fail(playerId);
            return;
        }
        Object provider = resource.getMetadata(BaseResourceConfiguration.KEY_RESOURCE_PROVIDER);
        if (provider instanceof AbstractResourceProvider && resource instanceof ResourceConfiguration) {
            ((AbstractResourceProvider) provider).loadContent(playerId, (ResourceConfiguration) resource);
            return;
        }
        Player player = player(playerId);
        Object start = resource.getMetadata(BaseResourceConfiguration.KEY_START_POSITION_SECONDS);
        player.position = start instanceof Number ? ((Number) start).longValue() * 1000L : 0L;
        player.adTime = 0L;
        player.state = State.LOADED;
        send(playerId, UVPEvent.TYPE_CONTENT, UVPEvent.SUBTYPE_LOADED);
        if (resource instanceof DAIResourceConfiguration) {
            startAdBreak(playerId);
        }
    }

    /** Loads the media a resource provider gives; an empty address fails the player. */
    public void playVideoData(String playerId, AbstractResourceProvider.VideoData videoData) throws UVPAPIException {
        Player player = player(playerId);
        if (videoData.getContentUri() == null || videoData.getContentUri().isEmpty()) {
            fail(playerId);
            throw new UVPAPIException("No content address");
        }
        player.position = Math.max(0L, videoData.getPlayerPosition());
        player.adTime = 0L;
        player.live = videoData.isLive();
        player.state = State.LOADED;
        send(playerId, UVPEvent.TYPE_CONTENT, UVPEvent.SUBTYPE_LOADED);
        if (videoData.isAutoPlay()) {
            play(playerId, false);
        }
    }

    /** Plays from the playhead; during an ad break it ends the break first. */
    public void play(String playerId, boolean userInitiated) {
        Player player = player(playerId);
        if (player.state == State.IDLE || player.state == State.ERROR || player.state == State.PLAYING) {
            return;
        }
        if (player.state == State.AD_BREAK) {
            endAdBreak(playerId);
        }
        player.state = State.PLAYING;
        player.userInitiated = userInitiated;
        send(playerId, UVPEvent.TYPE_CONTENT, UVPEvent.SUBTYPE_PLAY);
        send(playerId, UVPEvent.TYPE_PROGRESS, UVPEvent.SUBTYPE_CONTENT_PROGRESS);
    }

    public void pause(String playerId, boolean userInitiated) {
        Player player = player(playerId);
        if (player.state != State.PLAYING) {
            return;
        }
        player.state = State.PAUSED;
        player.userInitiated = userInitiated;
        send(playerId, UVPEvent.TYPE_CONTENT, UVPEvent.SUBTYPE_PAUSE);
        reportProgressWhilePaused(playerId, ++player.pauses);
    }

    /** A paused player keeps reporting its (unmoved) playhead each second until it leaves this pause. */
    private void reportProgressWhilePaused(String playerId, int pause) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Player player = player(playerId);
            if (player.state != State.PAUSED || player.pauses != pause) {
                return;
            }
            send(playerId, UVPEvent.TYPE_PROGRESS, UVPEvent.SUBTYPE_CONTENT_PROGRESS);
            reportProgressWhilePaused(playerId, pause);
        }, PAUSED_PROGRESS_INTERVAL_MS);
    }

    /** Moves the playhead to [position] ms; seeking is refused during an ad break. */
    public void seekTo(String playerId, long position, boolean userInitiated) {
        Player player = player(playerId);
        if (player.state == State.IDLE || player.state == State.ERROR || player.state == State.AD_BREAK) {
            return;
        }
        player.position = Math.max(0L, position);
        send(playerId, UVPEvent.TYPE_CONTENT, UVPEvent.SUBTYPE_SEEK);
        send(playerId, UVPEvent.TYPE_PROGRESS, UVPEvent.SUBTYPE_CONTENT_PROGRESS);
    }

    /** Ends the content: the player completes, then unloads. */
    public void unload(String playerId) {
        Player player = player(playerId);
        if (player.state != State.IDLE && player.state != State.ERROR) {
            player.state = State.COMPLETED;
            send(playerId, UVPEvent.TYPE_CONTENT, UVPEvent.SUBTYPE_COMPLETE);
        }
        send(playerId, UVPEvent.TYPE_UNLOAD, 0);
        player.state = State.IDLE;
    }

    public synchronized void destroy(String playerId) {
        players.remove(playerId);
    }

    public synchronized boolean isInAdPod(String playerId) {
        return player(playerId).state == State.AD_BREAK;
    }

    public synchronized VideoAd getCurrentAd(String playerId) {
        Player player = player(playerId);
        return player.state == State.AD_BREAK && !player.ads.isEmpty() ? player.ads.get(0) : null;
    }

    public synchronized List<VideoAd> getAds(String playerId) {
        return new ArrayList<>(player(playerId).ads);
    }

    public synchronized boolean isLive(String playerId) {
        return player(playerId).live;
    }

    public synchronized void subscribeToEvents(String playerId, EventHandlerInterface eventHandler) {
        player(playerId).handlers.add(eventHandler);
    }

    public synchronized void unSubscribeFromEvents(String playerId, EventHandlerInterface eventHandler) {
        player(playerId).handlers.remove(eventHandler);
    }

    public synchronized void disablePlayerEvents(String playerId) {
        player(playerId).eventsEnabled = false;
    }

    public synchronized void enablePlayerEvents(String playerId) {
        player(playerId).eventsEnabled = true;
    }

    public synchronized void setCustomDataToEvent(String playerId, Map<String, CustomData<?>> customData) {
        player(playerId).customData.putAll(customData);
    }

    public synchronized void initializeExternalComponent(Context context, ExternalComponentType type,
            Map<String, CustomData<?>> parameters, Object configuration) {
        externalComponents.put(type, false);
    }

    public synchronized void startExternalComponent(ExternalComponentType type, CustomData<?> parameters) {
        externalComponents.put(type, true);
    }

    public synchronized void stopExternalComponent(ExternalComponentType type, CustomData<?> parameters) {
        externalComponents.put(type, false);
    }

    /** The media has no audio or caption tracks. */
    public int getAudioTrackCount(String playerId) {
        return 0;
    }

    public int getClosedCaptionTrackCount(String playerId) {
        return 0;
    }

    public TrackFormat getAudioTrackFormat(String playerId, int trackIndex) throws UVPAPIException {
        throw new UVPAPIException("No audio track " + trackIndex);
    }

    public TrackFormat getClosedCaptionTrackFormat(String playerId, int trackIndex) throws UVPAPIException {
        throw new UVPAPIException("No caption track " + trackIndex);
    }

    public synchronized String getClosedCaptionSelected(String playerId) {
        return player(playerId).captionLanguage;
    }

    public synchronized void setClosedCaptionSelected(String playerId, String language) {
        player(playerId).captionLanguage = language;
    }

    public void setClosedCaptionView(String playerId, int viewId, boolean a, boolean b) {
    }

    public void setAudioTrack(String playerId, int index) {
    }

    public void setBufferingTimeout(String playerId, long timeoutInSeconds) {
    }

    public void setHttpVersion(String playerId, String... httpVersions) {
    }

    public Object getInternalPlayer(String playerId) {
        return null;
    }

    public synchronized void setBackground(String playerId, boolean background, boolean autoPlay, boolean userInitiated) {
        player(playerId).background = background;
    }

    public synchronized boolean isBackgrounded(String playerId) {
        return player(playerId).background;
    }

    /** No thumbnails: the stand-in has no media to draw them from. */
    public boolean getThumbnail(String playerId, long... positions) {
        return false;
    }

    public void sendClickthroughAction(String playerId) {
    }

    public synchronized void setAdContainer(String playerId, ViewGroup view) {
        player(playerId).adContainer = view;
    }

    public synchronized void setVideoSurface(String playerId, View surface) {
        player(playerId).surface = surface;
    }

    public synchronized void setAdHoliday(String playerId, boolean enable) {
        player(playerId).adHoliday = enable;
    }

    public synchronized boolean isAdHoliday(String playerId) {
        return player(playerId).adHoliday;
    }

    private void startAdBreak(String playerId) {
        Player player = player(playerId);
        player.ads.clear();
        player.ads.add(new VideoAd(playerId + "-ad-1", AD_DURATION_MS));
        player.state = State.AD_BREAK;
        send(playerId, UVPEvent.TYPE_AD, UVPEvent.SUBTYPE_AD_POD_START);
        send(playerId, UVPEvent.TYPE_AD, UVPEvent.SUBTYPE_AD_INSTANCE_START);
    }

    private void endAdBreak(String playerId) {
        Player player = player(playerId);
        player.adTime += AD_DURATION_MS;
        send(playerId, UVPEvent.TYPE_PROGRESS, UVPEvent.SUBTYPE_AD_PROGRESS);
        send(playerId, UVPEvent.TYPE_AD, UVPEvent.SUBTYPE_AD_INSTANCE_END);
        player.ads.clear();
        send(playerId, UVPEvent.TYPE_AD, UVPEvent.SUBTYPE_AD_POD_END);
    }

    private void fail(String playerId) {
        player(playerId).state = State.ERROR;
        send(playerId, UVPEvent.TYPE_ERROR, 0);
    }

    private void send(String playerId, int type, int subType) {
        List<EventHandlerInterface> handlers;
        UVPEvent event;
        synchronized (this) {
            Player player = player(playerId);
            if (!player.eventsEnabled) {
                return;
            }
            handlers = player.handlers;
            event = new UVPEvent(playerId, type, subType, new UVPEvent.PlaybackPosition(player.position + player.adTime),
                    player.userInitiated);
        }
        for (EventHandlerInterface handler : handlers) {
            handler.onEvent(event);
        }
    }

    private synchronized Player player(String playerId) {
        Player player = players.get(playerId);
        if (player == null) {
            player = new Player();
            players.put(playerId, player);
        }
        return player;
    }

    private static final class Player {
        final List<ResourceConfigurationInterface> playlist = Collections.synchronizedList(new ArrayList<>());
        final List<EventHandlerInterface> handlers = new CopyOnWriteArrayList<>();
        final List<VideoAd> ads = new ArrayList<>();
        final Map<String, CustomData<?>> customData = new HashMap<>();
        State state = State.IDLE;
        long position;
        long adTime;
        boolean live;
        boolean eventsEnabled = true;
        boolean background;
        boolean adHoliday;
        /** Whether the user asked for the last play or pause. */
        boolean userInitiated;
        /** How many times the player was paused; a pause's progress reports stop once another starts. */
        int pauses;
        String captionLanguage;
        ViewGroup adContainer;
        View surface;
    }
}
