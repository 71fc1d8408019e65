/*
 * Holds the Omniture reporting settings and page metadata as plain fields. The PlayerConfig
 * constructor copies each value across, then lets a property-override JSON object replace the
 * franchise and playlist link. Other code reads the values back through the getters, and the
 * setters let it change them after construction.
 */
package com.quadafen.android.maestro.reporting.omniture;

import android.util.Log;

import com.quadafen.android.model.PlayerConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OmnitureConfig
{

	private static final String TAG = OmnitureConfig.class.getSimpleName();
	
	/**
	 * Boolean wrappers can be null when the config leaves them unset, so readers must check for
	 * null before unboxing.
	 */
	protected Boolean omnitureAdTracking;
	protected String omnitureTrackingServer;
	protected String omnitureCharacterSet;
	protected String omnitureDataCenter;
	/**
	 * A primitive, so it defaults to false and getOmnitureEnabled can never return null.
	 */
	protected boolean omnitureEnabled;
	protected String omnitureMediaLiveEvent;
	protected String omnitureMediaLiveEventIDs;
	protected Boolean omnitureMediaTracking;
	protected Boolean omnitureHeartbeatsDisabled;
	protected Boolean omnitureLiveEventHeartbeatsDisabled;
	protected String omnitureNetworkAccount;
	protected String omniturePartnerAccount;
	protected String omnitureDevAccount;
	protected String omnitureViralAccount;
	/**
	 * Holds the reference it is given; nothing here copies it.
	 */
	protected JSONObject omnitureCustomFields;
	protected Boolean omnitureVisitorNamespace;
	/**
	 * Not filled by the PlayerConfig constructor; it stays null unless setOmniturePathContext is
	 * called.
	 */
	protected String omniturePathContext;
	protected String networkPlayerName;
	protected String playlistLink;
	protected String playlistID;
	protected String playlistTitle;
	protected String artist;
	protected String franchise;
	protected String owner;
	protected String videoLink;
	
	/**
	 * Leaves every object field null and omnitureEnabled false, for callers that fill values
	 * through setters.
	 */
	public OmnitureConfig()
	{
		
	}

	/**
	 * All plain copies run first, so the override block below always wins over the base franchise
	 * and playlist link.
	 */
	public OmnitureConfig(PlayerConfig pConfig) {
		setOmnitureAdTracking(pConfig.getOmnitureAdTracking());
		setOmnitureCharacterSet(pConfig.getOmnitureCharacterSet());
		setOmnitureDataCenter(pConfig.getOmnitureDataCenter());
		setOmnitureDevAccount(pConfig.getOmnitureDevAccount());
		setOmnitureEnabled(pConfig.getOmnitureEnabled());
		setOmnitureHeartbeatsDisabled(pConfig.getOmnitureHeartbeatsDisabled());
		setOmnitureLiveEventHeartbeatsDisabled(pConfig.getOmnitureLiveEventHeartbeatsDisabled());
		setOmnitureMediaLiveEvent(pConfig.getOmnitureMediaLiveEvent());
		setOmnitureMediaLiveEventIDs(pConfig.getOmnitureMediaLiveEventIDs());
		setOmnitureMediaTracking(pConfig.getOmnitureMediaTracking());
		setOmnitureNetworkAccount(pConfig.getOmnitureNetworkAccount());
		setOmniturePartnerAccount(pConfig.getOmniturePartnerAccount());
		setOmnitureTrackingServer(pConfig.getOmnitureTrackingServer());
		setOmnitureViralAccount(pConfig.getOmnitureViralAccount());
		setOmnitureVisitorNamespace(pConfig.getOmnitureVisitorNamespace());
		
		setNetworkPlayerName(pConfig.getNetworkPlayerName());
		
		setPlaylistLink(pConfig.getPlayListLink());
		// The playlist id is taken from the config's playlist URI, not from a separate id value.
		setPlaylistID(pConfig.getPlaylistURI());
		setPlaylistTitle(pConfig.getPlaylistTitle());
		setArtist(pConfig.getArtist());
		setFranchise(pConfig.getFranchise());
		setOwner(pConfig.getOwner());
		setVideoLink(pConfig.getVideoLink());
		
		// Copied as-is; token substitution is not done here.
		setOmnitureCustomFields(pConfig.getOmnitureCustomFields());
        
		// has() guards each key, so an override object missing a key leaves the base value alone.
		try {
			if(pConfig.getOmniturePropertyOverrides()!=null) {
				JSONObject omniOverrides = pConfig.getOmniturePropertyOverrides();
				
				// If the franchise is applied and reading playlist_link then throws, the franchise
				// override is kept and the link keeps its base value.
				if(omniOverrides.has("franchise")) {
					setFranchise(omniOverrides.getString("franchise"));
				}
				if(omniOverrides.has("playlist_link")) {
					setPlaylistLink(omniOverrides.getString("playlist_link"));
				}
				
			}
		} catch (JSONException e) {
			// The exception is only logged, so construction always finishes, with whatever values
			// were set before the failure.
			Log.e(TAG,"Could not process Omniture Overrides.",e);
		}
	}

	public Boolean getOmnitureAdTracking() {
		return omnitureAdTracking;
	}

	public void setOmnitureAdTracking(Boolean omnitureAdTracking) {
		this.omnitureAdTracking = omnitureAdTracking;
	}

	public String getOmnitureTrackingServer() {
		return omnitureTrackingServer;
	}

	public void setOmnitureTrackingServer(String omnitureTrackingServer) {
		this.omnitureTrackingServer = omnitureTrackingServer;
	}

	public String getOmnitureCharacterSet() {
		return omnitureCharacterSet;
	}

	public void setOmnitureCharacterSet(String omnitureCharacterSet) {
		this.omnitureCharacterSet = omnitureCharacterSet;
	}

	public String getOmnitureDataCenter() {
		return omnitureDataCenter;
	}

	public void setOmnitureDataCenter(String omnitureDataCenter) {
		this.omnitureDataCenter = omnitureDataCenter;
	}

	/**
	 * Reflects the last value passed to setOmnitureEnabled, false if none.
	 */
	public boolean getOmnitureEnabled() {
		return omnitureEnabled;
	}

	public void setOmnitureEnabled(boolean isOmnitureEnabled) {
		this.omnitureEnabled = isOmnitureEnabled;
	}

	public String getOmnitureMediaLiveEvent() {
		return omnitureMediaLiveEvent;
	}

	public void setOmnitureMediaLiveEvent(String omnitureMediaLiveEvent) {
		this.omnitureMediaLiveEvent = omnitureMediaLiveEvent;
	}

	public String getOmnitureMediaLiveEventIDs() {
		return omnitureMediaLiveEventIDs;
	}

	public void setOmnitureMediaLiveEventIDs(String omnitureMediaLiveEventIDs) {
		this.omnitureMediaLiveEventIDs = omnitureMediaLiveEventIDs;
	}

	/**
	 * May be null as well as true or false.
	 */
	public Boolean getOmnitureMediaTracking() {
		return omnitureMediaTracking;
	}

	public void setOmnitureMediaTracking(Boolean omnitureMediaTracking) {
		this.omnitureMediaTracking = omnitureMediaTracking;
	}

	public Boolean getOmnitureHeartbeatsDisabled() {
		return omnitureHeartbeatsDisabled;
	}

	public void setOmnitureHeartbeatsDisabled(Boolean omnitureHeartbeatsDisabled) {
		this.omnitureHeartbeatsDisabled = omnitureHeartbeatsDisabled;
	}
	
	public Boolean getOmnitureLiveEventHeartbeatsDisabled() {
		return omnitureLiveEventHeartbeatsDisabled;
	}

	public void setOmnitureLiveEventHeartbeatsDisabled(Boolean omnitureLiveEventHeartbeatsDisabled) {
		this.omnitureLiveEventHeartbeatsDisabled = omnitureLiveEventHeartbeatsDisabled;
	}

	public String getOmnitureNetworkAccount() {
		return omnitureNetworkAccount;
	}

	public void setOmnitureNetworkAccount(String omnitureNetworkAccount) {
		this.omnitureNetworkAccount = omnitureNetworkAccount;
	}

	public String getOmnitureViralAccount() {
		return omnitureViralAccount;
	}

	public void setOmnitureViralAccount(String omnitureViralAccount) {
		this.omnitureViralAccount = omnitureViralAccount;
	}
	public String getOmniturePartnerAccount() {
		return omniturePartnerAccount;
	}

	public void setOmniturePartnerAccount(String omniturePartnerAccount) {
		this.omniturePartnerAccount = omniturePartnerAccount;
	}

	public String getOmnitureDevAccount() {
		return omnitureDevAccount;
	}

	public void setOmnitureDevAccount(String omnitureDevAccount) {
		this.omnitureDevAccount = omnitureDevAccount;
	}

	public JSONObject getOmnitureCustomFields() {
		return omnitureCustomFields;
	}

	public void setOmnitureCustomFields(JSONObject omnitureCustomFields) {
		this.omnitureCustomFields = omnitureCustomFields;
	}

	public Boolean getOmnitureVisitorNamespace() {
		return omnitureVisitorNamespace;
	}

	public void setOmnitureVisitorNamespace(Boolean omnitureVisitorNamespace) {
		this.omnitureVisitorNamespace = omnitureVisitorNamespace;
	}

	public String getOmniturePathContext() {
		return this.omniturePathContext;
	}
	
	public void setOmniturePathContext(String omniturePathContext) {
		this.omniturePathContext = omniturePathContext;
	}
	
	public String getNetworkPlayerName() {
		return this.networkPlayerName;
	}
	public void setNetworkPlayerName(String pNetworkPlayerName) {
		this.networkPlayerName = pNetworkPlayerName;
	}
	
	
	/**
	 * Returns the playlist_link override when one was present, otherwise the config's playlist
	 * link.
	 */
	public String getPlayListLink() {
		return playlistLink;
	}

	public void setPlaylistLink(String playlistLink) {
		this.playlistLink = playlistLink;
	}
	
	/**
	 * Holds the config's playlist URI, as set in the constructor.
	 */
	public String getPlayListID(){
		return playlistID;
	}
	
	public void setPlaylistID(String playlistID){
		this.playlistID = playlistID;
	}
		
	public String getPlayListTitle() {
		return playlistTitle;
	}

	public void setPlaylistTitle(String playlistTitle) {
		this.playlistTitle = playlistTitle;
	}
	public String getArtist(){
		return artist;
	}
	public void setArtist(String artist){
		this.artist=artist;
	}
	
	/**
	 * May hold the franchise override rather than the config value.
	 */
	public String getFranchise () {
		return franchise;
	}
	
	public void setFranchise(String pFranchise) {
		this.franchise = pFranchise;
	}
	
	public String getOwner(){
		return owner;
	}
	
	public void setOwner(String owner){
		this.owner=owner;
	}
	
	public String getVideoLink() {
		return videoLink;
	}
	
	/**
	 * Assigns the field directly; a null clears it.
	 */
	public void setVideoLink(String pVideoLink) {
		videoLink = pVideoLink;
	}
}
