/*
 * Turns a JSON response into a list holding at most one serialized ProviderNotListedText. parse
 * buffers the stream into a JSONObject. readFeed then looks under response.docs[0].RelatedItems
 * for the collection whose mtvi:urlKey matches a key built from the two constructor flags, and
 * takes the title and body entries from that collection's Items. If no collection matches, the
 * list is empty; if a matching collection lacks an entry, the built-in default text is kept.
 */
package com.quadafen.tveauthcomponent.parsers;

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

public class ProviderNotListedTextParser implements IResourceParser {

    private static final String GENERIC_ITEM_COLLECTION_URL_KEY     = "android_provider_not_listed_collection";
    private static final String ARTICLE_DEFAULT_TEXT_URL_KEY        = "android_provider_not_listed_text_body";
    private static final String ARTICLE_DEFAULT_TITLE_URL_KEY       = "android_provider_not_listed_text_title";
    private static final String TABLET_POSTFIX                      = "_tablet";
    private static final String FPS_POSTFIX                         = "_free_preview";
    private static final String PHONE_POSTFIX                       = "_phone";
    private static final String DEFAULT_POSTFIX                     = "_default";

    private boolean isTablet;
    /**
     * When true, "_free_preview" is added to both the collection key and the text keys; when
     * false, the collection key gets "_default" and the text keys get nothing between the base and
     * the device suffix.
     */
    private boolean isFPSAvailable;

    public ProviderNotListedTextParser(boolean isTablet, boolean isFPSAvailable) {
        this.isTablet = isTablet;
        this.isFPSAvailable = isFPSAvailable;
    }

    @Override
    public List<String> parse(InputStream in) throws IOException, JSONException {
        return readFeed(getJson(in));
    }

    /**
     * Read in input stream and convert it to JSONObject
     *
     * @param in - the input stream received from GET request
     * @return JSONObject
     * @throws IOException
     */
    public JSONObject getJson(InputStream in) throws IOException, JSONException {
        // readLine drops line terminators, so each line is re-appended with "\n" before the whole
        // buffered body is parsed.
        BufferedReader streamReader  = new BufferedReader(new InputStreamReader(in, "UTF-8"), 1024);
        StringBuilder responseStrBuilder = new StringBuilder();
        String inputStr;
        while ((inputStr = streamReader.readLine()) != null)
            responseStrBuilder.append(inputStr).append("\n");

        String data = responseStrBuilder.toString();
        return (new JSONObject(data));
    }

    /**
     * Build list of serialized ProviderNotListedText objects basing on JSONObject provided
     *
     * @param jsonObject
     * @return list of serialized ProviderNotListedText Strings
     * @throws IOException
     */
    private List<String> readFeed(JSONObject jsonObject) throws JSONException, IOException {

        List<String> retVal = new ArrayList<String>();

        String title = "Provider Not Listed";
        String body = "We are regularly adding new providers. \n\nContact your provider and request that they be part of this service.";

        String deviceSuffix;
        String textSuffix;
        String collectionSuffix;

        if (isTablet) {
            deviceSuffix = TABLET_POSTFIX;
        } else {
            deviceSuffix = PHONE_POSTFIX;
        }

        // Example: a phone without free preview looks for collection
        // "android_provider_not_listed_collection_default_phone" and text keys ending
        // "_text_title_phone" and "_text_body_phone". A tablet with free preview looks for
        // "..._collection_free_preview_tablet" and "..._text_title_free_preview_tablet".
        collectionSuffix  = (isFPSAvailable) ? FPS_POSTFIX : DEFAULT_POSTFIX;
        textSuffix        = (isFPSAvailable) ? FPS_POSTFIX : "";

        JSONObject responce = jsonObject.getJSONObject("response");
        JSONArray docs = responce.getJSONArray("docs");
        // A missing key or an empty docs array throws JSONException, which fails the whole parse
        // instead of falling back to the defaults.
        JSONArray relatedItems = docs.getJSONObject(0).getJSONArray("RelatedItems");

        JSONArray array = null;

        for (int i = 0; i < relatedItems.length(); i++) {

            JSONObject collection = relatedItems.getJSONObject(i);

            if (collection != null) {

                // The first matching collection wins and later ones are ignored; an entry without
                // mtvi:urlKey makes getString throw.
                if ( (GENERIC_ITEM_COLLECTION_URL_KEY + collectionSuffix + deviceSuffix).equals( collection.getString("mtvi:urlKey")) ) {
                    array = collection.getJSONArray("Items");
                    break;
                }
            }
        }

        // A null array means no collection matched, so nothing is added to the list, not even the
        // default text.
        if (array != null) {

            for (int i = 0; i < array.length(); i++) {

                JSONObject textItem = array.getJSONObject(i);

                if (textItem != null) {

                    // There is no break, so every item is checked and a later item with the same
                    // key overwrites an earlier one. replace turns the two-character sequence
                    // backslash-n in TextBody into a real newline.
                    if ( (ARTICLE_DEFAULT_TITLE_URL_KEY + textSuffix + deviceSuffix).equals(textItem.getString("mtvi:urlKey")) )
                        title = textItem.getString("TextBody").replace("\\n", "\n");

                    else if ( (ARTICLE_DEFAULT_TEXT_URL_KEY + textSuffix + deviceSuffix).equals(textItem.getString("mtvi:urlKey")) )
                        body = textItem.getString("TextBody").replace("\\n", "\n");
                }
            }

            //Serialize object and add it to list
            retVal.add((new ProviderNotListedText(title, body)).serialize());
        }

        return retVal;
    }
}
