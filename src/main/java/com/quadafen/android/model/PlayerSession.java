/*
 * Holds the state of one playback session (app, content kind, video and playlist identifiers, read
 * token, position, duration, play flag and the set of watched ads) and carries it across process
 * and component boundaries. Java serialization and Android parceling share one path. writeObject
 * flattens the fields into a sorted name-to-value map through toMap, and readObject rebuilds them
 * through fromMap, which also rejects non-empty sessions that lack required values. writeToParcel
 * and the Parcel constructor wrap that same serialized form as a byte array, so a parcel and an
 * object stream carry the same content.
 */
package com.quadafen.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadafen.android.util.Generics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Although it is both Parcelable and Serializable, it has a single stream format: the map written
 * by writeObject.
 */
public class PlayerSession implements Parcelable, Serializable, Cloneable {
	
	protected static final String TAG =  PlayerSession.class.getSimpleName();
	private static final long serialVersionUID = 1L;
	
	public enum ContentType {
		EMPTY,
		SINGLE_CLIP,
		FULL_EPISODE,
		PLAYLIST
	}
	
	private String appName;
	private ContentType contentType;
	private String videoName;
	private String mgid;
	private String playlistMgid;
	private String readToken;
	private int videoPosition;
	private int videoDuration;
	private boolean isPlaying;
	private Set<String> watchedAds;
	
	/**
	 * The defaults are empty strings, EMPTY content type, zero position and duration, isPlaying
	 * true and an empty watched-ads set; fromMap uses the same values as its fallbacks.
	 */
	public PlayerSession() {
		appName = "";
		contentType = ContentType.EMPTY;
		videoName = "";
		mgid = "";
		playlistMgid = "";
		readToken = "";
		videoPosition = 0;
		videoDuration = 0;
		isPlaying = true;
		watchedAds = new TreeSet<String>();
	}

	/**
	 * Copies each field from the given session; the watched-ads entries go into a new TreeSet
	 * rather than a shared one, so later changes to either session's ads don't affect the other.
	 */
	public PlayerSession(PlayerSession player) {
		appName =  		player.getAppName();
		contentType = 	player.getContentType();
		videoName =		player.getVideoName();
		mgid = 			player.getMgid();
		playlistMgid = 	player.getPlaylistMgid();
		readToken =  	player.getReadToken();
		videoPosition =  player.getVideoPosition();
		videoDuration =  player.getVideoDuration();
		isPlaying =		player.getIsPlaying();

		// This constructor doesn't chain to the no-arg one, so the field starts null here and a
		// set is created before any copying.
		if (watchedAds == null) {
			watchedAds = new TreeSet<String>();
		}

		if (player.getWatchedAds() != null) {
			watchedAds.addAll(player.getWatchedAds());
		}
	}

	@Override
	public Object clone() 
	{
		// Builds the copy through the no-arg constructor and setters instead of super.clone, so
		// the copy gets its own fresh watched-ads set, which is then filled with this session's
		// entries.
		PlayerSession copy = new PlayerSession();

		copy.setAppName(this.getAppName());
		copy.setContentType(this.getContentType());
		copy.setVideoName(this.getVideoName());
		copy.setMgid(this.getMgid());
		copy.setPlaylistMgid(this.getPlaylistMgid());
		copy.setReadToken(this.getReadToken());
		copy.setVideoPosition(this.getVideoPosition());
		copy.setVideoDuration(this.getVideoDuration());
		copy.setIsPlaying(this.getIsPlaying());

		copy.watchedAds.addAll(this.watchedAds);

		return copy;
	}

	public String toString() {
		return "PlayerSession:" 
				+ "appName=" + appName 
				+ ",contentType=" + contentType 
				+ ",videoName=" + videoName 
				+ ",mgid=" + mgid
				+ ",playlistMgid=" + playlistMgid 
				+ ",readToken=" + readToken 
				+ ",videoPosition=" + videoPosition
				+ ",videoDuration=" + videoDuration
				+ ",isPlaying=" + isPlaying
				+ ",watchedAds=" + watchedAds 
				+ "}";
	}
	
	public String toStringFormatted() {
		return "PlayerSession:"
			+ "\nappName       = " + appName 
			+ "\ncontentType   = " + contentType 
			+ "\nvideoName     = " + videoName 
			+ "\nmgid          = " + mgid
			+ "\nplaylistMgid  = " + playlistMgid 
			+ "\nreadToken     = " + readToken 
			+ "\nvideoPosition = " + videoPosition
			+ "\nvideoDuration = " + videoDuration
			+ "\nisPlaying     = " + isPlaying
			+ "\nwatchedAds    = " + watchedAds
		;
	}
	
	public long getVersion() { return 1L; }

	public void setAppName(String appName) {
		this.appName = appName;
	}

	/** app property */
	public String getAppName() {
		return this.appName;
	}

	public void setContentType(ContentType contentType) {
		this.contentType = contentType;
	}

	public ContentType getContentType() {
		return this.contentType;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getVideoName() {
		return this.videoName;
	}

	public void setMgid(String mgid) {
		this.mgid = mgid;
	}
	
	/** Video mgid. */
	public String getMgid() {
		return this.mgid;
	}

	public void setPlaylistMgid(String playlistMgid) {
		this.playlistMgid = playlistMgid;
	}

	/** Playlist mgid. */
	public String getPlaylistMgid() {
		return this.playlistMgid;
	}

	public void setReadToken(String readToken) {
		this.readToken = readToken;
	}

	public String getReadToken() {
		return this.readToken;
	}
	
	public void setVideoPosition(int videoPosition) {
		this.videoPosition = videoPosition;
	}

	public int getVideoPosition() {
		return this.videoPosition;
	}

	public void setVideoDuration(int videoDuration) {
		this.videoDuration = videoDuration;
	}

	public int getVideoDuration() {
		return this.videoDuration;
	}

	public void setIsPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}

	public boolean getIsPlaying() {
		return this.isPlaying;
	}

	/** Flag indicating an ad has been played. */
	public void setAdWatched(String clipUrl) {
		if (watchedAds == null) {
			watchedAds = new TreeSet<String>();
		}
		
		if (clipUrl != null) {
			watchedAds.add(clipUrl);
		}
	}
	
	/** Was an ad watched. */
	public boolean wasAdWatched(String contentSource) {
		// Returns false for a null source or a missing set, and otherwise looks for an exact
		// string match; for example, after setAdWatched("a"), wasAdWatched("a") is true and
		// wasAdWatched("b") is false.
		boolean result = false;

		if (watchedAds != null && contentSource != null) {
			result = watchedAds.contains(contentSource);
		}

		return result;
	}

	/**
	 * Merges into the existing set rather than replacing it.
	 */
	private void setWatchedAds(Set<String> contentSourcesWatched) {
		watchedAds.addAll(contentSourcesWatched);
	}

	/**
	 * Returns the live set, not a copy.
	 */
	private Set<String> getWatchedAds() {
		return watchedAds;
	}

	private Map<String, Object> toMap()
			throws  IOException {
		// The TreeMap keeps keys sorted by name, so the written order doesn't depend on the order
		// of the puts; the values are Strings, an enum, boxed primitives and the set.
		Map<String, Object> prop = new TreeMap<String, Object>();

		prop.put("appName", 		appName);
		prop.put("contentType", 	contentType);
		prop.put("videoName", 		videoName);
		prop.put("mgid", 			mgid);
		prop.put("playlistMgid", 	playlistMgid);
		prop.put("readToken", 		readToken);
		prop.put("videoPosition", 	videoPosition);
		prop.put("videoDuration", 	videoDuration);
		prop.put("isPlaying", 		isPlaying);
		prop.put("watchedAds", 		watchedAds);

		return prop;
	}

	/**
	 * Makes sure a set exists, then empties it; afterwards wasAdWatched returns false for any
	 * source.
	 */
	public void clearWatchedAds() {
		if (watchedAds == null) {
			watchedAds = new TreeSet<String>();
		}

		watchedAds.clear();
	}

	// De-serialization
	@SuppressWarnings("unchecked")
	private void fromMap(Map<String, Object> prop)
			throws IllegalStateException {
		// The fallbacks match the no-arg constructor's defaults; the casts assume the map came
		// from toMap, and a value of another type throws ClassCastException.
		appName =     (String)  Generics.getWithDefault(prop, "appName", "");
		contentType = (ContentType)  Generics.getWithDefault(prop, "contentType", ContentType.EMPTY);
		videoName =   (String)  Generics.getWithDefault(prop, "videoName", "");
		mgid =        (String)  Generics.getWithDefault(prop, "mgid", "");
		playlistMgid = (String) Generics.getWithDefault(prop, "playlistMgid", "");
		readToken =   (String)  Generics.getWithDefault(prop, "readToken", "");
		videoPosition = (Integer)  Generics.getWithDefault(prop, "videoPosition", 0);
		videoDuration = (Integer)  Generics.getWithDefault(prop, "videoDuration", 0);
		isPlaying = (Boolean)  Generics.getWithDefault(prop, "isPlaying", true);
		// The deserialized set object itself becomes this session's set.
		watchedAds =  (Set<String>)  Generics.getWithDefault(prop, "watchedAds", new TreeSet<String>());

		// A non-EMPTY session needs an app name, a read token and at least one of mgid or
		// playlistMgid. For example, SINGLE_CLIP with appName "x", mgid "", playlistMgid "p" and
		// readToken "t" passes, while the same with readToken "" throws; EMPTY sessions skip the
		// check.
		if (contentType != ContentType.EMPTY
				&& (appName.equals("") || (playlistMgid.equals("") && mgid.equals("")) || readToken.equals(""))) {
			throw new IllegalStateException("Bad properties deserialization - appName = " + appName
					+ ", videoName = " +videoName
					+ ", mgid = " + mgid
					+ ", playlistMgid = " + playlistMgid
					+ ", readToken = " + readToken);			
		}

	}

	@SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream is)
			throws IOException, ClassNotFoundException, IllegalStateException {
		// These private hooks replace default field serialization, so the stream holds only the
		// map, and the fields are then assigned by fromMap.
		Map<String, Object> prop =  (Map<String, Object>) is.readObject();
		fromMap(prop);
	}

	private void writeObject(ObjectOutputStream os)
			throws IOException {
		Map<String, Object> prop = toMap();
		os.writeObject(prop);
	}

	public PlayerSession(Parcel source)
			throws IllegalStateException {
		try {
			// Serialized bytes are carried as a raw byte array so they survive the round trip
			byte[] parcelBytes = source.createByteArray();
			// The bytes are the complete object stream produced by writeToParcel, header included,
			// so a new ObjectInputStream can read them; an IllegalStateException from fromMap is
			// not caught here and reaches the caller.
			readObject(new ObjectInputStream(new ByteArrayInputStream(parcelBytes)));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
			writeObject(objectStream);
			// ObjectOutputStream buffers its output, so it must be flushed before toByteArray or
			// trailing data could be left out of the array.
			objectStream.flush();
			// Written as one byte array, which the Parcel constructor reads back with
			// createByteArray; both sides must stay paired this way.
			dest.writeByteArray(byteStream.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Required by the Parcelable contract; createFromParcel hands the parcel to the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public PlayerSession createFromParcel(Parcel source) {
			return new PlayerSession(source);
		}
		public PlayerSession[] newArray(int size) {
			return new PlayerSession[size];
		}};

}
