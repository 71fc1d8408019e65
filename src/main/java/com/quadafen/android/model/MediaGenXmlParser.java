package com.quadafen.android.model;

import android.util.Log;
import android.util.Xml;

import com.quadafen.android.services.MediaGenService;
import com.quadafen.android.util.IntUtil;
import com.quadafen.android.util.StringUtil;
import com.quadafen.android.util.logging.PLog;

import java.io.IOException;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses Media Gen Xml for Video info
 */
public class MediaGenXmlParser {
  protected static final String TAG = MediaGenXmlParser.class.getSimpleName();

  /**
   * A null namespace makes require and getAttributeValue ignore namespaces, which fits with
   * namespace processing being turned off.
   */
  protected static final String NS = null;

  protected static final String CDN = "cdn";
  protected static final String CODE = "code";
  protected static final String DURATION = "duration";
  protected static final String ORIGINATION_DATE = "origination_date";
  protected static final String FORMAT = "format";
  protected static final String HEIGHT = "height";
  protected static final String ITEM = "item";
  protected static final String METHOD = "method";
  protected static final String PACKAGE = "package";
  protected static final String PLACEMENT = "placement";
  protected static final String RENDITION = "rendition";
  protected static final String SRC = "src";
  protected static final String TYPE_2 = "type";
  protected static final String PROP = "prop";
  protected static final String WIDTH = "width";
  protected static final String VIDEO = "video";
  protected static final String XML_URL = "url";
  protected static final String LIVE = "live";
  protected static final String DVR = "dvr";
  protected static final String BEACONS = "beacons";
  protected static final String BEACON = "beacon";
  protected static final String ELAPSED = "elapsed";
  protected static final String ELAPSED_AFTER_AD = "elapsedAfterAd";
  protected static final String START_TIME = "startTime";
  protected static final String X_PERCENT = "xPercent";
  protected static final String Y_PERCENT = "yPercent";
  /**
   * The default handed to IntUtil for numeric overlay attributes.
   */
  protected static final int UNSET = -1;

  /**
   * Only static methods; the protected constructor lets subclasses exist.
   */
  protected MediaGenXmlParser() {}

  /**
   * Parses XML describing a single video, and creates a MediaGenVideo instance.
   *
   * @param reader an open Reader containing <i>only</i> the video's XML
   * @param expectedMGID the MGID <i>expected</i> in the response.  This value will be assigned to
   * the object regardless of any MGID specified in the XML
   * @return a MediaGenVideo instance representing the object described in the XML
   * @throws XmlPullParserException
   * @throws IOException
   * @see {@link com.quadafen.android.model.MediaGenVideo#getMGID()} for details regarding MGID
   */
  public static MediaGenVideo parseXml(Reader reader, String expectedMGID)
      throws XmlPullParserException, IOException {
    // The reader is closed whether parsing succeeds or throws, so callers must not reuse it.
    try {
      XmlPullParser parser = Xml.newPullParser();
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
      parser.setInput(reader);
      // Moves to the root start tag. parsePackage requires that tag to be <package>.
      parser.nextTag();
      MediaGenVideo video = parsePackage(parser);
      // Overrides nothing read from the XML, because the parser never reads an MGID. An empty
      // expectedMGID leaves it null.
      if (video != null && !StringUtil.isEmpty(expectedMGID)) {
        video.setMGID(expectedMGID);
      }
      return video;
    } finally {
      if (reader != null) {
        reader.close();
      }
    }
  }

  /**
   * Parses the Package XML.
   *
   * @param parser to parse and return the video from
   * @return a MediaGenVideo instance
   * @throws XmlPullParserException
   * @throws IOException
   */
  protected static MediaGenVideo parsePackage(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    MediaGenVideo v = null;
    parser.require(XmlPullParser.START_TAG, NS, PACKAGE);

    // If several <video> elements appear, the last one wins.
    while (parser.next() != XmlPullParser.END_TAG) {
      if (parser.getEventType() == XmlPullParser.START_TAG) {
        if (parser.getName().equals(VIDEO)) {
          v = parseVideo(parser);
        }
      }
    }
    return v;
  }

  /**
   * Parses the Video XML.
   *
   * @param parser to parse and return the video items from
   * @return a MediaGenVideo instance
   * @throws XmlPullParserException
   * @throws IOException
   */
  protected static MediaGenVideo parseVideo(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    parser.require(XmlPullParser.START_TAG, NS, VIDEO);
    List<MediaGenOverlayItem> overlays = new ArrayList<MediaGenOverlayItem>();
    MediaGenVideo videoItem = null;
    while (parser.next() != XmlPullParser.END_TAG) {
      if (parser.getEventType() == XmlPullParser.START_TAG) {
        // Every element child of <video> must be <item>; anything else throws
        // XmlPullParserException.
        parser.require(XmlPullParser.START_TAG, NS, ITEM);
        String originationDate = parser.getAttributeValue(NS, ORIGINATION_DATE);

        // An item with origination_date is the video, and one with placement is an overlay.
        if (!StringUtil.isEmpty(originationDate)) {
          if (videoItem != null) {
            PLog.e(TAG, "Error, more than one video present in media gen XML!");
          }

          // A later video item replaces the earlier one; this is only logged.
          videoItem = parseVideoItem(parser);
          continue;
        }

        //It's an overlay item as the video item is handled above
        String placement = parser.getAttributeValue(NS, PLACEMENT);
        if (!StringUtil.isEmpty(placement)) {
          int itemDepth = parser.getDepth();
          try {
            MediaGenOverlayItem mgoi = parseOverlayItem(parser);
            overlays.add(mgoi);
          } catch (IllegalStateException e) {
            PLog.e(TAG, "Error parsing the mediaGenOverlayItem from XML: " + e);
            skipToEndTag(parser, itemDepth);
          } catch (MalformedURLException e) {
            PLog.e(TAG, "Error parsing URL from the mediaGenOverlayItem XML: " + e);
            skipToEndTag(parser, itemDepth);
          }
        } else {
          skip(parser);
        }
      }
    }

    if (videoItem == null) {
      PLog.e(TAG, "Media gen xml response does not include a video");
    } else {
      // Always true, because the list is created above.
      if (overlays != null) {
        videoItem.setOverlays(overlays);
      }
    }

    // Null when no video item was found; parseXml then returns null too.
    return videoItem;
  }

  private static void skipToEndTag(XmlPullParser parser, int depth)
      throws XmlPullParserException, IOException {
    while (parser.getEventType() != XmlPullParser.END_TAG || parser.getDepth() != depth) {
      parser.next();
    }
  }

  /**
   * Parse the MediaGenOverlayItem from the passed-in XmlPullParser
   *
   * @param parser The xml parser positioned at the content to parse to MediaGenOverlayItem
   * @return the parsed overlay item
   * @throws IOException
   * @throws XmlPullParserException
   * @throws IllegalStateException
   */
  private static MediaGenOverlayItem parseOverlayItem(XmlPullParser parser)
      throws IOException, XmlPullParserException, IllegalStateException {
    parser.require(XmlPullParser.START_TAG, NS, ITEM);
    MediaGenOverlayItem.Builder builder = new MediaGenOverlayItem.Builder()
        .placement(parser.getAttributeValue(NS, PLACEMENT))
        .format(parser.getAttributeValue(NS, FORMAT))
        .xPercent(IntUtil.parseIntWithDefault(parser.getAttributeValue(NS, X_PERCENT), UNSET))
        .yPercent(IntUtil.parseIntWithDefault(parser.getAttributeValue(NS, Y_PERCENT), UNSET))
        .startTime(IntUtil.parseIntWithDefault(parser.getAttributeValue(NS, START_TIME), UNSET))
        .duration(IntUtil.parseIntWithDefault(parser.getAttributeValue(NS, DURATION), UNSET))
        .width(IntUtil.parseIntWithDefault(parser.getAttributeValue(NS, WIDTH), UNSET))
        .height(IntUtil.parseIntWithDefault(parser.getAttributeValue(NS, HEIGHT), UNSET));

    //Iterate over the overlay xml looking for the <src>
    while (parser.nextTag() != XmlPullParser.END_TAG) {
      //Find the src tag
      String name = parser.getName();
      if (name != null && name.equals(SRC)) {
        parser.require(XmlPullParser.START_TAG, NS, SRC);
        // A malformed src throws MalformedURLException, which parseVideo catches.
        builder.src(new URL(readText(parser)));
        parser.require(XmlPullParser.END_TAG, NS, SRC);
      } else {
        skip(parser);
      }
    }

    parser.require(XmlPullParser.END_TAG, NS, ITEM);
    // Stays on </item>; the loop in parseVideo advances past it.
    return builder.build();
  }

  /**
   * Parses the Item XML in the Video XML.
   *
   * @param parser positioned at the video item
   * @return a MediaGenVideo instance
   * @throws IOException
   * @throws XmlPullParserException
   */
  private static MediaGenVideo parseVideoItem(XmlPullParser parser)
      throws IOException, XmlPullParserException {
    parser.require(XmlPullParser.START_TAG, NS, ITEM);
    MediaGenVideo item = null;
    List<MediaGenVideoRendition> renditions = new ArrayList<MediaGenVideoRendition>();
    List<MediaGenBeacon> beacons = new ArrayList<>();

    String code = parser.getAttributeValue(NS, CODE);
    String errorType = parser.getAttributeValue(NS, TYPE_2);

    // A code attribute marks an error item and its text becomes the error text. Empty text makes
    // MediaGenVideoError throw IllegalArgumentException.
    if (!StringUtil.isEmpty(code)) {
      String text = readText(parser);
      MediaGenVideoError error;
      if (!StringUtil.isEmpty(errorType)) {
        error = new MediaGenVideoError(code, text, errorType);
      } else {
        error = new MediaGenVideoError(code, text);
      }

      item = new MediaGenVideo(error);
    } else {
      String l = parser.getAttributeValue(NS, LIVE);
      // parseBoolean is true only for "true", ignoring case. Any other value means false.
      boolean isLive = !StringUtil.isEmpty(l) ? Boolean.parseBoolean(l) : false;

      String d = parser.getAttributeValue(NS, DVR);
      boolean isDVR = !StringUtil.isEmpty(d) ? Boolean.parseBoolean(d) : false;
      String tag;

      while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.getEventType() == XmlPullParser.START_TAG) {
          tag = parser.getName();

          if (tag.equals(RENDITION)) {
            renditions.add(parseRendition(parser));
          } else if (tag.equals(BEACONS)) {
            // A second <beacons> element replaces the first list.
            beacons = parseBeacons(parser);
          } else {
            skip(parser);
          }
        }
      }

      //If the renditions are empty, return an error video
      if (renditions.size() == 0) {
        MediaGenVideoError err =
            new MediaGenVideoError(MediaGenVideoError.Codes.NO_RENDITIONS,
                "Sorry, this video is currently not available.");
        // Zero renditions gives an error video with code NO_RENDITIONS instead of a playable one.
        item = new MediaGenVideo(err);
        return item;
      }

      item = new MediaGenVideo(beacons, renditions, isLive, isDVR);
    }

    parser.require(XmlPullParser.END_TAG, NS, ITEM);
    // Stays on </item>; the caller's loop advances to the next sibling.
    return item;
  }

  /**
   * Utility method that attempts to complete a partially-complete string
   *
   * @param partialValue a non-null String
   * @param defaultValue returned if partialValue is null or empty and defaultValue is not empty
   * @return a String if a suitable value can be found from the partialValue, or the defaultValue, or
   * null
   * @see com.quadafen.android.services.MediaGenService.TYPE
   */
  protected static String findPartialTypeValue(String partialValue, String defaultValue) {
    // An empty partialValue with a non-empty default returns the default. Otherwise it returns the
    // first entry of TYPE.ALL that contains partialValue as a substring, or null. For example,
    // "mp4" matches the first entry containing "mp4", so the order of ALL decides.
    String ret = defaultValue;
    if (StringUtil.isEmpty(partialValue) && !StringUtil.isEmpty(defaultValue)) {
      ret = defaultValue;
    } else {
      ret = null;
      for (String type : MediaGenService.TYPE.ALL) {
        if (type.contains(partialValue)) {
          ret = type;
          break;
        }
      }
    }
    return ret;
  }

  protected static List<MediaGenBeacon> parseBeacons(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    parser.require(XmlPullParser.START_TAG, NS, BEACONS);
    List<MediaGenBeacon> beaconList = new ArrayList<MediaGenBeacon>();

    while (parser.next() != XmlPullParser.END_TAG) {
      if (parser.getEventType() == XmlPullParser.START_TAG) {
        if (parser.getName().equals(BEACON)) {
          beaconList.add(parseBeacon(parser));
        }
      }
    }

    return beaconList;
  }

  protected static MediaGenBeacon parseBeacon(XmlPullParser parser)
      throws XmlPullParserException, IOException {

    parser.require(XmlPullParser.START_TAG, NS, BEACON);
    String elapsedString = parser.getAttributeValue(NS, ELAPSED);
    String elapsedAdString = parser.getAttributeValue(NS, ELAPSED_AFTER_AD);
    String url = parser.getAttributeValue(NS, XML_URL);
	String method = parser.getAttributeValue(NS, METHOD);
    String beaconType = parser.getAttributeValue(NS, TYPE_2);
    String startTime = parser.getAttributeValue(NS, START_TIME);
	
	// The method is trimmed and upper-cased, so " post " becomes POST. Anything other than GET or
	// POST falls back to GET.
	if ( method == null ) {
		// without a "method" attribute the beacon uses GET
		method = "GET";
	} else {
		method = method.trim().toUpperCase();
		if ( !method.equals("POST") && 
		     !method.equals("GET") ) {
			Log.d(TAG, "MediaGen HTTP request type is not POST or GET.  Defaulting to GET.");
			method = "GET";
		}
	}

    Log.v(TAG, "elapsed = " + elapsedString + ", elapsedAfterAd = " + elapsedAdString
			   + ", url = " + url + ", method = " + method + ", type = " + beaconType
			   + ", startTime = " + startTime);

    Map<String, Object> extraAttributes = new HashMap<String, Object>();
    while (parser.next() != XmlPullParser.END_TAG) {
      if (parser.getEventType() == XmlPullParser.START_TAG
          && parser.getName().equals(PROP)) {
        // Later props with the same name overwrite earlier ones. The following next() assumes
        // <prop> has no content.
        extraAttributes.putAll(parseProp(parser));
        // Skip the end tag
        parser.next();
      }
    }

    return new MediaGenBeacon(
        startTime,
        elapsedString == null ? null : Integer.parseInt(elapsedString),
        elapsedAdString != null ? Integer.parseInt(elapsedAdString) : null,
        url,
		method,
        beaconType,
        extraAttributes);
  }

  protected static Map<String, Object> parseProp(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    parser.require(XmlPullParser.START_TAG, NS, PROP);
    String name = parser.getAttributeValue(NS, "name");
    String value = parser.getAttributeValue(NS, "value");
    Map<String, Object> props = new HashMap<String, Object>();
    props.put(name, value);
    return props;
  }

  /**
   * Parses the Rendition XML from the Media Content XML.
   *
   * @param parser to pull the rendition values from
   * @return a rendition object
   * @throws XmlPullParserException
   * @throws IOException
   */
  protected static MediaGenVideoRendition parseRendition(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    parser.require(XmlPullParser.START_TAG, NS, RENDITION);
    String cdn = parser.getAttributeValue(NS, CDN);
    String type = parser.getAttributeValue(NS, TYPE_2);
    // A missing type defaults to the HLS type, which is the one isValid looks for.
    type = findPartialTypeValue(type, "application/x-mpegURL");
    String durationString = parser.getAttributeValue(NS, DURATION);
    String url = null;
    Long duration = null;
    // A non-numeric duration is logged and left null rather than failing the rendition.
    if (!StringUtil.isEmpty(durationString)) {
      try {
        duration = Long.valueOf(durationString);
      } catch (NumberFormatException e) {
        Log.w(TAG, "got invalid numeric (long) value for duration: " + durationString);
      }
    }
    // Height and width are not read from the MediaGen XML
    Integer height = null;
    Integer width = null;

    // Iterate over the rendition xml looking for the <src>
    while (parser.nextTag() != XmlPullParser.END_TAG) {
      // Find the src tag
      String name = parser.getName();
      if (name != null && name.equals(SRC)) {
        parser.require(XmlPullParser.START_TAG, NS, SRC);
        url = readText(parser);
        parser.require(XmlPullParser.END_TAG, NS, SRC);
      } else {
        skip(parser);
      }
    }

    parser.require(XmlPullParser.END_TAG, NS, RENDITION);
    // The url is null when no <src> child was present.
    return new MediaGenVideoRendition(url, cdn, type, duration, height, width);
  }

  /**
   * Returns the text-content of an element
   *
   * @param parser positioned at the element
   * @return a String, which may be blank, but not null
   * @throws IOException
   * @throws XmlPullParserException
   */
  protected static String readText(XmlPullParser parser)
      throws IOException, XmlPullParserException {
    // Either way, the parser ends on the element's END_TAG. After text, nextTag moves there; with
    // no text, next() already landed on it.
    String result = "";
    if (parser.next() == XmlPullParser.TEXT) {
      result = parser.getText();
      parser.nextTag();
    }
    return result;
  }

  protected static void skip(XmlPullParser parser)
      throws XmlPullParserException, IOException {
    if (parser.getEventType() != XmlPullParser.START_TAG) {
      throw new IllegalStateException();
    }
    // Depth counts the current start tag. For <a><b/></a>: b start gives 2, b end gives 1, a end
    // gives 0, and the parser stops on </a>.
    int depth = 1;
    while (depth != 0) {
      switch (parser.next()) {
        case XmlPullParser.END_TAG:
          depth--;
          break;
        case XmlPullParser.START_TAG:
          depth++;
          break;
      }
    }
  }
}
