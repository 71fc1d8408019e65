/*
 * Persists the provider config list to one fixed file in the app cache directory using Java
 * serialization, and reads it back. writeProvidersConfig replaces the file's whole content.
 * readProvidersConfig returns the stored list, or an empty list when the file is absent or can't
 * be read, so it never returns null. MvpdConfig must be serializable for either direction to work.
 */
package com.quadafen.tveauthcomponent.utils;

import android.content.Context;
import android.util.Log;

import com.quadafen.tveauthcomponent.model.MvpdConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class TVEInternalStorageCache {

    private static final String LOG_TAG = TVEInternalStorageCache.class.getSimpleName();
    private static final String PROVIDERS_CONFIG = "providers_config.dat";

    public static void writeProvidersConfig(Context context, ArrayList<MvpdConfig> configs) {
        if (context == null) {
            throw new IllegalArgumentException("Context is required.");
        }
        if (configs == null) {
            throw new IllegalArgumentException("List of configs to write is required.");
        }
        File mvpdConfigFile = new File(context.getCacheDir(), PROVIDERS_CONFIG);
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            Log.d(LOG_TAG, "start writing providers config to cache");
            if (!mvpdConfigFile.exists()) {
                mvpdConfigFile.createNewFile();
            }
            // Opening the FileOutputStream truncates any previous content, so each write replaces
            // the whole list.
            fos = new FileOutputStream(mvpdConfigFile);
            oos = new ObjectOutputStream(fos);
            // Write errors are only logged, and the caller gets no sign of the failure.
            oos.writeObject(configs);
            Log.d(LOG_TAG, "writing providers config to cache finished");
        } catch (IOException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        } finally {
            try {
                // The object stream is closed before its file stream so that its buffered data is
                // flushed first.
                if (oos != null) {
                    oos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
            }
        }
    }

    @SuppressWarnings(value = { "unchecked" })
    public static ArrayList<MvpdConfig> readProvidersConfig(Context context) {
        ArrayList<MvpdConfig> configs = null;
        File mvpdConfigFile = new File(context.getCacheDir(), PROVIDERS_CONFIG);
        if (mvpdConfigFile.exists()) {
            Log.d(LOG_TAG, "start reading providers config from cache");
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(mvpdConfigFile);
                ois = new ObjectInputStream(fis);
                // The cast assumes the file holds what writeProvidersConfig wrote; element types
                // aren't checked here, so a wrong type would only surface where an element is
                // used.
                configs = (ArrayList<MvpdConfig>) ois.readObject();
            } catch (IOException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
            } catch (ClassNotFoundException e) {
                Log.e(LOG_TAG, e.getMessage(), e);
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    Log.e(LOG_TAG, e.getMessage(), e);

                }

            }
            Log.d(LOG_TAG, "reading providers config from cache finished");
        }
        // A null result at this point covers an absent file, a read error, or a stored null list.
        if (configs == null) {
            configs = new ArrayList<MvpdConfig>();
        }
        return configs;
    }
}
