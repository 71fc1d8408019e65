package com.quadafen.tveauthcomponent.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import java.util.Hashtable;

/**
 * Custom fonts business logic
 */
public class TVEWidgetUtils {
    private static final String LOG_TAG = TVEWidgetUtils.class.getSimpleName();
    private static final String DEFAULT_FONT = "DEFAULT";
    /**
     * Shared by all callers and locked on itself. It is keyed by font asset path, so each asset is
     * loaded once.
     */
    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public TVEWidgetUtils() {
        // Only constructing an instance stores the DEFAULT entry that the default branch of
        // getTypeface reads.
        cache.put(DEFAULT_FONT, Typeface.DEFAULT);
    }

    /**
     * Retrieve a custom font by a given set of typedArrays
     *
     * @param ctx         The given context
     * @param set         The attribute set
     * @param typedArrays The custom styleable declarations
     *
     * @return Typeface  The desired font
     */
    public static Typeface getTypeface(Context ctx, AttributeSet set, int[] typedArrays) {
        if (ctx == null) {
            throw new IllegalArgumentException("Context is required.");
        }

        if (set == null) {
            throw new IllegalArgumentException("AttributeSet couldn't be null.");
        }

        if (typedArrays.length <= 0) {
            throw new IllegalArgumentException("styleable array couldn't be empty.");
        }

        Typeface tf = null;
        TypedArray array = ctx.obtainStyledAttributes(set, typedArrays);
        int indicesCount = array.getIndexCount();
        for (int i = 0; i < indicesCount; i++) {
            int index = array.getIndex(i);
            // The index is a position within typedArrays, so 0 is the first declared attribute.
            // Each attribute found overwrites tf, so the last one wins. If none are set, null is
            // returned.
            switch (index) {
                // First styleable attribute: the font asset path
                case 0: {
                    String fontPath = array.getString(index);
                    synchronized (cache) {
                        if (!cache.containsKey(fontPath)) {
                            Typeface created = null;
                            try {
                                created = Typeface.createFromAsset(ctx.getAssets(), fontPath);
                            } catch (Exception e) {
                                Log.e(LOG_TAG, "Error creating font from assets path " + fontPath,
                                      e);
                                // A failing path is cached with this fallback, so the error is
                                // logged once and never retried.
                                created = Typeface.DEFAULT_BOLD;
                            } finally {
                                cache.put(fontPath, created);
                            }
                        }
                        tf = cache.get(fontPath);
                    }
                }
                break;
                default:
                    tf = cache.get(DEFAULT_FONT);
            }
        }

        array.recycle();
        return tf;
    }

    /**
     * Get a long value from a given editText component
     *
     * @param editText     The editText field
     * @param defaultValue The default value if a proper one can't be found
     *
     * @return long value (if exists or the defaultValue
     */
    public static long getLongFromEditText(EditText editText, long defaultValue) {
        long longValue;
        String textValue = editText.getText().toString();
        // Empty text or a leading minus gives the default, so the result is never negative. Other
        // non-numeric or out-of-range text throws NumberFormatException.
        if (!"".equals(textValue) && !textValue.startsWith("-")) {
            longValue = Long.valueOf(textValue);
        } else {
            longValue = defaultValue;
        }

        return longValue;
    }

    /**
     * Get an int value from a given editText component
     *
     * @param editText     The editText field
     * @param defaultValue The default value if a proper one can't be found
     *
     * @return int value (if exists or the defaultValue
     */
    public static int getIntFromEditText(EditText editText, int defaultValue) {
        int intValue;
        String textValue = editText.getText().toString();
        // Same rules as the long version, but "3000000000" exceeds int range and throws.
        if (!"".equals(textValue) && !textValue.startsWith("-")) {
            intValue = Integer.valueOf(textValue);
        } else {
            intValue = defaultValue;
        }

        return intValue;
    }
}
