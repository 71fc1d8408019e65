/* Stand-in for the VisualOn OSMP+ player SDK (not served by any registry): the in-band subtitle data the
 * player hands out (entries of rows of text pieces), as plain holders. */
package com.visualon.OSMPSubTitle;

import java.util.ArrayList;
import java.util.List;

public class voSubTitleManager {
    public enum voSubtitleHorizontalJustification { HORIZONTAL_JUSTIFY_LEFT, HORIZONTAL_JUSTIFY_CENTER, HORIZONTAL_JUSTIFY_RIGHT }

    public enum voSubtitleVerticalJustification { VERTICAL_JUSTIFY_TOP, VERTICAL_JUSTIFY_CENTER, VERTICAL_JUSTIFY_BOTTOM }

    public static class voSubtitleInfo {
        private final List<voSubtitleInfoEntry> entries = new ArrayList<>();
        public List<voSubtitleInfoEntry> getSubtitleEntry() { return entries; }
    }

    public static class voSubtitleInfoEntry {
        private final voSubtitleDisplayInfo displayInfo = new voSubtitleDisplayInfo();
        public voSubtitleDisplayInfo getSubtitleDispInfo() { return displayInfo; }
    }

    public static class voSubtitleDisplayInfo {
        private final List<voSubtitleTextRowInfo> rows = new ArrayList<>();
        public List<voSubtitleTextRowInfo> getTextRowInfo() { return rows; }
    }

    public static class voSubtitleTextRowInfo {
        private final List<voSubtitleTextInfoEntry> pieces = new ArrayList<>();
        private final voSubtitleTextRowDescriptor descriptor = new voSubtitleTextRowDescriptor();
        public List<voSubtitleTextInfoEntry> getTextInfoEntry() { return pieces; }
        public voSubtitleTextRowDescriptor getTextRowDes() { return descriptor; }
    }

    public static class voSubtitleTextRowDescriptor {
        public voSubtitleHorizontalJustification horizontal = voSubtitleHorizontalJustification.HORIZONTAL_JUSTIFY_CENTER;
        public voSubtitleVerticalJustification vertical = voSubtitleVerticalJustification.VERTICAL_JUSTIFY_BOTTOM;
        public voSubtitleHorizontalJustification getHorizontalJustification() { return horizontal; }
        public voSubtitleVerticalJustification getVerticalJustification() { return vertical; }
    }

    public static class voSubtitleTextInfoEntry {
        private final String text;
        public voSubtitleTextInfoEntry(String text) { this.text = text; }
        public String getStringText() { return text; }
    }
}
