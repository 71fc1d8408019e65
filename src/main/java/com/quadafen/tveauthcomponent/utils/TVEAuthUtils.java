/*
 * Converts provider and logo models to and from strings with their own serialize and deserialize
 * methods, and maps a chosen provider to its entry in a provider list. Errors are logged, not
 * thrown: list helpers return what they could convert and single-item helpers return null.
 */
package com.quadafen.tveauthcomponent.utils;

import android.util.Log;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.tveauthcomponent.model.MvpdConfig;
import com.quadafen.tveauthcomponent.model.MvpdExt;
import com.quadafen.tveauthcomponent.model.MvpdSocial;

import java.io.IOException;
import java.util.ArrayList;

public class TVEAuthUtils {

    private static final String LOG_TAG = TVEAuthUtils.class.getSimpleName();

    public static <T extends Mvpd> ArrayList<String> serializeProvidersList(ArrayList<T> list) {
        ArrayList<String> output = new ArrayList<String>();
        // Each item has its own try, so a failed item is skipped and the rest still serialize;
        // three inputs with one failure give a two-element list. The list itself must be non-null.
        for (T provider: list) {
            try {
                output.add(provider.serialize());
            } catch (IOException e) {
                Log.e(LOG_TAG, "Providers list serialization error happened", e);
            }
        }
        return output;
    }

    public static ArrayList<String> serializeLogosList(ArrayList<MvpdConfig> list) {
        ArrayList<String> output = new ArrayList<String>();
        for (MvpdConfig logo: list) {
            try {
                output.add(logo.serialize());
            } catch (IOException e) {
                Log.e(LOG_TAG, "Logos list serilization error happened", e);
            }
        }
        return output;
    }

    public static ArrayList<Mvpd> deserializeProvidersList(ArrayList<String> list) {
        ArrayList<Mvpd> output = new ArrayList<Mvpd>();
        // The try surrounds the whole loop, so the first failure stops decoding and the items
        // decoded before it are returned; a null list also lands in the catch and gives an empty
        // list.
        try {
            for (String data: list) {
                output.add(Mvpd.deserialze(data));
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Providers list deserialization error happened", e);
        }
        return output;
    }

    public static ArrayList<MvpdExt> deserializeExtProvidersList(ArrayList<String> list) {

        ArrayList<MvpdExt> output = new ArrayList<>();
        try {
            // A null list is logged and returns an empty list; a failing item ends the loop as in
            // deserializeProvidersList.
            if (list != null) {
                for (String item : list) {
                    output.add(MvpdExt.deserialize(item));
                }
            } else {
                Log.e(LOG_TAG, "Providers List for current configuration was not found.");
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Providers List for current configurations was not found.", e);
        }

        return output;
    }

    public static ArrayList<MvpdSocial> deserializeSocialProvidersList(ArrayList<String> list) {

        ArrayList<MvpdSocial> output = new ArrayList<>();
        try {
            // Same handling as deserializeExtProvidersList, for social provider records.
            if (list != null) {
                for (String item : list) {
                    output.add(MvpdSocial.deserialize(item));
                }
            } else {
                Log.e(LOG_TAG, "Providers List for current configuration was not found.");
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Providers List for current configurations was not found.", e);
        }

        return output;
    }

    /**
     * Returns the first entry whose id equals the selected provider's id; with no match, or a null
     * or empty list, it wraps selectedMvpd in a new MvpdExt, so the result is never null.
     */
    public static MvpdExt getExtProvider(ArrayList<MvpdExt> providers, Mvpd selectedMvpd) {

        MvpdExt info = null;
        if (providers!=null&&providers.size()>0) {
            for (MvpdExt mvpdExt : providers) {
                if (mvpdExt.getId().equals(selectedMvpd.getId())) {
                    info = mvpdExt;
                    break;
                }
            }
        }

        if (info == null) {
            info = new MvpdExt(selectedMvpd);
        }
        return info;
    }

    public static ArrayList<MvpdConfig> deserializeLogosList(ArrayList<String> list) {
        ArrayList<MvpdConfig> output = new ArrayList<MvpdConfig>();
        // As in deserializeProvidersList, decoding stops at the first failing entry and keeps the
        // earlier ones.
        try {
            for (String data: list) {
                output.add(MvpdConfig.deserialze(data));
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Logos list deserialization error happened", e);
        }
        return output;
    }

    public static String serializeProvider(MvpdExt provider) {
        // Null input or a serialization IOException both yield null, so callers cannot tell them
        // apart from the result.
        String output = null;
        if (provider != null) {
            try {
                output = provider.serialize();
            } catch (IOException e) {
                Log.e(LOG_TAG, "Provider serialization error happened.", e);
            }
        }
        return output;
    }

    public static MvpdExt deserializeProvider(String data) {
        MvpdExt output = null;
        // Both IOException and ClassNotFoundException are logged and give null, as does null
        // input.
        if (data != null) {
            try {
                output = MvpdExt.deserialize(data);
            } catch (IOException e) {
                Log.e(LOG_TAG, "Provider deserialization error happened.", e);
            } catch (ClassNotFoundException e) {
                Log.e(LOG_TAG, "Provider deserialization error happened.", e);
            }
        }
        return output;
    }
}
