package com.quadafen.android.util;

import android.util.SparseArray;

import com.brightcove.player.media.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.quadafen.android.model.MediaGenVideo;
import com.quadafen.android.model.MediaGenVideoRendition;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class VideoUtil {

    public static final String MEDIAGEN_OVERRIDE_FIELD = "mgen_override";
    public static final String VIDEO_LINK_FIELD = "video_link";
    public static final String CAPTIONS_FIELD = "captions_en";

    /**
     * Utility method that creates a Video from a URL and a DeliveryType.
     *
     * @param videoId @todo this video id is semantically (is it referenceId or id??). Rename
     */
    public static Video buildVideoWithURL(final String url, final DeliveryType dType, final String videoId, final Integer duration) {
        Video video = null;

        // url and dType are required. videoId and duration are optional and are left out of the
        // properties when they are empty or null.
        if (StringUtil.isEmpty(url) || (dType == null)) {
            throw new IllegalArgumentException("must provide a non-empty URL and a DeliveryType");
        }

        Map<String, Object> properties = new HashMap<String, Object>();

        if (!StringUtil.isEmpty(videoId)) {
            properties.put(Video.Fields.REFERENCE_ID, videoId);
        }

        if (duration != null) {
            // The duration is stored exactly as given, with no unit conversion.
            properties.put(Video.Fields.DURATION, duration);
        }

        Set<SourceCollection> sourceCollections = new HashSet<SourceCollection>();

        Source source = new Source(url, dType);
        SourceCollection collection = new SourceCollection(source, dType);
        sourceCollections.add(collection);

        video = new Video(properties, sourceCollections);

        return video;
    }

    /**
     * Utility method that builds an SDK Video Object from a VMN object model MediaGenVideo.
     */
    public static Video buildVideoFromMediaGen(final MediaGenVideo VMNVideo) {
        Video sdkVideo = null;

        if (VMNVideo == null) {
            throw new IllegalArgumentException("must provide a MediaGenVideo");
        }

        String videoId = null;

        if (!StringUtil.isEmpty(VMNVideo.getMGID())) {
            videoId = VMNVideo.getMGID();
        }

        // Only the HLS rendition ("application/x-mpegURL") is used. Without one, this method
        // returns null.
        MediaGenVideoRendition rendition1 = VMNVideo.getRenditionForType("application/x-mpegURL");

        if (rendition1 != null) {
            // getDuration() must be non-null here, or intValue() throws. The value is multiplied
            // by 1000, as in the merge below.
            sdkVideo = buildVideoWithURL(rendition1.getSource(), DeliveryType.HLS, videoId, rendition1.getDuration().intValue() * 1000);
        }

        return sdkVideo;
    }

    /**
     * Merges a MediaGenVideo and a Brightcove Video into one Brightcove Video. Details: Brightcove Videos can get dangling properties attached to them at the
     * Video level in the arbitrary properties Map. Video instances also wrap Collections of SourceCollection objects, which wrap DeliveryType(s) and Sources per
     * the DeliveryType. We replace the Map and underlying Collection in the Video without ever knowing what they have in them, just in case we may add extra
     * dangling data to the map for any reason in the future. Usually, however, we simply get the Map intact from the passed in Video.
     *
     * @return A fully assembled Brightcove Video model object populated w/ a MediaGenVideo.
     */
    public static Video mergeCatalogAndMediaGenVideo(final Video catalogVideo, final MediaGenVideo mediaGenVideo) {
        // The catalog properties are copied, so catalogVideo itself is never modified. The
        // MediaGenVideo rides along under the key "mediaGenVideo".
        Map<String, Object> videoProperties = new HashMap<String, Object>(catalogVideo.getProperties());
        videoProperties.put("mediaGenVideo", mediaGenVideo);

        String sourceUrl = null;
        MediaGenVideoRendition hlsRendition = mediaGenVideo.getRenditionForType("application/x-mpegURL");
        Long longDuration = null;
        Integer intDuration = null;

        if (hlsRendition != null) {
            longDuration = hlsRendition.getDuration();
            if (longDuration != null) {
                // The long is truncated to int before multiplying, for example 95 becomes 95000.
                // Inputs above 2147483 overflow int.
                intDuration = longDuration.intValue() * 1000;
                // When no duration is present, the catalog video's DURATION entry is kept.
                videoProperties.put(Video.Fields.DURATION, intDuration);
            }

            sourceUrl = hlsRendition.getSource();
        }

        Set<SourceCollection> sourceCollections = new HashSet<SourceCollection>();

        // With no HLS rendition, sourceUrl stays null and a Source is still built with that null
        // URL.
        Source source = new Source(sourceUrl, DeliveryType.HLS);
        SourceCollection collection = new SourceCollection(source, DeliveryType.HLS);
        sourceCollections.add(collection);

        // @todo: Add additional DeliveryType(s) as we get them back from MediaGen.
        return new Video(videoProperties, sourceCollections);
    }

    /**
     * Attempts to delve down into the SDK Video Object(s) and pull out the HLS asset URL, assuming that someone may be asking for the asset URL on a Video
     * object w/ multiple DeliveryType representations. If none exists, this method returns null.
     */
    public static String getAssetURL(final Video video) {
        String assetUrl = null;

        if (video != null) {
            Map<DeliveryType, SourceCollection> sourceCollectionForDeliveryType = video.getSourceCollections();

            if ((sourceCollectionForDeliveryType != null) && (sourceCollectionForDeliveryType.size() > 0)) {
                // Only the HLS collection is examined. Sources for other delivery types are
                // ignored.
                SourceCollection sourceCollection = sourceCollectionForDeliveryType.get(DeliveryType.HLS);

                if (sourceCollection != null) {
                    Set<Source> sources = sourceCollection.getSources();

                    if ((sources != null) && (sources.size() > 0)) {
                        Iterator<Source> sourceIterator = sources.iterator();
                        // sources is a Set, so with several HLS sources the one returned depends
                        // on its iteration order.
                        assetUrl = sourceIterator.next().getUrl();
                    }
                }
            }
        }

        return assetUrl;
    }

    /**
     * Fetches the config URI, if present, from a Map. Checks the values to make sure it is not null and that it is not an empty String. If both checks pass, the
     * String is packaged as a URI. If any of the checks fail, a null URI is returned, so be sure to check for this upon receiving it.
     *
     * @throws URISyntaxException Checked exception if the String val from the Map cannot be successfully constructed into a URI of valid syntax.
     */
    public static URI getURIField(final Map<String, String> allFields, final String key) throws URISyntaxException {
        // A missing key, an empty value, or a null map yields null rather than an exception. Only
        // a non-empty value with bad syntax throws URISyntaxException.
        return ((allFields != null) && (!StringUtil.isEmpty(allFields.get(key))) ? new URI(allFields.get(key)) : null);
    }


    public static Boolean isEqual(final Video v1, final Video v2) {
        Boolean isEqual = false;

        if ((v1 != null) && (v2 != null)) {
            String v1Id = v1.getStringProperty(Video.Fields.REFERENCE_ID);
            String v2Id = v2.getStringProperty(Video.Fields.REFERENCE_ID);

            // Two videos are equal only when both have non-empty reference ids that match. A null
            // video or a missing id always gives false, even for the same instance.
            if (!(StringUtil.isEmpty(v1Id) || StringUtil.isEmpty(v2Id))) {
                isEqual = v1Id.equals(v2Id);
            }
        }
        return isEqual;
    }

    public static ArrayList<Video> convertSparseArrayToCollection(final SparseArray<Video> sparseArray) {
        ArrayList<Video> videoCollection = new ArrayList<Video>();
        for (int i = 0; i < sparseArray.size(); i++) {
            // valueAt(i) reads by position, so every stored value is added in key order. A null
            // sparseArray throws.
            videoCollection.add(sparseArray.valueAt(i));
        }

        return videoCollection;
    }
}
