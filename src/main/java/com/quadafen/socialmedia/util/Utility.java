package com.quadafen.socialmedia.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class Utility {
	/**
	 * Retrieve the application Context from the passed Context,
	 * or simply return the passed Context if one can't be retrieved.
	 *  
	 * @param context
	 * @return
	 */
	public static Context extractApplicationContext(Context context) {
		// A null context is rejected here rather than failing on getApplicationContext.
		if(context == null) {
			throw new IllegalArgumentException("Context is required to extract Application Context");
		}
		
		Context applicationContext = context.getApplicationContext();
		// When there is no application context, the passed context itself is returned.
		if(applicationContext == null) {
			applicationContext = context;
		}
		
		return applicationContext;
	}

	/**
	 * Load the community id from "oauth_consumer.properties" file.
	 * Returns null if the file doesn't contain a
	 * "daapi.flux.com.community_id" key value.
	 *
	 * @param context : will retrieve the AssetsManager instance using this Context
	 * @return : community id as String
	 * @throws IOException : if the file can't be opened or read
	 */
	public static String loadCommunityID(Context context) throws IOException {
		return loadAssetPropertyValue(context, "oauth_consumer.properties", "daapi.flux.com.community_id");
	}

	/**
	 * Load a property value from a properties file in the assets directory.
	 * Returns null if the file doesn't contain the desired key.
	 *
	 * @param context : will retrieve the AssetsManager instance using this Context
	 * @param assetFileName : the name of the property file as found in the assets directory
	 * @param desiredPropertyKey : key for the desired property
	 * @return : string value of the desired property, null if it isn't found
	 * @throws IOException : if the file can't be opened or read
	 */
	public static String loadAssetPropertyValue(Context context, String assetFileName, String desiredPropertyKey) throws IOException {
		Logger.d("Utility", "Loading property asset \""+assetFileName+"\" for key \""+desiredPropertyKey+"\"");
		InputStream propertiesAsset = loadAsset(context, assetFileName);
		Properties prop = new Properties();
		// The stream is closed only after load returns normally.
		prop.load(propertiesAsset);
		propertiesAsset.close();

		String propertyValue = null;
		// A missing key returns null rather than throwing.
		if(prop.containsKey(desiredPropertyKey)) {
			propertyValue = prop.getProperty(desiredPropertyKey);
		}
		else {
			Logger.d("Utility", assetFileName+" was found, but doesn't contain key \"daapi.flux.com.community_id\"");
		}

		return propertyValue;
	}

	/**
	 * Load an asset from the assets folder, and return as InputStream
	 *
	 * @param context : will retrieve the AssetsManager instance using this Context
	 * @param assetFileName : the name of the asset file as found in the assets directory
	 * @return : InputStream representing the asset
	 * @throws IOException
	 */
	public static InputStream loadAsset(Context context, String assetFileName) throws IOException {
		if(context == null) {
			throw new IllegalArgumentException("context cannot be null");
		}

		Logger.d("Utility", "Loading asset into InputStream: "+assetFileName);
		// Throws IOException when no asset has this name. The caller must close the returned
		// stream.
		InputStream is = context.getResources().getAssets().open(assetFileName);		 

		return is;
	}

	/**
	 * Load a JSON file from the passed filename, which should be in the assets directory
	 * 
	 * @param context : will retreive the AssetsManager instance using this Context
	 * @param cachedFeedDataFileName : filename that contains the json data
	 * @return JSONObject parsed from the file
	 * @throws IOException : Likely cause is that the file could not be read/parsed, or asset path not found
	 * @throws JSONException : Likely cause is that the file that should be a JSON file is not valid JSON
	 */
	public static JSONObject loadAssetJSONFile(Context context, String cachedFeedDataFileName) throws IOException, JSONException {
		Logger.d("Utility", "Loading JSON asset: "+cachedFeedDataFileName);

		InputStream is = loadAsset(context, cachedFeedDataFileName);

		int size = is.available();

		byte[] buffer = new byte[size];
		is.read(buffer);
		is.close();

		// The bytes are decoded with the platform default charset.
		String formJSONString = new String(buffer);

		// Throws JSONException unless the content is a single JSON object.
		JSONObject formJSON = new JSONObject(formJSONString);

		return formJSON;
	}

	/**
	 * Convert camel case to readable string (ex: camelCase -> camel Case)
	 * @param string
	 * @return String : readable casing
	 */
	public static String camelCaseToReadable(String string) {
		// string must be non-null. The three lookarounds insert a space at these points: before
		// the last capital of an uppercase run, before a capital that follows a non-capital, and
		// between a letter and a non-letter. For example, "parseHTMLString2" becomes "parse HTML
		// String 2".
		string = string.replaceAll(
				String.format("%s|%s|%s",
						"(?<=[A-Z])(?=[A-Z][a-z])",
						"(?<=[^A-Z])(?=[A-Z])",
						"(?<=[A-Za-z])(?=[^A-Za-z])"
						),
						" "
				);

		return string;
	}
}
