package com.quadafen.android.comedycentral.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson set-up the old app parses its feeds and writes its saved items with.
 */
public final class GsonFactory {

    private GsonFactory() {
    }

    public static Gson createGson() {
        return new GsonBuilder().create();
    }
}
