package com.quadafen.android.model;

import android.webkit.URLUtil;

import com.quadafen.android.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 *Represents a Mediagen Video, including renditions and beacons.
 */
public class MediaGenVideo implements Serializable {
  /**
   * Fixed so serialized instances stay readable across builds as long as the field layout stays
   * compatible.
   */
  private static final long serialVersionUID = 325473948731930709L;

  protected String mgid;
  protected List<MediaGenVideoRendition> renditions;
  protected List<MediaGenBeacon> beacons;
  protected Boolean isLive;
  protected Boolean isDVR;
  protected MediaGenVideoError error;
  protected MediaGenOverlayItem overlay;
  /**
   * Final and changed only in place by setOverlays, so views returned by getOverlays keep showing
   * the current contents.
   */
  protected final List<MediaGenOverlayItem> overlays;

  /**
   * Shared empty instance: not live, not DVR, no error. It has no renditions, so isValid returns
   * false.
   */
  public static final MediaGenVideo NO_VIDEO =
      new MediaGenVideo(Collections.<MediaGenBeacon>emptyList(),
          Collections.<MediaGenVideoRendition>emptyList(), false, false);

  /**
   * Error-only video: renditions, beacons, isLive and isDVR all stay null. Callers must handle
   * null from those getters when isError is true.
   */
  public MediaGenVideo(MediaGenVideoError error) {
    overlays = new ArrayList<MediaGenOverlayItem>();
    overlay = MediaGenOverlayItem.EMPTY_ITEM;
    if (error == null) {
      throw new IllegalArgumentException("must provide an error for this constructor");
    }
    this.error = error;
  }
  /**
   * @param beacons The beacon list for the video
   * @param renditions The renditions of the video
   * @param isLive Boolean indicating whether the video is live (true) or vod (false)
   * @param isDVR Boolean indicating whether the video is dvr
   */
  public MediaGenVideo(List<MediaGenBeacon> beacons, List<MediaGenVideoRendition> renditions,
      Boolean isLive, Boolean isDVR) {
    overlays = new ArrayList<MediaGenOverlayItem>();
    overlay = MediaGenOverlayItem.EMPTY_ITEM;
    if (renditions == null) {
      throw new IllegalArgumentException("renditions must not be null");
    }
    if (renditions != null) {
      // An unmodifiable view, not a copy, so later changes by the caller to the passed list still
      // show through.
      this.renditions = Collections.unmodifiableList(renditions);
    }

    if (beacons != null) {
      this.beacons = Collections.unmodifiableList(beacons);
    }
    // Null flags become false. Only the error constructor leaves them null.
    this.isLive = isLive == null ? false : isLive.booleanValue();
    this.isDVR = isDVR == null ? false : isDVR.booleanValue();
  }

  /**
   * @return The renditions for the video
   */
  public List<MediaGenVideoRendition> getRenditions() {
    return renditions;
  }

  /**
   * @return The beacons for the video
   */
  public List<MediaGenBeacon> getBeacons() {
    return beacons;
  }

  /**
   * Get the rendition for a specific type of video
   *
   * @param type The type of video E.g. video/mp4
   * @return The specific video rendition
   */
  public MediaGenVideoRendition getRenditionForType(String type) {
    // An empty type is a caller error and throws, rather than returning null.
    if (StringUtil.isEmpty(type)) {
      throw new IllegalArgumentException("must provide a type");
    }

    if (renditions == null || renditions.size() == 0) {
      return null;
    }

    // The first rendition with a matching type wins when several share it.
    Iterator<MediaGenVideoRendition> iterator = renditions.iterator();
    while (iterator.hasNext()) {
      MediaGenVideoRendition r = iterator.next();
      if (type.equals(r.getType())) {
        return r;
      }
    }
    return null;
  }

  /**
   * @return true if valid and false if invalid
   */
  public Boolean isValid() {
    //If the video doesn't have an HLS url
    //set the validity to false
    MediaGenVideoRendition r = this.getRenditionForType("application/x-mpegURL");
    if (r == null) {
      return false;
    }

    //If the HLS url doesn't validate then
    //set the validity to false
    String url = r.getSource();
    if (StringUtil.isEmpty(url)) {
      return false;
    }

    // A syntactic check of the URL string only; nothing is fetched.
    return URLUtil.isValidUrl(url);
  }

  /**
   * @return The MGID of the video
   */
  public String getMGID() {
    return mgid;
  }

  /**
   * Sets the MGID of the Video
   *
   * @param mgid The MGID of the video
   */
  void setMGID(String mgid) {
    this.mgid = mgid;
  }

  /**
   * @return true if live and false if not
   */
  public Boolean isLive() {
    return isLive;
  }

  /**
   * @return true if isDVR and false if not
   */
  public Boolean isDVR() {
    return isDVR;
  }

  /**
   * @return true if isError and false if not
   */
  public Boolean isError() {
    // Only the presence of an error decides this, and that happens only through the error
    // constructor.
    return error != null;
  }

  /**
   * @return The mediagen video error
   */
  public MediaGenVideoError getError() {
    return error;
  }

  /*
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("MediaGenVideo{");
    sb.append(" mgid:").append(mgid);
    sb.append(" renditions:");
    if (renditions == null) {
      sb.append("null");
    } else {
      sb.append(renditions.size());
    }
    sb.append("}");

    return sb.toString();
  }

  /**
   * Set the list of overlays for the video
   *
   * @param overlays A collection of overlays
   */
  void setOverlays(List<MediaGenOverlayItem> overlays) {
    // Replaces the contents in place rather than reassigning, because the field is final and views
    // share it.
    this.overlays.clear();
    this.overlays.addAll(overlays);
  }

  /**
   * Return an unmodifiable view of the list (that is backed by the model)
   */
  public List<MediaGenOverlayItem> getOverlays() {
    // This view reflects later setOverlays calls, since it wraps the live list.
    return Collections.unmodifiableList(overlays);
  }
}
