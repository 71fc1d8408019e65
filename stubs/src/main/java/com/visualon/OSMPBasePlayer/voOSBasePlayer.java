/* Stand-in for the VisualOn OSMP+ player SDK (not served by any registry): the native player under the
 * Brightcove seamless display; it keeps the parameters set and the subtitle language chosen. */
package com.visualon.OSMPBasePlayer;

import com.visualon.OSMPSubTitle.voSubTitleFormatSetting;

import java.util.HashMap;
import java.util.Map;

public class voOSBasePlayer {
    /** The parameter id under which the subtitle format settings are read. */
    public static final int SUBTITLE_FORMAT_SETTING = 10497;

    private final Map<Integer, Object> params = new HashMap<>();
    private int subtitleLanguage;

    public voOSBasePlayer() {
        params.put(SUBTITLE_FORMAT_SETTING, new voSubTitleFormatSetting());
    }

    public int SetParam(int id, Object value) {
        params.put(id, value);
        return 0;
    }

    public Object GetParam(int id) {
        return params.get(id);
    }

    public int SelectSubtitleLanguage(int language) {
        subtitleLanguage = language;
        return 0;
    }

    public int getSubtitleLanguage() {
        return subtitleLanguage;
    }
}
