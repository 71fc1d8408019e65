package com.quadafen.adobepass.crypto;

import android.util.Base64;

import com.adobe.adobepass.accessenabler.api.AccessEnablerException;

import java.nio.charset.StandardCharsets;
import java.security.Signature;

/**
 * Signs the requestor id for AccessEnabler.setRequestor: SHA256 with RSA over the id's UTF-8
 * bytes with the credential's key, Base64 (no line breaks).
 */
public class SignatureGenerator {

    private final SigningCredential credential;

    public SignatureGenerator(SigningCredential credential) {
        this.credential = credential;
    }

    public String generateSignature(String data) throws AccessEnablerException {
        if (credential == null) {
            throw new AccessEnablerException("No signing credential.");
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(credential.getPrivateKey());
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new AccessEnablerException("Signing the requestor failed.", e);
        }
    }
}
