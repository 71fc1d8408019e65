/*
 * Holds a serializable, immutable provider record: an id, a display name, and an MD5 hex digest of
 * the trimmed display name, computed once when the object is built. The factory make rejects any
 * id or name that already looks like a 32-digit hex hash. NO_NAME is a shared instance built
 * through the private constructor, so it bypasses that check. isUnset recognises NO_NAME by
 * identity, so another provider with the same empty values is not unset.
 */
package com.quadafen.android;

import android.util.Log;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MVPDProvider implements Serializable {

    private static final long serialVersionUID = 4068722497036695002L;
    private static final String TAG = MVPDProvider.class.getSimpleName();

    public static final MVPDProvider NO_NAME = new MVPDProvider("","");

    private final String id;
    private final String displayName;
    private final String md5DisplayName;

    public static MVPDProvider make(String id, String displayName) {
        // matches needs the whole string to be exactly 32 hex digits, so a 32-character hex id is
        // rejected while a 31-character one passes; a null id or name throws NullPointerException
        // here.
        if (id.matches("[a-fA-F0-9]{32}") || displayName.matches("[a-fA-F0-9]{32}"))
            throw new IllegalArgumentException("MVPDProvider data cannot be md5 hashed.");
        return new MVPDProvider(id, displayName);
    }

    private MVPDProvider(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
        this.md5DisplayName = md5(displayName);
    }

    public boolean isUnset() {
        return this == NO_NAME;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMd5DisplayName() {
        return md5DisplayName;
    }

    /**
     * Trims first, so "ABC " and "ABC" give the same digest; getBytes uses the platform default
     * charset.
     */
    protected static String md5(String provider) {
        String cleanUp = provider.trim();
        String hashed = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(cleanUp.getBytes());
            byte[] resultByte = messageDigest.digest();
            int len = resultByte.length;
            // Each digest byte becomes two hex characters, so the 16 MD5 bytes give a 32-character
            // string.
            StringBuilder stringBuilder = new StringBuilder(len << 1);
            int i;
            for (byte aResultByte : resultByte) {
                // Masking before the shift avoids sign extension; for byte 0xA3 this yields 10,
                // then 3, appended as "a3" because forDigit returns lowercase.
                i = (aResultByte & 0xf0) >> 4;
                stringBuilder.append(Character.forDigit(i, 16));
                i = aResultByte & 0xf;
                stringBuilder.append(Character.forDigit(i, 16));
            }
            hashed = stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "MVPD Logo supplied was not hashed. Error hashing MVPD logo: " + e);
        }
        // Stays null when MD5 is unavailable, so callers of getMd5DisplayName can receive null.
        return hashed;
    }


}
