/*
 * Reads typed values from Android resources by id. A null context or a negative id throws
 * IllegalArgumentException, while a missing resource is logged instead of thrown. String lookups
 * then return null unless a default is given, and the boolean lookup returns its default.
 */
package com.quadafen.tveauthcomponent.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public class TVEConfigUtils {

    private static final String LOG_TAG = TVEConfigUtils.class.getSimpleName();
    private static final String ERROR_MESSAGE = "No such param exists.";

    public static String getStringConfigResource(Context context, int resourceId) throws IllegalArgumentException {
        if (context == null || resourceId < 0) {
            throw new IllegalArgumentException();
        }
        String resource = null;
        try {
            resource = context.getResources().getString(resourceId);
        } catch (Resources.NotFoundException e) {
            Log.e(LOG_TAG, ERROR_MESSAGE, e);
        }
        return resource;
    }

    /**
     * String.replace swaps every literal occurrence of search, with no regex. A missing resource
     * leaves the try before the replacement, so the result is null.
     */
    public static String getStringConfigResourceWithParams(Context context, int resourceId, String search, String replace)
            throws IllegalArgumentException {
        if (context == null || resourceId < 0 || search == null || replace == null) {
            throw new IllegalArgumentException();
        }
        String resource = null;
        try {
            resource = context.getResources().getString(resourceId);
            resource = resource.replace(search, replace);
        } catch (Resources.NotFoundException e) {
            Log.e(LOG_TAG, ERROR_MESSAGE, e);
        }
        return resource;
    }

    /**
     * An empty resource string also yields defaultValue: "" returns the default, while "abc"
     * returns "abc".
     */
    public static String getStringConfigResource(Context context, int resourceId, String defaultValue) throws IllegalArgumentException {
        if (context == null || resourceId < 0 || defaultValue == null) {
            throw new IllegalArgumentException();
        }
        String resource = defaultValue;
        try {
            String contextResource = context.getResources().getString(resourceId);
            resource = contextResource.length() != 0 ? contextResource : defaultValue;
        } catch (Resources.NotFoundException e) {
            Log.e(LOG_TAG, ERROR_MESSAGE, e);
        }
        return resource;
    }

    /**
     * resource starts as defaultValue, so a missing id returns the default rather than false.
     */
    public static boolean getBooleanConfigResource(Context context, int resourceId, boolean defaultValue) throws IllegalArgumentException {
        if (context == null || resourceId < 0) {
            throw new IllegalArgumentException();
        }
        boolean resource = defaultValue;
        try {
            resource = context.getResources().getBoolean(resourceId);
        } catch (Resources.NotFoundException e) {
            Log.e(LOG_TAG, ERROR_MESSAGE, e);
        }
        return resource;
    }
}
