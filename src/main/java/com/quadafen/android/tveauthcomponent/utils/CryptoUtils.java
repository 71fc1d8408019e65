package com.quadafen.android.tveauthcomponent.utils;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

/** Encodes token values for storage and decodes them before they are sent. */
public class CryptoUtils {
    public String encrypt(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decrypt(String value) {
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
