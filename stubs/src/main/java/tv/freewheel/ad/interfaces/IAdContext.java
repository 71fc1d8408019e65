/* Stand-in for the FreeWheel ad SDK (not served by any registry): one ad request's context: its slots, key-values, video asset and listeners. */
package tv.freewheel.ad.interfaces;

import java.util.ArrayList;

public interface IAdContext {
    IConstants getConstants();

    void addEventListener(String eventName, IEventListener listener);

    void addKeyValue(String key, String value);

    void setProfile(String profile, String globalLevelProfile, String stationProfile, String pageProfile);

    void setVideoAsset(String id, double duration, String location, int autoPlayType, int randomNumber, int networkId,
            int idType, int fallbackId, int durationType);

    void addTemporalSlot(String customId, String adUnit, double timePosition, String slotProfile, int cuePointSequence,
            double maxDuration, String acceptPrimaryContentType, String acceptContentType, double minDuration);

    ArrayList<ISlot> getTemporalSlots();

    ISlot getSlotByCustomId(String customId);

    void setActivityState(int state);

    void dispose();
}
