/*
 * Reads a JSON feed and builds one serialized provider-not-listed text, choosing the free preview
 * variant or the default variant by the flag given at construction. Texts are located by
 * substrings of their mtvi:urlKey values, and a missing title or body item falls back to built-in
 * wording.
 */
package com.quadafen.tveauthcomponent.parsers;

import android.util.Log;

import com.quadafen.tveauthcomponent.model.ProviderNotListedText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IsisTextParser implements IResourceParser {
    private static final String LOG_TAG                 = IsisTextParser.class.getSimpleName();

    /**
     * Selects both the text group used and the built-in fallback wording.
     */
    private boolean             isFPSAvailable;

    public IsisTextParser(boolean isFPSAvailable) {
        this.isFPSAvailable = isFPSAvailable;
    }

    @Override
    public List<String> parse(InputStream is) throws IOException, JSONException {
        JSONObject jObj = getJson(is);
        return readFeed(jObj);
    }

    /**
     * Reads the whole stream as UTF-8 line by line, rejoins the lines with newline characters and
     * parses the result as one JSON object; malformed JSON throws JSONException.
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
        List<String> result = new ArrayList<>();
        JSONObject response = jObj.getJSONObject("response");
        // Only the first docs entry is read; an empty docs array throws JSONException.
        JSONObject feedItem = response.getJSONArray("docs").getJSONObject(0);
        JSONArray relatedItemRefs = feedItem.getJSONArray("RelatedItems");
        JSONObject defaultText = null;
        JSONObject freePreviewText = null;
        for (int i = 0; i < relatedItemRefs.length(); i++) {
            JSONObject itemRef = relatedItemRefs.getJSONObject(i);
            String type = itemRef.getString("mtvi:urlKey");
            // Matching is by substring and both checks run, so a key containing both markers fills
            // both slots, and the last matching item wins.
            if (type.contains("_default")) {
                defaultText = itemRef;
            }
            if (type.contains("_freepreview")) {
                freePreviewText = itemRef;
            }
        }
        if (defaultText == null) {
            Log.w(LOG_TAG, "ISIS configuration doesn't have default texts.");
        }
        // A missing free preview group falls back to the default group, so the exception below
        // fires only when the default group is absent.
        if (freePreviewText == null) {
            Log.w(LOG_TAG, "ISIS configuration doesn't have texts for free preview.");
            freePreviewText = defaultText;
        }
        if (defaultText == null || freePreviewText == null) {
            throw new IllegalArgumentException("Default text is absent in ISIS.");
        }
        JSONObject selectedText = (isFPSAvailable) ? freePreviewText : defaultText;
        // Put defaults
        String title = (isFPSAvailable) ? "We're workung hard to get all TV providers to participate." : "Provider Not Listed";
        String body = (isFPSAvailable) ? "Contact your provider and request that they be part of this service." : "We are regularly adding new providers. \n\nContact your provider and request that they be part of this service.";
        JSONArray textArray = selectedText.getJSONArray("Items");
        JSONObject titleJson = null;
        JSONObject bodyJson = null;
        for (int j = 0; j < textArray.length(); j++) {
            JSONObject item = textArray.getJSONObject(j);
            String key = item.getString("mtvi:urlKey");
            // For each slot, the last item whose key contains _title or _body wins; a group with
            // neither keeps the defaults above.
            if (key.contains("_title")) {
                titleJson = item;
            }
            if (key.contains("_body")) {
                bodyJson = item;
            }
        }
        if (titleJson != null) {
            // Turns the two-character sequence backslash n in the feed text into a real line
            // break.
            title = titleJson.getString("TextBody").replace("\\n", "\n");
        } else {
            Log.w(LOG_TAG, "ISIS configuration doesn't have text title.");
        }
        if (bodyJson != null) {
            body = bodyJson.getString("TextBody").replace("\\n", "\n");
        } else {
            Log.w(LOG_TAG, "ISIS configuration doesn't have text body.");
        }

        // Create entity and serialize it.
        ProviderNotListedText entity = new ProviderNotListedText(title, body);
        // The result always holds exactly this one entry.
        result.add(entity.serialize());

        return result;
    }
}
