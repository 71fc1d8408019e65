/*
 * Loads typefaces from the app's assets and caches them in a static map keyed by asset path, so
 * repeated requests for the same path get back the same Typeface object.
 */
package com.quadafen.android.comedycentral.managers;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontManager {
	public enum FONTFACE{
		EamesHeadline,
		EamesCenturyModernBoldItalic,
		EamesCenturyModernBookItalic,
		BrandonBlack,
		BrandonBold,
		BrandonMedium,
		BrandonRegular
	}

    private static HashMap<String, Typeface> fontMap;
    public static Typeface loadFont(Context context, String fontName) {
        if (fontMap == null) {
            fontMap = new HashMap<String, Typeface>();
        }

        //Lookup typeface from Cache
        Typeface typeFace = fontMap.get(fontName);

        // On a cache miss the font is read from assets. If createFromAsset throws on a bad path,
        // nothing is cached.
        if (null == typeFace) {
            typeFace = Typeface.createFromAsset(context.getAssets(), fontName);
            fontMap.put(fontName, typeFace);
        }
        return typeFace;
    }

}
