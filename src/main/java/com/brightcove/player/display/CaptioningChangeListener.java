/*
 * Applies the system caption preferences to the player's subtitle rendering whenever the
 * captioning manager reports a change. The enable flag goes to the display component. Font scale,
 * language and style changes each fetch the player from the component at the moment of the call,
 * so a change reported while the component holds no player is dropped. Scale and style edits are
 * written into the subtitle format settings object that getSubTitleFormatSetting reads from the
 * player, while the language code is sent to the player directly.
 */
package com.brightcove.player.display;

import android.graphics.Typeface;
import android.util.Log;
import android.view.accessibility.CaptioningManager;

import com.visualon.OSMPBasePlayer.voOSBasePlayer;
import com.visualon.OSMPSubTitle.voSubTitleFormatSetting;

import java.util.Locale;

public class CaptioningChangeListener extends CaptioningManager.CaptioningChangeListener {
    private static final String TAG = CaptioningChangeListener.class.getSimpleName();
    /**
     * Source of the player for every callback; it is asked for the player each time rather than
     * caching it, so a player placed in the component later is picked up on the next change.
     */
    private SeamlessVideoDisplayComponent seamlessVideoDisplayComponent;

    public CaptioningChangeListener(SeamlessVideoDisplayComponent seamlessVideoDisplayComponent) {
        super();
        this.seamlessVideoDisplayComponent = seamlessVideoDisplayComponent;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        // Handled by the component itself, so unlike the other callbacks this one does not look up
        // the player here.
        seamlessVideoDisplayComponent.setClosedCaptionsEnabled(enabled);
    }

    @Override
    public void onFontScaleChanged(float fontScale) {
        Log.v(TAG, "onFontScaleChanged: " + fontScale);

        voSubTitleFormatSetting voSubTitleFormatSetting = getSubTitleFormatSetting();
        if (voSubTitleFormatSetting != null) {
            // The system scale is a float factor and the player takes a whole percentage: 1.5
            // becomes 150, and the cast truncates, so 1.255 becomes 125.
            voSubTitleFormatSetting.setFontSizeScale((int) (fontScale * 100));
        }
    }

    @Override
    public void onLocaleChanged(Locale locale) {
        Log.v(TAG, "onLocaleChanged: " + locale);
        int language = 0; // default to none

        // A null locale skips the mapping, and code 0 is still sent to the player below.
        if (locale != null) {
            // Only the language part is compared, except the region that separates the two Chinese
            // locales; script is ignored.
            if (locale.getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())
                    && !locale.getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
                // Plain zh or zh_HK gives 1 because the country is not TW, while zh_TW fails this
                // test and falls to the next branch, giving 2.
                language = 1;
            }
            else if (locale.getLanguage().equals(Locale.TRADITIONAL_CHINESE.getLanguage())) {
                language = 2;

            }
            else if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                language = 3;

            }
            else if (locale.getLanguage().equals(Locale.FRENCH.getLanguage())) {
                language = 4;

            }
            else if (locale.getLanguage().equals(Locale.KOREAN.getLanguage())) {
                language = 5;

            }
            else if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
                language = 6;

            }
            else if (locale.getLanguage().equals(Locale.GERMAN.getLanguage())) {
                language = 7;

            }
            else if (locale.getLanguage().equals(Locale.ITALIAN.getLanguage())) {
                language = 8;

            }
            else if (locale.getLanguage().equals("es")) {
                // Spanish is matched by its ISO code because Locale defines no constant for it.
                language = 9;

            }
            else {
                // An unmatched language keeps the code at 0, so the player is still told to switch
                // rather than left on its last language.
                Log.v(TAG, "Unsupported language: " + locale.getLanguage());
            }
        }

        voOSBasePlayer voOSBasePlayer = seamlessVideoDisplayComponent.getSeamlessPlayer();
        if (voOSBasePlayer != null) {
            // Selection is skipped when no player exists, and nothing here repeats it when one
            // appears later.
            voOSBasePlayer.SelectSubtitleLanguage(language);
        }
    }

    @Override
    public void onUserStyleChanged(CaptioningManager.CaptionStyle userStyle) {
        Log.v(TAG, "onUserStyleChanged: " + userStyle);

        voSubTitleFormatSetting voSubTitleFormatSetting = getSubTitleFormatSetting();
        // Both must be present; otherwise no setting is touched at all.
        if (userStyle != null && voSubTitleFormatSetting != null) {
            // Colors are passed as the packed int values the system style holds.
            voSubTitleFormatSetting.setBackgroundColor(userStyle.backgroundColor);
            voSubTitleFormatSetting.setEdgeColor(userStyle.edgeColor);

            // Map the system caption edge type to the player's edge type
            if (userStyle.edgeType == CaptioningManager.CaptionStyle.EDGE_TYPE_DROP_SHADOW) {
                voSubTitleFormatSetting.setEdgeType(5);
            }
            else if (userStyle.edgeType == CaptioningManager.CaptionStyle.EDGE_TYPE_OUTLINE) {
                voSubTitleFormatSetting.setEdgeType(1);
            }
            else if (userStyle.edgeType == CaptioningManager.CaptionStyle.EDGE_TYPE_NONE) {
                voSubTitleFormatSetting.setEdgeType(0);
            }

            voSubTitleFormatSetting.setFontColor(userStyle.foregroundColor);
            Typeface typeface = userStyle.getTypeface();
            // Without a typeface the italic, bold and font style settings keep their earlier
            // values.
            if (typeface != null) {
                voSubTitleFormatSetting.setFontItalic(typeface.isItalic());
                voSubTitleFormatSetting.setFontBold(typeface.isBold());

                // Each standard family is rebuilt at the user typeface's own style so a bold or
                // italic variant can still match; a typeface of any other family leaves the font
                // style unchanged.
                if (typeface.equals(Typeface.create(Typeface.MONOSPACE, typeface.getStyle()))) {
                    voSubTitleFormatSetting.setFontStyle(8);
                }
                else if (typeface.equals(Typeface.create(Typeface.SANS_SERIF, typeface.getStyle()))) {
                    voSubTitleFormatSetting.setFontStyle(9);
                }
                else if (typeface.equals(Typeface.create(Typeface.SERIF, typeface.getStyle()))) {
                    voSubTitleFormatSetting.setFontStyle(10);
                }
            }
        }
    }

    /**
     * Returns null when the component holds no player, and each caller checks for null before
     * writing.
     */
    private voSubTitleFormatSetting getSubTitleFormatSetting() {
        voSubTitleFormatSetting voSubTitleFormatSetting = null;
        voOSBasePlayer voOSBasePlayer = seamlessVideoDisplayComponent.getSeamlessPlayer();
        if (voOSBasePlayer != null) {
            // 10497: subtitle format setting parameter id
            voSubTitleFormatSetting = (com.visualon.OSMPSubTitle.voSubTitleFormatSetting) voOSBasePlayer.GetParam(10497);
        }

        return voSubTitleFormatSetting;
    }
}
