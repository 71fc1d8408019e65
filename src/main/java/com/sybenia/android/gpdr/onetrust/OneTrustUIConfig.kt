package com.sybenia.android.gpdr.onetrust

data class OneTrustUIConfig(
    val buttonsFont: Font, // this font needs to be available in the assets used by the CMP app
    val buttonsFontStyle: Font.Style,
) {
    /**
     * Enum of the available font families.
     */
    enum class Font(internal val internalName: String) {

        /**
         * Each family carries its own internalName string, so renaming the constant leaves the
         * value it maps to unchanged.
         */
        SANS_SERIF("sans-serif");

        /**
         * Enum of the available styles for the font
         */
        enum class Style(internal val internalStyle: String) {

            /**
             * The font will appear as normal
             */
            NORMAL("0"),

            /**
             * The font will appear as bold
             */
            BOLD("1");
        }
    }
}
