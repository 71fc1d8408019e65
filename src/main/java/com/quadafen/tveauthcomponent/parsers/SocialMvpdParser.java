/*
 * Turns a JSON array of provider records into serialized MvpdSocial strings, one per element, kept
 * in array order. parse buffers the stream into a JSONArray. readFeed then reads ten fields from
 * each element through two tolerant helpers, so a missing text field becomes null and a missing
 * flag becomes false instead of raising an error. Only input that is not a JSON array, or an
 * element that is not an object, makes the parse throw.
 */
package com.quadafen.tveauthcomponent.parsers;

import android.util.Log;

import com.quadafen.tveauthcomponent.model.MvpdSocial;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Social mvpd feed parser
 *
 */
public class SocialMvpdParser implements IResourceParser {

    private static final String COMPANY_NAME = "companyName";
    private static final String FACEBOOK_ID = "facebookID";
    private static final String TWITTER_ID = "twitterID";
    private static final String IS_ACTIVE = "isActive";
    private static final String IS_SHARING_AVAILABLE = "isSharingAvailable";
    private static final String NAME = "name";
    private static final String CONTACT_URL = "contactUrl";
    private static final String EMAIL = "email";
    private static final String ID = "id";
    private static final String ALT_NAME = "altName";
    private static final String LOG_TAG = SocialMvpdParser.class.getSimpleName();

    @Override
    public List<String> parse(InputStream in) throws IOException, JSONException {
        return readFeed(getJson(in));
    }

    /**
     * Read in input stream and convert it to JSONArray
     * 
     * @param in
     *            - the input stream received from GET request
     * @return JSONArray
     * @throws IOException
     */
    public JSONArray getJson(InputStream in) throws IOException, JSONException {
        BufferedReader streamReader = new BufferedReader(new InputStreamReader(in,
                "UTF-8"), 1024);
        StringBuilder responseStrBuilder = new StringBuilder();
        String inputStr;
        // Lines are re-joined with "\n" because readLine strips terminators; the full body is held
        // in memory before JSONArray parses it.
        while ((inputStr = streamReader.readLine()) != null)
            responseStrBuilder.append(inputStr).append("\n");

        String data = responseStrBuilder.toString();
        return (new JSONArray(data));
    }

    /**
     * Build list of serialized MvpdSocial objects basing on JSONArray provided
     * 
     * @param jsonArray
     * @return list of serialized MvpdSocial Strings
     * @throws IOException
     */
    private List<String> readFeed(JSONArray jsonArray) throws JSONException, IOException {
        Log.d(LOG_TAG, "parsing started");
        List<String> socialProviders = new ArrayList<String>();

        for (int i = 0; i < jsonArray.length(); i++) {

            // getJSONObject throws JSONException when an element is not an object. That ends the
            // whole parse and discards the records already built.
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String name = getJSONStringValue(jsonObject, NAME);
            String companyName = getJSONStringValue(jsonObject, COMPANY_NAME);
            String id = getJSONStringValue(jsonObject, ID);
            String altName = getJSONStringValue(jsonObject, ALT_NAME);
            boolean isActive = getJSONBooleanValue(jsonObject, IS_ACTIVE);
            boolean isSharingAvailable = getJSONBooleanValue(jsonObject, IS_SHARING_AVAILABLE);
            String email = getJSONStringValue(jsonObject, EMAIL);
            String facebookId = getJSONStringValue(jsonObject, FACEBOOK_ID);
            String mvpdTwitterId = getJSONStringValue(jsonObject, TWITTER_ID);
            // The MvpdSocial constructor receives facebookId and mvpdTwitterId before email, which
            // is a different order from the one these values are read in.
            String contactUrl = getJSONStringValue(jsonObject, CONTACT_URL);

            // instantiate entity
            MvpdSocial mvpdSocial = new MvpdSocial(name, companyName, id, altName, isActive,
                    isSharingAvailable, facebookId, mvpdTwitterId, email, contactUrl);

            // serialize entity and add to collection
            socialProviders.add(mvpdSocial.serialze());
        }

        Log.d(LOG_TAG, "parsing finished");
        return socialProviders;
    }

    /**
     * Returns null when the key is absent, because getString throws and the exception is
     * swallowed. MvpdSocial therefore receives null for any missing text field.
     */
    private String getJSONStringValue(JSONObject jsonObject, String key) {
        String value = null;

        try {
            value = jsonObject.getString(key);
        } catch (JSONException jsonException) {
            // missing key yields null
        }
        return value;
    }

    /**
     * Any failure leaves the preset "false" in place. The text is lower-cased and trimmed, so "
     * TRUE " gives true, while "yes", "1" or a missing key give false. The returned Boolean is
     * never null.
     */
    private Boolean getJSONBooleanValue(JSONObject jsonObject, String key) {
        String value = "false";

        try {
            value = jsonObject.getString(key);
        } catch (JSONException jsonException) {
            // missing key is treated as false
        }
        value = value.toLowerCase().trim();
        return "true".equals(value);
    }
}
