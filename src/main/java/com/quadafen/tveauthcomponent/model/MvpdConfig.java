package com.quadafen.tveauthcomponent.model;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Container class of Mvpd configuration: id, display name and logo urls.
 */
public class MvpdConfig implements Serializable {

    // The id computed for the class before hashCode was added, so the providers config cached by
    // TVEInternalStorageCache stays readable.
    private static final long serialVersionUID = 1333576442743703912L;

    private String id;
    private String pickerLogoUrl;
    private String cobrandingUrl;
    private String defaultLogoUrl;
    private String displayName;
    private String logoutLogoUrl;

    /**
     * Create Container class with id and display name only.
     */
    public MvpdConfig(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    /**
     * Create Container class with id, logo urls and display name.
     */
    public MvpdConfig(String id, String pickerLogoUrl, String cobrandingUrl, String logoutLogoUrl,
                      String defaultLogoUrl, String displayName) {
        this.id = id;
        this.pickerLogoUrl = pickerLogoUrl;
        this.cobrandingUrl = cobrandingUrl;
        this.logoutLogoUrl = logoutLogoUrl;
        this.defaultLogoUrl = defaultLogoUrl;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPickerLogoUrl() {
        return pickerLogoUrl;
    }

    public void setPickerLogoUrl(String pickerLogoUrl) {
        this.pickerLogoUrl = pickerLogoUrl;
    }

    public String getDefaultLogoUrl() {
        return defaultLogoUrl;
    }

    public void setDefaultLogoUrl(String defaultLogoUrl) {
        this.defaultLogoUrl = defaultLogoUrl;
    }

    public String getCobrandingUrl() {
        return cobrandingUrl;
    }

    public void setCobrandingUrl(String cobrandingUrl) {
        this.cobrandingUrl = cobrandingUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLogoutLogoUrl() {
        return logoutLogoUrl;
    }

    public void setLogoutLogoUrl(String logoutLogoUrl) {
        this.logoutLogoUrl = logoutLogoUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Set every logo url to the given url
     *
     * @param url logo url
     */
    public void setAllImages(String url) {
        // All four logo urls get the same value; passing null clears all of them.
        this.defaultLogoUrl = url;
        this.cobrandingUrl = url;
        this.logoutLogoUrl = url;
        this.pickerLogoUrl = url;
    }

    @Override
    public String toString() {
        // Fields are joined with "(^)" and null fields print as "null".
        return id + "(^)" + pickerLogoUrl + "(^)" + cobrandingUrl + "(^)"
                + defaultLogoUrl + "(^)" + displayName;
    }

    /**
     * Convert string to Container class
     *
     * @param object base64 String
     * @return Container class
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static MvpdConfig deserialze(String object) throws IOException, ClassNotFoundException {
        // Base64.DEFAULT matches the flag used when encoding, so the line breaks that encoding
        // inserts are accepted. Malformed Base64 makes decode throw IllegalArgumentException
        // before any stream is opened.
        byte[] data = Base64.decode(object, Base64.DEFAULT);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            // A string holding any other serialized type fails this cast with ClassCastException;
            // the finally block still closes the stream.
            return (MvpdConfig) ois.readObject();
        } finally {
            if (ois != null) {
                ois.close();
            }
        }
    }

    /**
     * Serialize container class to base64 String
     *
     * @return base64 String
     * @throws IOException
     */
    public String serialize() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(out);
            oos.writeObject(this);
        } finally {
            // The object stream buffers its output, so it must be closed, which flushes it, before
            // out.toByteArray() is read below. Reading earlier could return incomplete bytes.
            if (oos != null) {
                oos.close();
            }
        }
        // Base64 output is plain ASCII, so the platform default charset used by new String does
        // not change the text.
        return new String(Base64.encode(out.toByteArray(), Base64.DEFAULT));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MvpdConfig)) return false;

        MvpdConfig mvpdExt = (MvpdConfig) o;

        // Equality uses the id only, so configs with different names or logos are equal when their
        // ids match. This instance's id must be non-null.
        return this.id.equals(mvpdExt.getId());
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Fill the missing logo urls from the ones that are set.
     */
    public void orderLogos() {
        // With no picker url, a missing logo is filled from default first, then cobranding, then
        // logout. For example, with default null, cobranding "c" and logout "l", picker and
        // default become "c" and logout stays "l". If none of the other three is set, nothing
        // changes. If all three are set, the picker url becomes the default url.
        if (this.pickerLogoUrl == null) {
            if (defaultLogoUrl != null && this.cobrandingUrl == null &&
                    this.logoutLogoUrl == null) {
                this.pickerLogoUrl = defaultLogoUrl;
                this.cobrandingUrl = defaultLogoUrl;
                this.logoutLogoUrl = defaultLogoUrl;
            } else
                if (this.defaultLogoUrl == null && cobrandingUrl != null && this.logoutLogoUrl == null) {
                    this.pickerLogoUrl = cobrandingUrl;
                    this.defaultLogoUrl = cobrandingUrl;
                    this.logoutLogoUrl = cobrandingUrl;
                } else
                    if (this.defaultLogoUrl == null && this.cobrandingUrl == null && logoutLogoUrl != null) {
                        this.pickerLogoUrl = logoutLogoUrl;
                        this.defaultLogoUrl = logoutLogoUrl;
                        this.cobrandingUrl = logoutLogoUrl;
                    } else
                        if (this.defaultLogoUrl != null && cobrandingUrl != null && this.logoutLogoUrl == null) {
                            this.pickerLogoUrl = defaultLogoUrl;
                            this.logoutLogoUrl = defaultLogoUrl;
                        } else
                            if (this.defaultLogoUrl != null && this.cobrandingUrl == null && logoutLogoUrl != null) {
                                this.pickerLogoUrl = defaultLogoUrl;
                                this.cobrandingUrl = defaultLogoUrl;
                            } else
                                if (this.defaultLogoUrl == null && cobrandingUrl != null && logoutLogoUrl != null) {
                                    this.pickerLogoUrl = cobrandingUrl;
                                    this.defaultLogoUrl = cobrandingUrl;
                                } else
                                    if (this.defaultLogoUrl != null && cobrandingUrl != null && logoutLogoUrl != null) {
                                        this.pickerLogoUrl = defaultLogoUrl;
                                    }
        } else {
            // With a picker url present, it is copied only when the other three are all null.
            // Otherwise the gaps are filled from the others, default before cobranding, and the
            // picker url is left as it is.
            if (this.defaultLogoUrl == null && this.cobrandingUrl == null && this.logoutLogoUrl == null) {
                this.defaultLogoUrl = pickerLogoUrl;
                this.cobrandingUrl = pickerLogoUrl;
                this.logoutLogoUrl = pickerLogoUrl;
            } else if (defaultLogoUrl != null && cobrandingUrl == null && logoutLogoUrl == null) {
                this.cobrandingUrl = defaultLogoUrl;
                this.logoutLogoUrl = defaultLogoUrl;
            } else if (defaultLogoUrl == null && cobrandingUrl != null && logoutLogoUrl == null) {
                this.defaultLogoUrl = cobrandingUrl;
                this.logoutLogoUrl = cobrandingUrl;
            } else if (defaultLogoUrl == null && cobrandingUrl == null && logoutLogoUrl != null) {
                this.defaultLogoUrl = logoutLogoUrl;
                this.cobrandingUrl = logoutLogoUrl;
            } else if (defaultLogoUrl != null && cobrandingUrl != null && logoutLogoUrl == null) {
                this.logoutLogoUrl = defaultLogoUrl;
            } else if (defaultLogoUrl != null && cobrandingUrl == null && logoutLogoUrl != null) {
                this.cobrandingUrl = defaultLogoUrl;
            } else if (defaultLogoUrl == null && cobrandingUrl != null && logoutLogoUrl != null) {
                this.defaultLogoUrl = cobrandingUrl;
            }
        }
    }
}
