/*
 * Reads a JSON logo feed and merges logo URLs per provider into MvpdConfig objects, one per
 * mtvi:urlKey. Each related item of the first doc holds a tag and a logo list, and the tag text
 * picks which of four logo slots (picker, cobranding, logout or default) the list's image URIs
 * fill. parse resets configMap, then getJson and readFeed run in order. readFeed ends by ordering
 * each config's logos and serializing it.
 */
package com.quadafen.tveauthcomponent.parsers;

import android.util.Log;

import com.quadafen.tveauthcomponent.model.MvpdConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MvpdsConfigParser implements IResourceParser {
    private static final String LOG_TAG          = MvpdsConfigParser.class.getSimpleName();

    /**
     * Logo slot chosen from the tag text; 0 means the tag is not recognized and that set is
     * skipped.
     */
    private static final int    PICKER_FLAG      = 1;
    private static final int    COBRANDING_FLAG  = 2;
    private static final int    LOGOUT_FLAG      = 3;
    private static final int    DEFAULT_FLAG     = 4;

    private static final String TAG_PICKER_URL_KEY       = "config_logos_picker";
    private static final String TAG_COBRANDING_URL_KEY   = "config_logos_cobranding";
    private static final String TAG_LOGOUT_URL_KEY       = "config_logos_logout";
    private static final String TAG_DEFAULT_URL_KEY      = "config_logos_default";

    private static final String JSON_RESPONSE            = "response";
    private static final String JSON_DOCS                = "docs";
    private static final String JSON_RELATED_ITEMS       = "RelatedItems";
    private static final String JSON_TAGTEXT             = "TagText";
    private static final String JSON_ITEMS               = "Items";
    private static final String JSON_TITLE               = "Title";
    private static final String JSON_URLKEY              = "mtvi:urlKey";
    private static final String JSON_IMAGES              = "Images";
    private static final String JSON_IMAGE_ASSET_REFS    = "ImageAssetRefs";
    private static final String JSON_URI                 = "URI";

    /**
     * This map belongs to one parser instance and is recreated at the start of each parse.
     */
    private Map<String, MvpdConfig> configMap = new HashMap<>();

    @Override
    public List<String> parse(InputStream is) throws IOException, JSONException {
        // Reset so that providers from an earlier stream do not leak into this result.
        configMap = new HashMap<>();
        JSONObject jObj = getJson(is);
        return readFeed(jObj);
    }

    /**
     * Reads the whole stream as UTF-8 and parses it as one JSON object, throwing JSONException on
     * malformed input.
     */
    public JSONObject getJson(InputStream is) throws IOException, JSONException {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is, ParserConstants.JSON_ENCODING), 1024);
        StringBuilder sb = new StringBuilder();
        String line;

        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        return new JSONObject(sb.toString());
    }

    private List<String> readFeed(JSONObject jObj) throws JSONException, IOException {
        JSONObject response = jObj.getJSONObject(JSON_RESPONSE);
        // Only the first docs entry is used; an empty array throws JSONException.
        JSONObject docsItem = response.getJSONArray(JSON_DOCS).getJSONObject(0);
        JSONArray relatedItemRefs = docsItem.getJSONArray(JSON_RELATED_ITEMS);
        for (int i = 0; i < relatedItemRefs.length(); i++) {
            JSONObject logosSet = relatedItemRefs.getJSONObject(i);
            JSONArray jsonLogosSet = logosSet.getJSONArray(JSON_RELATED_ITEMS);
            JSONObject jsonTag = null;
            JSONObject jsonLogos = null;
            // Only a pair of exactly two entries is used; any other size leaves both values null,
            // and resolveLogoSet then ignores the set.
            if (jsonLogosSet.length() == 2) {
                jsonTag = jsonLogosSet.getJSONObject(0);
                jsonLogos = jsonLogosSet.getJSONObject(1);
                // The entry with TagText is the tag, whichever position it holds. If neither entry
                // has TagText, the first becomes the logo list and reading the tag text then
                // throws JSONException.
                if (!jsonTag.has(JSON_TAGTEXT)) {
                    jsonTag = jsonLogosSet.getJSONObject(1);
                    jsonLogos = jsonLogosSet.getJSONObject(0);
                }
            }
            resolveLogoSet(jsonTag, jsonLogos);
        }

        return convertConfigToList();
    }

    private void resolveLogoSet(JSONObject jsonTag, JSONObject jsonLogos) throws JSONException {
        if (jsonTag != null && jsonLogos != null) {
            int objectType = 0;
            String tagText = jsonTag.getString(JSON_TAGTEXT);
            // Tag texts must match exactly, including case.
            if (TAG_PICKER_URL_KEY.equals(tagText)) {
                objectType = PICKER_FLAG;
            }
            if (TAG_COBRANDING_URL_KEY.equals(tagText)) {
                objectType = COBRANDING_FLAG;
            }
            if (TAG_LOGOUT_URL_KEY.equals(tagText)) {
                objectType = LOGOUT_FLAG;
            }
            if (TAG_DEFAULT_URL_KEY.equals(tagText)) {
                objectType = DEFAULT_FLAG;
            }
            if (objectType != 0) {
                handleMvpds(jsonLogos, objectType);
            }
        }
    }

    private void handleMvpds(JSONObject jsonLogos, int objectType) throws JSONException {
        if (jsonLogos != null) {
            JSONArray logosArray = jsonLogos.getJSONArray(JSON_ITEMS);
            for (int i = 0; i < logosArray.length(); i++) {
                JSONObject logo = logosArray.getJSONObject(i);
                // A missing urlKey or Title throws JSONException and ends the whole parse; only
                // the image lookup below tolerates missing values.
                String id = logo.getString(JSON_URLKEY);
                String name = logo.getString(JSON_TITLE);
                // Logo sets for the same id merge into one config, which keeps the name from the
                // id's first appearance.
                MvpdConfig mvpd = getMvpd(id, name);
                JSONArray images = null;
                JSONArray imageAssetsArray = null;
                JSONObject imageAssets = null;
                String uri = null;
                // A logo without Images, ImageAssetRefs or URI raises a No value JSONException,
                // which is swallowed so the slot gets null; other JSON errors are logged. An empty
                // URI is also stored as null.
                try {
                    images = logo.getJSONArray(JSON_IMAGES);
                    imageAssetsArray = images.getJSONObject(0).getJSONArray(JSON_IMAGE_ASSET_REFS);
                    if (imageAssetsArray != null) {
                        imageAssets = imageAssetsArray.getJSONObject(0);
                    }
                    if (imageAssets != null) {
                        uri = imageAssets.getString(JSON_URI);
                        if (uri.equals("")) {
                            uri = null;
                        }
                    }
                } catch (JSONException e) {
                    if (!e.getMessage().contains("No value")) {
                        Log.e(LOG_TAG, e.getMessage(), e);
                    }
                }

                // The setter runs even for a null uri, so when two sets with the same tag list one
                // provider, the later set decides that slot.
                switch (objectType) {
                    case PICKER_FLAG:
                        mvpd.setPickerLogoUrl(uri);
                        break;
                    case COBRANDING_FLAG:
                        mvpd.setCobrandingUrl(uri);
                        break;
                    case LOGOUT_FLAG:
                        mvpd.setLogoutLogoUrl(uri);
                        break;
                    case DEFAULT_FLAG:
                        mvpd.setDefaultLogoUrl(uri);
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Returns the existing config for the id, or creates and registers a new one.
     */
    private MvpdConfig getMvpd(String id, String name) {
        MvpdConfig mvpdConfig;
        if (configMap.get(id) != null) {
            mvpdConfig = configMap.get(id);
        } else {
            mvpdConfig = new MvpdConfig(id, name);
            configMap.put(id, mvpdConfig);
            mvpdConfig = configMap.get(id);
        }
        return mvpdConfig;
    }

    /**
     * HashMap iteration order is unspecified, so the output order does not follow the feed.
     * orderLogos runs on each config before it is serialized.
     */
    private List<String> convertConfigToList() throws IOException {
        List<String> result = new ArrayList<>();
        for (String id : configMap.keySet()) {
            MvpdConfig conf = configMap.get(id);
            conf.orderLogos();
            result.add(conf.serialize());
        }
        return result;
    }
}
