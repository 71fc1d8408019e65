package com.quadafen.tveauthcomponent.model;

import android.util.Base64;

import com.quadafen.tveauthcomponent.ui.adapters.MvpdListItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Represents Social provider
 * Implements Serializable
 * Implements Comparable<MvpdSocial>
 */
public class MvpdSocial implements Serializable, Comparable<MvpdSocial> {

    private String name;
    private String companyName;
    private String id;
    private String altName;
    private boolean isActive;
    private boolean isSharingAvailable;
    private String facebookId;
    private String twitterId;
    private String email;
    private String contactUrl;

    /**
     * Create social item, personified media provider
     * @param name provider original name
     * @param companyName company name
     * @param id provider id
     * @param altName provider alt name
     * @param isActive provider state
     * @param isSharingAvailable state for sharing
     * @param facebookId provider facebook text
     * @param twitterId provider twitter text
     * @param email provider email text
     * @param contactUrl provider contact us
     */
    public MvpdSocial(String name, String companyName, String id, String
            altName, boolean isActive, boolean isSharingAvailable, String
            facebookId, String twitterId, String email, String contactUrl) {
        this.name        = name;
        this.companyName = companyName;
        this.id          = id;
        this.altName     = altName;
        this.isActive    = isActive;
        this.isSharingAvailable = isSharingAvailable;
        this.facebookId  = facebookId;
        this.twitterId   = twitterId;
        this.email       = email;
        this.contactUrl  = contactUrl;
    }

    /**
     * Getter method
     * @return provider facebook text
     */
    public String getFacebookId() {
        return facebookId;
    }

    /**
     * Getter method
     * @return provider twitter text
     */
    public String getTwitterId() {
        return twitterId;
    }

    /**
     * Getter method
     * @return provider email text
     */
    public String getEmail() {
        return email;
    }

    /**
     * Getter method
     * @return original provider name
     */
    public String getName() {
        return name;
    }

    /**
     * Getter method
     * @return provider state
     */
    public boolean isActive() {
        return isActive;
    }

    /**
     * Getter method
     * @return state for sharing
     */
    public boolean isSharingAvailable() {
        return isSharingAvailable;
    }

    /**
     * Getter method
     * @return Provider company name
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Getter method
     * @return Provider id
     */
    public String getId() {
        return id;
    }

    /**
     * Getter method
     * @return provider alt name
     */
    public String getAltName() {
        return altName;
    }

    /**
     * Getter method
     * @return provider contact us
     */
    public String getContactUrl() {
        return contactUrl;
    }

    @Override
    public String toString() {
        return "MvpdSocial{" +
                "name='" + name + '\'' +
                ", companyName='" + companyName + '\'' +
                ", id='" + id + '\'' +
                ", altName='" + altName + '\'' +
                ", isActive=" + isActive +
                ", isSharingAvailable=" + isSharingAvailable +
                ", facebookId='" + facebookId + '\'' +
                ", twitterId='" + twitterId + '\'' +
                ", email='" + email + '\'' +
                ", contactUrl='" + contactUrl + '\'' +
                '}';
    }

    /**
     * Convert b64 string to mvpdsocial
     * @param object b64 string
     * @return mvpdsocial object
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static MvpdSocial deserialize(String object) throws IOException, ClassNotFoundException {
        // Uses the same Base64 flag as serialze. Malformed Base64 throws IllegalArgumentException
        // before any stream is opened.
        byte[] data = Base64.decode(object, Base64.DEFAULT);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            // Another serialized type in the string fails this cast with ClassCastException; the
            // stream is still closed.
            return (MvpdSocial) ois.readObject();
        } finally {
            if (ois != null) {
                ois.close();
            }
        }
    }

    /**
     * convert mvpdsocial to b64 string
     * @return b64 string
     * @throws IOException
     */
    public String serialze() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(out);
            oos.writeObject(this);
        } finally {
            // Closing flushes the buffered object bytes, so it must come before out.toByteArray()
            // below.
            if (oos != null) {
                oos.close();
            }
        }
        return new String(Base64.encode(out.toByteArray(), Base64.DEFAULT));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MvpdSocial)) return false;

        MvpdSocial mvpdExt = (MvpdSocial) o;

        // Entries are equal when their ids match, whatever the other fields hold. This instance's
        // id must be non-null.
        return this.getId().equals(mvpdExt.getId());
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Convert to list item wrapping an mvpd ext
     *
     * @return list item
     */
    public MvpdListItem convertToListItem() {
        // The wrapped MvpdExt gets id, name as display name and altName only. Its preview and
        // primary flags stay false and its logo urls null, so the item carries no contact or
        // sharing data.
        return new MvpdListItem(new MvpdExt(id, name, altName));
    }

    /**
     * Sort social providers by name
     * @param mvpdSocial mvpdsocial instance
     * @return sort result
     */
    @Override
    public int compareTo(MvpdSocial mvpdSocial) {
        // Sorting is by name, using case-sensitive String order, so uppercase initials come before
        // lowercase ones. Both names must be non-null. Equality uses the id instead, so two
        // entries with the same name compare as 0 without being equal, which matters in sorted
        // sets and maps.
        return getName().compareTo(mvpdSocial.getName());
    }
}
