package com.quadafen.tveauthcomponent.model;

import android.util.Base64;

import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Container class that extends Mvpd class from Adobe Pass AccessEnabler
 */
public class MvpdExt extends Mvpd implements Serializable {

    private boolean isFreePreview;
    private boolean isPrimary;
    private boolean isSpecialPreview;
    private String altName;
    private boolean isLiveStreamAvailable;
    private boolean isAllowWMS;
    private int liveStreamTTL;
    private String defaultLogoUrl;
    private String cobrandingLogoUrl;
    private String logoutLogoUrl;
    private boolean isWarningAvailable;
    /**
     * These counts stay 0 and the message flags false until the matching setup method is called.
     */
    private int warningDaysBefore = 0;
    private boolean isEndMessageAvailable;
    private boolean isEndWithButtons;
    private int endDaysToShow = 0;
    private boolean isTerminatedMessageAvailable;
    private boolean isTerminatedButtons;
    private int terminatedDaysToShow = 0;

    public MvpdExt() {}

    /**
     * Create Container class that extends Mvpd class from Adobe Pass AccessEnabler
     * Initialize
     *      isFreePreview to false
     *      isPrimary to true
     *      altName to ""
     *      defaultLogoUrl to null
     *      cobrandingLogoUrl to null
     *
     * @param mvpd Instance of Mvpd class
     */
    public MvpdExt(Mvpd mvpd) {
        // mvpd must be non-null. Its id, names, urls and two auth flags are read once here, so
        // later changes to mvpd are not reflected.
        super(mvpd.getId(), mvpd.getDisplayName(), mvpd.getLogoUrl(), mvpd.getSpUrl(),
            mvpd.hasAuthPerAggregator(), mvpd.hasPassiveAuthnEnabled());
        this.isFreePreview = false;
        // This is the only constructor that defaults isPrimary to true. The others use primaryFlag
        // or leave it false.
        this.isPrimary = true;
        this.altName = "";
        this.defaultLogoUrl = null;
        this.cobrandingLogoUrl = null;
    }

    /**
     * Create Container class that extends Mvpd class from Adobe Pass AccessEnabler
     * Leaves defaultLogoUrl and cobrandingLogoUrl null
     *
     * @param mvpd Instance of Mvpd class
     * @param freePreviewFlag Free preview flag for the provider
     * @param primaryFlag Is primary provider
     * @param altName Provider's alt name
     */
    public MvpdExt(Mvpd mvpd, boolean freePreviewFlag, boolean primaryFlag, String altName) {
        super(mvpd.getId(), mvpd.getDisplayName(), mvpd.getLogoUrl(), mvpd.getSpUrl(),
            mvpd.hasAuthPerAggregator(), mvpd.hasPassiveAuthnEnabled());
        this.isFreePreview = freePreviewFlag;
        this.isPrimary = primaryFlag;
        this.altName = altName;
    }

    /**
     * Create Container class that extends Mvpd class from Adobe Pass AccessEnabler
     *
     * @param mvpd Instance of Mvpd class
     * @param freePreviewFlag Free preview flag for the provider
     * @param primaryFlag Is primary provider
     * @param altName Provider's alt name
     * @param defaultLogo Provider's default logo string url
     * @param cobrandingLogo Provider's cobranding logo string url
     */
    public MvpdExt(Mvpd mvpd, boolean freePreviewFlag, boolean primaryFlag, String altName,
                   String defaultLogo, String cobrandingLogo) {
        super(mvpd.getId(), mvpd.getDisplayName(), mvpd.getLogoUrl(), mvpd.getSpUrl(),
            mvpd.hasAuthPerAggregator(), mvpd.hasPassiveAuthnEnabled());
        this.isFreePreview = freePreviewFlag;
        this.isPrimary = primaryFlag;
        this.altName = altName;
        this.defaultLogoUrl = defaultLogo;
        this.cobrandingLogoUrl = cobrandingLogo;
    }

    /**
     * Create Container class that extends Mvpd class from Adobe Pass AccessEnabler
     * Leaves defaultLogoUrl and cobrandingLogoUrl null
     *
     * @param providerId Provider's id
     * @param displayName Provider's displayName
     * @param altName Provider's alt name
     */
    public MvpdExt(String providerId, String displayName, String altName) {
        // Only id and display name are set after the no-argument super call. Logo url and sp url
        // are not assigned, and isPrimary stays false.
        super();
        this.setId(providerId);
        this.setDisplayName(displayName);
        this.altName = altName;
    }

    /**
     * Create Container class that extends Mvpd class from Adobe Pass AccessEnabler
     * Leaves defaultLogoUrl and cobrandingLogoUrl null
     *
     * @param providerId Provider's id
     * @param freePreviewFlag Free preview flag for the provider
     * @param primaryFlag Is primary provider
     * @param altName Provider's alt name
     */
    public MvpdExt(String providerId, boolean freePreviewFlag, boolean primaryFlag, String altName) {
        // Display name is not assigned, so getDisplayName returns whatever the no-argument
        // superclass constructor left.
        super();
        this.setId(providerId);
        this.isFreePreview = freePreviewFlag;
        this.isPrimary = primaryFlag;
        this.altName = altName;
    }

    /**
     * Create Container class that extends Mvpd class from Adobe Pass AccessEnabler
     *
     * @param providerId Provider's id
     * @param freePreviewFlag Free preview flag for the provider
     * @param primaryFlag Is primary provider
     * @param altName Provider's alt name
     * @param specialPreviewFlag Special preview flag for the provider
     */
    public MvpdExt(String providerId, boolean freePreviewFlag, boolean primaryFlag, String altName,
                   boolean specialPreviewFlag) {
        super();
        this.setId(providerId);
        this.isFreePreview = freePreviewFlag;
        this.isPrimary = primaryFlag;
        this.altName = altName;
        this.isSpecialPreview = specialPreviewFlag;
    }

    /**
     * Create Container class that extends Mvpd class from Adobe Pass AccessEnabler
     *
     * @param providerId Provider's id
     * @param freePreviewFlag Free preview flag for the provider
     * @param primaryFlag Is primary provider
     * @param altName Provider's alt name
     * @param defaultLogo Provider's default logo string url
     * @param clearLogo Provider's cobranding logo string url
     */
    public MvpdExt(String providerId, boolean freePreviewFlag, boolean primaryFlag, String altName,
                   String defaultLogo, String clearLogo) {
        super();
        this.setId(providerId);
        this.isFreePreview = freePreviewFlag;
        this.isPrimary = primaryFlag;
        this.altName = altName;
        this.defaultLogoUrl = defaultLogo;
        this.cobrandingLogoUrl = clearLogo;
    }

    /**
     * Update Mvpd fields, including the id
     *
     * @param mvpd source of the values
     */
    public void updateMvpd(Mvpd mvpd) {
        // Setting the id here changes what this object equals, because equals compares ids only.
        // Only these four Mvpd fields are taken from mvpd; the auth flags and every extension
        // field keep their current values.
        this.setId(mvpd.getId());
        this.setDisplayName(mvpd.getDisplayName());
        this.setLogoUrl(mvpd.getLogoUrl());
        this.setSpUrl(mvpd.getSpUrl());
    }

    /**
     * Update Mvpd fields, keeping the id
     *
     * @param mvpd source of the values
     */
    public void updateSpecialMvpd(Mvpd mvpd) {
        // The id is kept, so this object still equals the same entries after the update.
        this.setDisplayName(mvpd.getDisplayName());
        this.setLogoUrl(mvpd.getLogoUrl());
        this.setSpUrl(mvpd.getSpUrl());
    }

    @Override
    public String toString() {
        return getId() + "(^)" + getDisplayName() + "(^)" + getLogoUrl() + "(^)" + getSpUrl()
                + "(^)" + getDefaultLogoUrl() + getCobrandingLogoUrl() + isFreePreview + "(^)"
                + isPrimary + "(^)" + altName;
    }

    /**
     * Convert string to MvpdExt Object
     *
     * @param object string in b64encoded
     * @return MvpdExt object
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static MvpdExt deserialize(String object) throws IOException, ClassNotFoundException {
        // Decoding uses the same Base64 flag as serialze. Malformed input throws
        // IllegalArgumentException before the stream is created.
        byte[] data = Base64.decode(object, Base64.DEFAULT);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            // A stream holding another type fails this cast with ClassCastException, and the
            // finally block still closes the stream.
            MvpdExt mvpdExt = (MvpdExt) ois.readObject();
            return mvpdExt;
        } finally {
            if (ois != null) {
                ois.close();
            }
        }
    }

    /**
     * Convert MvpdExt object to b64 String
     *
     * @return b64 String
     * @throws IOException
     */
    public String serialze() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(out);
            oos.writeObject(this);
        } finally {
            // Closing flushes the object stream's buffer; it must happen before out.toByteArray()
            // is read.
            if (oos != null) {
                oos.close();
            }
        }
        return new String(Base64.encode(out.toByteArray(), Base64.DEFAULT));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MvpdExt)) return false;

        MvpdExt mvpdExt = (MvpdExt) o;

        // Equality depends on the id alone. getId() must be non-null on this instance, while the
        // other's id may be null and then compares unequal.
        return this.getId().equals(mvpdExt.getId());
    }

    @Override
    public int hashCode() {
        return getId() != null ? getId().hashCode() : 0;
    }

    public String getAltName() {
        return altName;
    }

    public void setAltName(String altName) {
        this.altName = altName;
    }

    public boolean isLiveStreamAvailable() {
        return isLiveStreamAvailable;
    }

    public void setLiveStreamAvailable(boolean liveStreamAvailable) {
        isLiveStreamAvailable = liveStreamAvailable;
    }

    public boolean isAllowWMS() {
        return isAllowWMS;
    }

    public void setAllowWMS(boolean allowWMS) {
        isAllowWMS = allowWMS;
    }

    public int getLiveStreamTTL() {
        return liveStreamTTL;
    }

    public void setLiveStreamTTL(int liveStreamTTL) {
        this.liveStreamTTL = liveStreamTTL;
    }

    public boolean getIsPramary() {
        return isPrimary;
    }

    public boolean isSpecialPreview() {
        return isSpecialPreview;
    }

    public void setSpecialPreview(boolean specialPreview) {
        isSpecialPreview = specialPreview;
    }

    public boolean getIsFreePreview() {
        return isFreePreview;
    }

    public void setIsFreePreview(boolean isFreePreview) {
        this.isFreePreview = isFreePreview;
    }

    public String getDefaultLogoUrl() {
        return defaultLogoUrl;
    }

    public void setDefaultLogoUrl(String defaultLogoUrl) {
        this.defaultLogoUrl = defaultLogoUrl;
    }

    public String getCobrandingLogoUrl() {
        return cobrandingLogoUrl;
    }

    public void setCobrandingLogoUrl(String cobrandingLogoUrl) {
        this.cobrandingLogoUrl = cobrandingLogoUrl;
    }

    public boolean isWarningAvailable() {
        return isWarningAvailable;
    }

    public boolean isEndMessageAvailable() {
        return isEndMessageAvailable;
    }

    public boolean isEndWithButtons() {
        return isEndWithButtons;
    }

    public boolean isTerminatedMessageAvailable() {
        return isTerminatedMessageAvailable;
    }

    public boolean isTerminatedButtons() {
        return isTerminatedButtons;
    }

    public int getWarningDaysBefore() {
        return warningDaysBefore;
    }

    public int getEndDaysToShow() {
        return endDaysToShow;
    }

    public int getTerminatedDaysToShow() {
        return terminatedDaysToShow;
    }

    public String getLogoutLogoUrl() {
        return logoutLogoUrl;
    }

    public void setLogoutLogoUrl(String logoutLogoUrl) {
        this.logoutLogoUrl = logoutLogoUrl;
    }

    /**
     * daysBeforeShow is stored without a range check, so negative values are kept as given.
     */
    public void setupWarningMessage(boolean show, int daysBeforeShow) {
        this.isWarningAvailable = show;
        this.warningDaysBefore = daysBeforeShow;
    }

    /**
     * The disable argument is stored as is as the flag returned by isEndMessageAvailable; it is
     * not inverted.
     */
    public void setupEndMessage(boolean disable, boolean isButtons, int daysAfterShow) {
        this.isEndMessageAvailable = disable;
        this.isEndWithButtons = isButtons;
        this.endDaysToShow = daysAfterShow;
    }

    /**
     * As in setupEndMessage, disable is stored directly as the flag returned by
     * isTerminatedMessageAvailable.
     */
    public void setupTerminatedMessage(boolean disable, boolean isButtons, int daysAfterShow) {
        this.isTerminatedMessageAvailable = disable;
        this.isTerminatedButtons = isButtons;
        this.terminatedDaysToShow = daysAfterShow;
    }
}
