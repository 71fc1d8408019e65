// Stand-in for the Adobe Pass AccessEnabler SDK's TV provider model (com.adobe.adobepass.accessenabler), which no
// registry serves.
package com.adobe.adobepass.accessenabler.models;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Mvpd implements Serializable {
    private String id;
    private String displayName;
    private String logoUrl;
    private String spUrl;
    private boolean authPerAggregator;
    private boolean passiveAuthnEnabled;

    public Mvpd() {}

    public Mvpd(String id, String displayName, String logoUrl, String spUrl,
                boolean authPerAggregator, boolean passiveAuthnEnabled) {
        this.id = id;
        this.displayName = displayName;
        this.logoUrl = logoUrl;
        this.spUrl = spUrl;
        this.authPerAggregator = authPerAggregator;
        this.passiveAuthnEnabled = passiveAuthnEnabled;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getLogoUrl() { return logoUrl; }
    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
    public String getSpUrl() { return spUrl; }
    public void setSpUrl(String spUrl) { this.spUrl = spUrl; }
    public boolean hasAuthPerAggregator() { return authPerAggregator; }
    public boolean hasPassiveAuthnEnabled() { return passiveAuthnEnabled; }

    /** This object (a subclass's too) as Base64 of its Java serialization. */
    public String serialize() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    /** Reads back what serialize wrote (of the class that wrote it). */
    public static Mvpd deserialze(String data) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)))) {
            return (Mvpd) in.readObject();
        }
    }
}
