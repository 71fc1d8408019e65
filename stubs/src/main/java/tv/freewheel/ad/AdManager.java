/* Stand-in for the FreeWheel ad SDK (not served by any registry): the ad manager; its contexts request nothing (the ad server can't be reached here), so they hold only the
 * slots they are given, which carry no ads. */
package tv.freewheel.ad;

import android.content.Context;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdInstance;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager implements IAdManager {
    private String server;
    private int networkId;

    public static IAdManager getInstance(Context context) {
        return new AdManager();
    }

    @Override
    public void setServer(String url) {
        server = url;
    }

    @Override
    public void setNetwork(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public IAdContext newContext() {
        return new Context_();
    }

    /** The SDK's constant values. */
    public static final IConstants CONSTANTS = new IConstants() {
        public String EVENT_SLOT_STARTED() { return "slotStarted"; }
        public String EVENT_SLOT_ENDED() { return "slotEnded"; }
        public String EVENT_AD_IMPRESSION() { return "defaultImpression"; }
        public String EVENT_AD_IMPRESSION_END() { return "adEnd"; }
        public String EVENT_AD_BUFFERING_START() { return "adBufferingStart"; }
        public String EVENT_AD_BUFFERING_END() { return "adBufferingEnd"; }
        public String EVENT_AD_CLICK() { return "defaultClick"; }
        public String EVENT_TYPE_CLICK() { return "CLICK"; }
        public String INFO_KEY_CUSTOM_ID() { return "customId"; }
        public String INFO_KEY_AD_ID() { return "adId"; }
        public int TIME_POSITION_CLASS_PREROLL() { return 1; }
        public int TIME_POSITION_CLASS_MIDROLL() { return 2; }
        public int TIME_POSITION_CLASS_POSTROLL() { return 3; }
        public int TIME_POSITION_CLASS_OVERLAY() { return 4; }
        public int TIME_POSITION_CLASS_PAUSE_MIDROLL() { return 5; }
        public int VIDEO_ASSET_AUTO_PLAY_TYPE_UNATTENDED() { return 2; }
        public int VIDEO_ASSET_DURATION_TYPE_EXACT() { return 0; }
        public int ID_TYPE_CUSTOM() { return 0; }
        public int ACTIVITY_STATE_CREATE() { return 1; }
        public int ACTIVITY_STATE_START() { return 2; }
        public int ACTIVITY_STATE_RESTART() { return 3; }
        public int ACTIVITY_STATE_RESUME() { return 4; }
        public int ACTIVITY_STATE_PAUSE() { return 5; }
        public int ACTIVITY_STATE_STOP() { return 6; }
        public int ACTIVITY_STATE_DESTROY() { return 7; }
    };

    private static final class Context_ implements IAdContext {
        private final ArrayList<ISlot> slots = new ArrayList<>();
        private final Map<String, List<IEventListener>> listeners = new HashMap<>();
        private final Map<String, String> keyValues = new HashMap<>();
        private int activityState;

        @Override public IConstants getConstants() { return CONSTANTS; }

        @Override
        public void addEventListener(String eventName, IEventListener listener) {
            // Listeners are only stored: nothing in this stub ever calls them, whereas the real
            // SDK's context calls them as slots start and end and ads are shown.
            List<IEventListener> list = listeners.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(eventName, list);
            }
            list.add(listener);
        }

        @Override public void addKeyValue(String key, String value) { keyValues.put(key, value); }

        /**
         * This stub drops the profile and the video asset, while the real SDK keeps them for the
         * ad request.
         */
        @Override public void setProfile(String profile, String global, String station, String page) { }

        @Override
        public void setVideoAsset(String id, double duration, String location, int autoPlayType, int randomNumber,
                int networkId, int idType, int fallbackId, int durationType) {
        }

        @Override
        public void addTemporalSlot(String customId, String adUnit, double timePosition, String slotProfile,
                int cuePointSequence, double maxDuration, String acceptPrimaryContentType, String acceptContentType,
                double minDuration) {
            int positionClass = "PREROLL".equals(adUnit) ? 1 : "POSTROLL".equals(adUnit) ? 3 : "OVERLAY".equals(adUnit) ? 4 : 2;
            slots.add(new Slot(customId, positionClass));
        }

        @Override public ArrayList<ISlot> getTemporalSlots() { return slots; }

        @Override
        public ISlot getSlotByCustomId(String customId) {
            for (ISlot slot : slots) {
                if (slot.getCustomId().equals(customId)) {
                    return slot;
                }
            }
            return null;
        }

        @Override public void setActivityState(int state) { activityState = state; }

        @Override
        public void dispose() {
            slots.clear();
            listeners.clear();
        }
    }

    private static final class Slot implements ISlot {
        private final String customId;
        private final int timePositionClass;

        Slot(String customId, int timePositionClass) {
            this.customId = customId;
            this.timePositionClass = timePositionClass;
        }

        @Override public String getCustomId() { return customId; }
        @Override public int getTimePositionClass() { return timePositionClass; }
        /**
         * Each call gives a new empty list, so every slot here has no ads, unlike the real SDK,
         * whose slots hold the ads the server returned.
         */
        @Override public ArrayList<IAdInstance> getAdInstances() { return new ArrayList<>(); }
        @Override public double getPlayheadTime() { return 0; }
        @Override public double getTotalDuration() { return 0; }
        /**
         * Play, pause, resume and stop do nothing in this stub, so no slot ever starts or ends,
         * whereas the real SDK plays the slot's ads.
         */
        @Override public void play() { }
        @Override public void pause() { }
        @Override public void resume() { }
        @Override public void stop() { }
    }
}
