package com;

import java.util.Locale;

/** Constants the old phone app shares between its models and views. */
public final class Constants {
    private Constants() {
    }

    /** The image shapes the feeds name ("16:9", "1:1", ...); an attribute picks one by its position here. */
    public enum ASPECT_RATIO {
        RATIO_16x9(16, 9),
        RATIO_1x1(1, 1),
        RATIO_2x1(2, 1),
        RATIO_3x2(3, 2),
        RATIO_3x4(3, 4),
        RATIO_8x7(8, 7),
        RATIO_20x7(20, 7);

        private final int width;
        private final int height;

        ASPECT_RATIO(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /** Height over width: 0.5625 for 16:9. */
        public float getHeightMultiplier() {
            return (float) height / width;
        }

        /** The ratio a feed names ("16:9" or "16x9"); 16:9 when the name is none of them. */
        public static ASPECT_RATIO getValueFromName(String name) {
            if (name != null) {
                String normalized = name.trim().toLowerCase(Locale.US).replace(':', 'x');
                for (ASPECT_RATIO ratio : values()) {
                    if ((ratio.width + "x" + ratio.height).equals(normalized)) {
                        return ratio;
                    }
                }
            }
            return RATIO_16x9;
        }

        /** The feed's name of the ratio, e.g. "16:9". */
        @Override
        public String toString() {
            return width + ":" + height;
        }
    }
}
