package com.zalmedex.bento.vo;

/**
 * What the player tells Publisher.onMetadata about the item it plays.
 */
public class Metadata {
	public String appName;
	public String section;
	public String videoId;
	public String videoTitle;
	public String guid;
	public String franchise;
	public String mtvnOwner;
	public String mediaCategory;
	public String artistName;
	public String mediaPlayerName;
	public String userSegment;
	public String vmnUUID;
	/** Length of the item in seconds. */
	public int duration;
	public boolean isAd = false;
	public boolean isLiveEvent = false;
	public Boolean hasPlayList = false;
	public String playlistId;
	public String playlistTitle;
	/** 0-based position in the playlist; negative when the item is not in one. */
	public int itemIndex = -1;
	/** Items already played from this playlist. */
	public int playItemCount;
	public int playlistLength;
	public int playlistDuration;
	public int bufferingTime;
}
