package com.quadafen.android.util;

import java.net.MalformedURLException;
import java.net.URL;

public class URLUtil {
    protected static final String TAG = URLUtil.class.getSimpleName();

    /**
     * The protected constructor blocks outside instantiation but still allows subclassing.
     */
    protected URLUtil() {

    }

    /**
     * Returns an URL object that has the URL value set to http://. Actually an empty path, will be through a
     * MalformedURLException, but a URL of http:// will play nice later on when we pass in an actual MediaGen URL.
     */
    public static URL getEmptyURL() {
        URL empty = null;

        try {
            // The catch only turns the checked exception into an unchecked one, so this method
            // declares no throws clause.
            empty = new URL("http://");
        } catch (MalformedURLException mue) {
            // @todo: Should we change the signature of this to allow for an exception to be thrown, or in all other situations here, create the URLs as we need
            // them?
            throw new RuntimeException("Could not set Source URL as http://", mue);
        }

        return empty;
    }
}
