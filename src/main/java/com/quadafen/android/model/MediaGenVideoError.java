package com.quadafen.android.model;

import com.quadafen.android.util.StringUtil;

import java.io.Serializable;

/**
 * Represents an error that occurred while getting media data
 */
public class MediaGenVideoError implements Serializable {

  private static final long serialVersionUID = 5643705500767893167L;
  private String code;
  private String text;
  private String type;

  /**
   * Values for the item's code attribute. The parser itself creates NO_RENDITIONS when an item has
   * no renditions.
   */
  public static class Codes {
    public static final String NO_MGID = "no_mgid";
    public static final String INVALID_MGID = "invalid_mgid";
    public static final String NOT_FOUND = "not_found";
    public static final String NOT_PLAYABLE = "not_playable";
    public static final String NO_RENDITIONS = "no_renditions";
    public static final String DEFAULT = "default_error";
    public static final String NO_URI = "no_uri";
    public static final String INVALID_FORMAT = "invalid_format";
    public static final String MISSING_CDN_CONFIG = "missing_cdn_config";
  }

  /**
   * @param code The error code
   * @param text The error text
   */
  public MediaGenVideoError(String code, String text) {
    // Code and text are both required. With this constructor the type stays null.
    if (StringUtil.isEmpty(code) || StringUtil.isEmpty(text)) {
      throw new IllegalArgumentException(
          "must provide an error code " + "and error text");
    }

    this.code = code;
    this.text = text;
  }

  /**
   * @param code The error code
   * @param text The error text
   * @param type The type of error
   */
  public MediaGenVideoError(String code, String text, String type) {
    // The type must also be non-empty here. Use the two-argument constructor when the XML gives no
    // type.
    if (StringUtil.isEmpty(code) || StringUtil.isEmpty(text) || StringUtil.isEmpty(type)) {
      throw new IllegalArgumentException("must provide an error code and error text");
    }
    this.code = code;
    this.text = text;
    this.type = type;
  }

  /**
   * @return The error code
   */
  public String getCode() {
    return code;
  }

  /**
   * @return The error text
   */
  public String getText() {
    return text;
  }

  /**
   * @return The type of error
   */
  public String getType() {
    return type;
  }
}
