package com.quadafen.socialmedia.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.quadafen.socialmedia.model.view.theme.Theme;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemeUtility {
	/**
	 * Load a Theme from the passed theme file name,
	 * which should be in the assets directory defining the styles
	 * for how the views should be presented.
	 * 
	 * @param themeFileName : filename that contains the theme json, or null/empty for the default theme
	 * @param context : will retreive the AssetsManager instance using this Context
	 * @return Theme built from the loaded styles
	 * @throws IOException : Likely cause is that the file could not be read/parsed, or asset path not found
	 * @throws JSONException : Likely cause is that the file that should be a JSON file is not valid JSON
	 */
	public static Theme loadTheme(String themeFileName, Context context) throws JSONException, IOException {
		// A null or empty name gives an empty object. Every Theme section then misses its key and
		// uses defaults.
		JSONObject theme;

		// Asset file isn't specified, use empty JSON object
		if(themeFileName == null || themeFileName.isEmpty()) {
			theme = new JSONObject();
		}
		else {
			theme = Utility.loadAssetJSONFile(context, themeFileName);
		}

		// Retrieve theme colors, fonts, and other styles
		return new Theme(theme, context);
	}

	/**
	 * Retrieve a color from a set of Style Definitions.
	 * 
	 * Use this method if you want to implement your own default behavior
	 * when an error occurs (such as if the value is invalid or keyValue not found).
	 * 
	 * Otherwise use getJSONColor(JSONObject styleJSON, String keyValue, int defaultValue)
	 * 
	 * @param styleJSON : style definitions that should house the color
	 * @param keyValue : the key for the color
	 * 
	 * @return the color as int, or if error occurs it throw an exception
	 * @throws JSONException : will be thrown if the key isn't found
	 * @throws IllegalArgumentException : will be thrown if styleJSON is null or the color value is malformed
	 */
	public static int getJSONColor(JSONObject styleJSON, String keyValue) throws JSONException {
		if(styleJSON == null) {
			throw new IllegalArgumentException("JSONObject passed was null");
		}

		// This throws JSONException when the key is missing.
		String colorJSONRawValue = styleJSON.getString(keyValue);

		// Logging for color
		int colorInt = Color.parseColor(colorJSONRawValue);
		// The first two hex digits (alpha) are dropped for display, so 0xFF336699 logs as
		// "336699".
		Logger.v("ThemeUtility", keyValue+": "+Integer.toHexString(colorInt | 0xFF000000).substring(2));

		return colorInt;
	}

	/**
	 * Retrieve a color from a set of Style Definitions.
	 * 
	 * This method has default behavior when an error occurs, meaning its guaranteed to return an int
	 * that represents the color given style definitions and key value.
	 * 
	 * @param styleJSON : style definitions that should house the color
	 * @param keyValue : the key for the color
	 * @param defaultValue : the color value to default to
	 * 
	 * @return the color as int, or if an error occurs the defaultValue param
	 * 
	 */
	public static int getJSONColor(JSONObject styleJSON, String keyValue, int defaultValue) {
		int colorInt = defaultValue;
		try {
			// A null object skips the lookup and returns defaultValue.
			if(styleJSON != null) {
				colorInt = getJSONColor(styleJSON, keyValue);
				return colorInt;
			}
		}
		catch(JSONException e) {
			Logger.v("ThemeUtility", "No value for "+keyValue);
		}
		// Color value is malformed, default to defaultValue
		catch(IllegalArgumentException e) {
			Logger.v("ThemeUtility", "Invalid color value for key '"+keyValue+"'");
		}

		Logger.v("ThemeUtility", "Defaulting to "+Integer.toHexString(defaultValue));

		return colorInt;
	}

	/**
	 * Retrieve a metric dimension integer from a set of Style Definitions.
	 * 
	 * Use this method if you want to implement your own default behavior
	 * when an error occurs (such as if the value is invalid or keyValue not found).
	 * 
	 * Otherwise use getJSONMetricInt(JSONObject styleJSON, String keyValue, int defaultValue)
	 * 
	 * @param styleJSON : style definitions that should house the dimension int
	 * @param keyValue : the key for the dimension int
	 * 
	 * @return the dimension int, or otherwise throw an exception
	 * @throws JSONException : will be thrown if the key isn't found or the value isn't an int
	 * @throws IllegalArgumentException : will be thrown if styleJSON is null or the value is negative
	 */
	public static int getJSONMetricInt(JSONObject styleJSON, String keyValue) throws JSONException {
		if(styleJSON == null) {
			// The word "Invalid" must stay out of this message and in the one below. The
			// defaulting overload picks its log level by searching for it.
			throw new IllegalArgumentException("JSONObject passed was null");
		}

		int metricInt;
		try {
			// JSONException here means the key is missing or the value can't be read as an int.
			metricInt = styleJSON.getInt(keyValue);
		}
		catch(JSONException e) {
			throw e;
		}

		if(metricInt < 0) {
			throw new IllegalArgumentException("Invalid metric int passed, cannot be negative");
		}

		return metricInt;
	}

	/**
	 * Retrieve a metric dimension integer from a set of Style Definitions.
	 * 
	 * This method has default behavior when an error occurs, meaning its guaranteed to return an int
	 * that represents the dimension given style definitions and key value.
	 * 
	 * @param styleJSON : style definitions that should house the dimension int
	 * @param keyValue : the key for the dimension int
	 * @param defaultValue : the dimension int to default to
	 * 
	 * @return the metric dimension int, or if an error occurs the defaultValue param
	 * 
	 */
	public static int getJSONMetricInt(JSONObject styleJSON, String keyValue, int defaultValue) {
		// Starting at -1 makes every failure path end below zero, so the default is returned. A
		// stored 0 is valid and kept.
		int metricInt = -1;
		try {
			metricInt = getJSONMetricInt(styleJSON, keyValue);
		}
		// If value is empty, no value exists for key
		catch(JSONException e) {
			Logger.v("ThemeUtility", "No/Invalid value for "+keyValue);
		}
		// Metric value is negative or styleJSON is null, default to defaultValue
		catch(IllegalArgumentException e) {
			// A negative value logs as a warning. A null object logs only at verbose.
			if(e.getMessage().contains("Invalid")) {
				Logger.w("ThemeUtility", e.getMessage());
			}
			else {
				Logger.v("ThemeUtility", e.getMessage());	
			}
		}

		// The "cannot be negative" text is also logged when the key is merely missing.
		Logger.v("ThemeUtility", keyValue+(metricInt < 0 ? " cannot be negative, defaulting to "+defaultValue : ": "+metricInt));

		return metricInt >= 0 ? metricInt : defaultValue;
	}

	/**
	 * Check if an int is a valid color
	 * 
	 * @param  color : int to check if its a magnitude of HEX colors
	 * @return boolean, true if valid hex color, false otherwise
	 */
	public static boolean integerIsHexColor(int color) {
		boolean isValidColor = false;
		// As signed ints, the bounds are -16777216 and -1. Only colors with alpha 0xFF pass, so
		// 0x80FF0000 returns false.
		if(color >= 0xFF000000 && color <= 0xFFFFFFFF) {
			isValidColor = true;
		}

		return isValidColor;
	}


	/**
	 * Create a drawable for a background
	 * @param backgroundColor
	 * @param borderColor
	 * @param borderWidth
	 * @param borderRadius
	 * @return Drawable
	 */
	public static GradientDrawable createGradientDrawable(int backgroundColor, int borderColor, int borderWidth, int borderRadius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(backgroundColor);
		// The border is drawn only for a non-negative width with a fully opaque color. Otherwise
		// the drawable has no stroke.
		if( borderWidth >= 0 && integerIsHexColor(borderColor) ) {
			drawable.setStroke(borderWidth, borderColor);
		}
		// A negative radius leaves the default square corners.
		if( borderRadius >= 0 ) {
			drawable.setCornerRadius(borderRadius);
		}

		Logger.v("ThemeUtility", "Created drawable background"+
				" - background: "+Integer.toHexString(backgroundColor)+
				", border-color: "+Integer.toHexString(borderColor)+
				", border-width: "+borderWidth+
				", border-radius: "+borderRadius
				);
		return drawable;
	}
}
