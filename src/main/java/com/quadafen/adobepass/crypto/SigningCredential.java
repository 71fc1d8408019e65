/*
 * Loads a PKCS#12 key store from a stream, closing the stream even when loading fails. It keeps
 * the private key and certificate of the first alias that holds a key entry, and a store without
 * one makes the constructor throw.
 */
package com.quadafen.adobepass.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Enumeration;

/**
 * The requestor's signing key: the first key entry of a PKCS#12 key store (the app's raw
 * "adobepass" resource) opened with its password.
 */
public class SigningCredential {

    private final PrivateKey privateKey;
    private final Certificate certificate;

    public SigningCredential(InputStream pkcs12, String password) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try {
            keyStore.load(pkcs12, password.toCharArray());
        } finally {
            pkcs12.close();
        }
        // Aliases come in the key store's own order, so when there are several key entries that
        // order decides which one is kept.
        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (keyStore.isKeyEntry(alias)) {
                privateKey = (PrivateKey) keyStore.getKey(alias, password.toCharArray());
                certificate = keyStore.getCertificate(alias);
                return;
            }
        }
        // Reached for an empty store, or for one that holds only certificates.
        throw new GeneralSecurityException("No key entry in the signing credential.");
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public Certificate getCertificate() {
        return certificate;
    }
}
