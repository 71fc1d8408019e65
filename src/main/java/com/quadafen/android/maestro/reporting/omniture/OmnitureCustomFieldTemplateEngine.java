/*
 * Fills {name} tokens in the string values of a JSON template from a name-to-value map.
 * getTokenizedValues lists the tokens in one value, replaceTokens substitutes one token, and
 * detokenizePropertyObject runs both over every key to build a new object.
 */
package com.quadafen.android.maestro.reporting.omniture;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class OmnitureCustomFieldTemplateEngine
{
	/**
	 * Non-greedy, so "{a}-{b}" yields two matches instead of one spanning both.
	 */
	private static final Pattern pattern = Pattern.compile("\\{(.*?)\\}");
	private static final String TAG = OmnitureCustomFieldTemplateEngine.class.getSimpleName();

	/**
	 * With vals x=1 and y=2, the template {"p":"{x}/{y}"} gives {"p":"1/2"}. If y had no value,
	 * "p" would be left out entirely. A value with no tokens is copied unchanged, and the template
	 * itself is not modified.
	 */
	public static JSONObject detokenizePropertyObject(JSONObject template, Map<String, String> vals)
	{
		if (template == null) {
            throw new IllegalArgumentException("template cannot be null");
        }
        JSONObject result = new JSONObject();
        Iterator<String> keys = template.keys();
        try {
	        while (keys.hasNext()) {
	            String key = keys.next();
	            String value = template.getString(key);
	            List<String> tokens = getTokenizedValues(value);
	            for (String token : tokens) {
	                String replaceValue = vals.get(token);
	                if (replaceValue != null) {
	                	value = replaceTokens(token, replaceValue, value);
	                } else {
	                	//remove the property from the object
	                	value = null;
	                	break;
	                }
	            }
	            if (value != null)
	            	result.put(key, value);
	        }
        } catch (JSONException e) {
        	Log.e(TAG, "JSON Error,", e);
        }
        return result;
	}
		
	public static String replaceTokens(String token, String value, String format)
	{
	    // The token becomes part of the pattern; the value is quoted so "$" or "\" in it are
	    // inserted literally.
	    return Pattern.compile("\\{" + token + "\\}").matcher(format).replaceAll(Matcher.quoteReplacement(value));
	}
	
	public static List<String> getTokenizedValues(String format) {
        Matcher m = pattern.matcher(format);
        List<String> tokens = new ArrayList<String>();
        while (m.find()) {
            // The offsets strip the braces, so "{x}" yields "x". A repeated token is listed once
            // per occurrence.
            tokens.add(format.substring(m.start() + 1, m.end() - 1));
        }
        return tokens;
    }
}
