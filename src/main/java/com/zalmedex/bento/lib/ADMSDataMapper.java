/*
 * Builds and translates the key/value data sent to Omniture tracking. doDataFormatting turns a
 * Metadata plus ConfigSettings into a table of named values, including event and product strings
 * that differ when a playlist has a playItemCount of zero. doDataMapping then renames those values
 * to reporting variables through a translator map, adds custom fields, applies overrides and lists
 * each set variable in trackVars. Custom fields and overrides are templates resolved by
 * getTokenValues, which splits on "+" and has getTokenValue look up each "{key}" piece in the
 * collected data.
 */
package com.zalmedex.bento.lib;

import android.util.Log;

import com.zalmedex.bento.util.StringUtil;
import com.zalmedex.bento.util.TypeUtil;
import com.zalmedex.bento.vo.ConfigSettings;
import com.zalmedex.bento.vo.Metadata;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class ADMSDataMapper {

    public static final String COMMA = ",";
    public static final String COLON = ":";
    public static final String PIPE = "|";

    private static final String TAG = ADMSDataMapper.class.getName();

    private static final String WARNING_TOKEN_VALUE_NULL = "Token value cannot be null";
    
    /**
     * Matches a whole piece wrapped in braces with at least one character inside, e.g.
     * "{franchise}".
     */
    private static Pattern REGEX_IS_TOKEN = Pattern.compile("^\\{[\\s\\S]+\\}$");
    /**
     * Removes every brace plus one whitespace character at the very start or end, so " {videoId} "
     * becomes "videoId".
     */
    private static Pattern REGEX_REPLACE_TOKEN_CHARS = Pattern.compile("\\{|\\}|^\\s|\\s$");

    public static Hashtable<String, Object> doDataFormatting(
            Metadata metadata, ConfigSettings configSettings) {
        // The page name needs all three parts. For example, context "ctx/", title "Clip" and id
        // "42" give "ctx/Clip_42"; if any part is null the entry falls back to "NO_PAGENAME".
        String pageName = (configSettings.omniturePathContext != null
                && metadata.videoTitle != null && metadata.videoId != null) ? String
                .format("%s%s_%s", configSettings.omniturePathContext,
                        metadata.videoTitle, metadata.videoId) : null;

        Hashtable<String, Object> hash = new Hashtable<>();
        hash.put("pageName", TypeUtil.withDefault(pageName, "NO_PAGENAME"));

        if (metadata.guid != null)
            hash.put("guid", metadata.guid);
        if (metadata.franchise != null)
            hash.put("franchise", metadata.franchise);
        if (metadata.mtvnOwner != null)
            hash.put("mtvnOwner", metadata.mtvnOwner);
        if (metadata.mediaCategory != null)
            hash.put("mediaCategory", metadata.mediaCategory);
        if (metadata.artistName != null)
            hash.put("artistName", metadata.artistName);

        if (configSettings.applicationOrigin != null)
            hash.put("applicationOrigin", configSettings.applicationOrigin);
        if (configSettings.applicationName != null)
            hash.put("applicationName", configSettings.applicationName);
        if (configSettings.applicationContext != null)
            hash.put("applicationContext", configSettings.applicationContext);

        if (metadata.videoTitle != null)
            hash.put("videoTitle", String.format("%s_%s", metadata.videoTitle,
                    metadata.videoId));
        if (metadata.playlistTitle != null)
            hash.put("playlistTitle", metadata.playlistTitle);

        // itemIndex is zero-based, but the segment name is one-based: index 0 of "Clip" with id
        // "42" gives "1:Clip_42". A negative index skips the entry.
        if (metadata.itemIndex >= 0 && metadata.videoTitle != null)
            hash.put("segmentName", String.format("%d:%s_%s",
                    metadata.itemIndex + 1, metadata.videoTitle,
                    metadata.videoId));

        if (metadata.vmnUUID != null)
            hash.put("vmnUUID", metadata.vmnUUID);

        if (metadata.playlistId != null && metadata.hasPlayList)
            hash.put("playlistId", metadata.playlistId);
        if (metadata.userSegment != null)
            hash.put("userSegment", metadata.userSegment);

        // The product-style title is the id, franchise and a playlist/single-clip flag, passed to
        // StringUtil.join with the colon separator.
        if (metadata.videoId != null && metadata.franchise != null)
            hash.put(
                    "mediaTitle",
                    StringUtil.join(
                            new String[] {
                                    metadata.videoId,
                                    metadata.franchise,
                                    metadata.hasPlayList.booleanValue() ? "PLAYLIST"
                                            : "SINGLECLIP" },
                            COLON));
        
        // A playlist whose playItemCount is zero gets the fuller event set, including playlist
        // duration (event26) and length (event28) in products. The first event is event29 for ads
        // and event15 otherwise.
        if(metadata.hasPlayList && metadata.playItemCount == 0) {
            String[] eventNames = new String[] {
                    metadata.isAd ? "event29" : "event15",
                    "event24", "event25",
                    "event26", "event28",
                    "event49" };
            String[] products = new String[] {
                    ";;;;", StringUtil.joinKeyValue("event25", metadata.bufferingTime),
                    StringUtil.joinKeyValue("event26", metadata.playlistDuration),
                    StringUtil.joinKeyValue("event28", metadata.playlistLength) };
            
            hash.put("events", StringUtil.join(eventNames, COMMA));
            hash.put("products", StringUtil.join(products, PIPE));
        }else {
            // For other plays, the entries that do not apply are left null in the arrays handed to
            // StringUtil.join. event26 is used only for live events. event46, with the clip
            // duration, is used only for a single clip that is not an ad.
            String[] eventNames = new String[] {
                    metadata.isAd ? "event29"
                            : "event15",
                    "event25",
                    metadata.hasPlayList ? "event49"
                            : "event50",
                    
                    metadata.isLiveEvent ? "event26"
                            : null,
                    
                    !metadata.hasPlayList && !metadata.isAd ? "event46"
                            : null
                            };
    
            String[] products = new String[] {
                    ";;;;",
                    StringUtil.joinKeyValue("event25",
                            metadata.bufferingTime),
                            metadata.isLiveEvent ? StringUtil.joinKeyValue(
                                            "event26",
                                            metadata.playlistDuration)
                            : null,
                    (!metadata.hasPlayList && !metadata.isAd ? StringUtil
                            .joinKeyValue("event46",
                                    metadata.duration) : null)
                    
            };
    
            hash.put("events", StringUtil.join(eventNames, COMMA));
            hash.put("products", StringUtil.join(products, PIPE));
        }

        if (metadata.isLiveEvent) {
            // Live events have no real length, so a fixed value of 24 * 60 * 60 * 100 = 8,640,000
            // is sent instead of metadata.duration.
            hash.put("duration", 24 * 60 * 60 * 100);
        } else {
            hash.put("duration", metadata.duration);
        }
        return hash;
    }

    /**
     * The translator maps each output variable name to a key in dataCollector. For example,
     * "prop5" -> "franchise" copies the franchise value under "prop5". trackVars is a TreeSet, so
     * the final list is sorted and holds no duplicates.
     */
    public static <T, U> Hashtable<String, String> doDataMapping(
            Map<String, U> dataCollector, Map<String, T> translator,
            ConfigSettings omnitureSettings) {

        Hashtable<String, String> valueData = new Hashtable<String, String>();
        Set<String> trackVars = new TreeSet<String>();

        // translate according to translators hash
        for (Map.Entry<String, T> pair : translator.entrySet()) {
            String key = pair.getKey();
            T value = pair.getValue();

            if (value != null) {
                String strValue = value.toString();
                // Translator entries whose source key is absent are skipped entirely and are not
                // tracked.
                if (dataCollector.containsKey(strValue)) {
                    valueData.put(key, dataCollector.get(strValue).toString());
                    // products and events are sent but kept out of trackVars.
                    if (!key.equals("products")
                            && !key.equals("events")) {
                        trackVars.add(key);
                    }
                }
            }
        }
        
        // add custom fields that are not already mapped
        for (Map.Entry<String, String> pair : omnitureSettings.omnitureCustomFields
                .entrySet()) {
            // A custom field never replaces a variable the translator already set, and it is only
            // added when the resolved template passes StringUtil.isDefined.
            String returnValue = getTokenValues(pair.getValue(), dataCollector, false);            
            if (StringUtil.isDefined(returnValue) && !valueData.containsKey(pair.getKey())) {
                valueData.put(pair.getKey(), returnValue);
                trackVars.add(pair.getKey());
            }
        }
        
        // apply property overrides
        for (Map.Entry<String, String> pair : omnitureSettings.omniturePropertyOverrides
                .entrySet()) {
            // Overrides run last and unconditionally replace earlier values for the same key.
            // Because isOverride is true, unresolved literal pieces become empty rather than
            // copied.
            String returnValue = getTokenValues(pair.getValue(), dataCollector, true);            
            if (StringUtil.isDefined(returnValue)) {
                valueData.put(pair.getKey(), returnValue);
                trackVars.add(pair.getKey());
            }
        }

        // Written after all three passes, so it lists every variable set by the translator, custom
        // fields or overrides.
        valueData.put("trackVars", StringUtil.join(trackVars, COMMA));
        return valueData;
    }
    
    /**
     * filtered string with values
     * @param filter what contains the value
     * @param valueDataCollector the hashtable with all the full values
     * @param isOverride is an override or not
     * @return String filtered with the values or defaults
     */
    private static <U> String getTokenValues(String filter, Map<String, U> valueDataCollector, boolean isOverride) {        
        // A null template only logs a warning and yields "". Otherwise each "+"-separated piece is
        // resolved and concatenated in order, so a literal "+" cannot appear in a template.
        String returnValue = "";
        if(filter == null) {
            Log.w(TAG, WARNING_TOKEN_VALUE_NULL);
            returnValue = "";
        }else {
            String[] parts = filter.split("\\+");
            for (String key : parts) {
                returnValue += getTokenValue(key, valueDataCollector, isOverride);
            }
        }        
        return returnValue;
    }
    
    /**
     * Get Token Value
     * @param key the key to filter
     * @param valueDataCollector the hashtable with all the full values
     * @param isOverride is an override or not
     * @return the filtered value
     */
    private static <U> String getTokenValue(String key, Map<String, U> valueDataCollector, boolean isOverride){
        String returnValue = "";
        // The lookup uses the piece with braces and edge whitespace stripped. Both containsKey and
        // get apply the same stripping, so they see the same key.
        if(valueDataCollector.containsKey(REGEX_REPLACE_TOKEN_CHARS.matcher(key).replaceAll(""))) {
            String value = valueDataCollector.get(REGEX_REPLACE_TOKEN_CHARS.matcher(key).replaceAll("")).toString();
            returnValue = value;
        }
        // If the lookup gave "" and this is not an override, a "{...}" piece yields "" and any
        // other piece is kept literally. For example, "{franchise}+_+{videoId}" with only
        // franchise "Show" present gives "Show_". An override always returns the looked-up value,
        // so the same template gives "Show" unless "_" is itself a key.
        return (returnValue.isEmpty() && !isOverride) ? (REGEX_IS_TOKEN.matcher(key.trim()).matches()) ? "" : key  : returnValue;
    }

}
