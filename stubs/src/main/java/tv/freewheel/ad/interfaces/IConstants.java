/* Stand-in for the FreeWheel ad SDK (not served by any registry): the SDK's constants, read through methods. */
package tv.freewheel.ad.interfaces;

public interface IConstants {
    String EVENT_SLOT_STARTED();
    String EVENT_SLOT_ENDED();
    String EVENT_AD_IMPRESSION();
    String EVENT_AD_IMPRESSION_END();
    String EVENT_AD_BUFFERING_START();
    String EVENT_AD_BUFFERING_END();
    String EVENT_AD_CLICK();
    String EVENT_TYPE_CLICK();
    String INFO_KEY_CUSTOM_ID();
    String INFO_KEY_AD_ID();
    int TIME_POSITION_CLASS_PREROLL();
    int TIME_POSITION_CLASS_MIDROLL();
    int TIME_POSITION_CLASS_POSTROLL();
    int TIME_POSITION_CLASS_OVERLAY();
    int TIME_POSITION_CLASS_PAUSE_MIDROLL();
    int VIDEO_ASSET_AUTO_PLAY_TYPE_UNATTENDED();
    int VIDEO_ASSET_DURATION_TYPE_EXACT();
    int ID_TYPE_CUSTOM();
    int ACTIVITY_STATE_CREATE();
    int ACTIVITY_STATE_START();
    int ACTIVITY_STATE_RESTART();
    int ACTIVITY_STATE_RESUME();
    int ACTIVITY_STATE_PAUSE();
    int ACTIVITY_STATE_STOP();
    int ACTIVITY_STATE_DESTROY();
}
