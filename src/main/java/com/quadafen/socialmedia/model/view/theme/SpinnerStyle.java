/*
 * Reads spinner styling (font, background, arrow color and a nested "item" block) from a theme
 * JSON object and holds the results for the getters. Each value goes through ThemeUtility with a
 * fixed default, so a missing key, a bad value or a null object gives the default instead of an
 * error.
 */
package com.quadafen.socialmedia.model.view.theme;

import com.quadafen.socialmedia.R;
import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.ThemeUtility;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinnerStyle {
	public final static int SPINNER_ARROW_DRAWABLE_ID = R.drawable.spinner_arrow_icon;

	private BackgroundStyle backgroundStyle;
	private int fontSize;
	private int fontColor;
	private int arrowIconColor;

	// Styles for spinner item
	private int itemBackgroundColor;
	private int itemFontColor;

	/**
	 * Passing null makes every ThemeUtility lookup below fall back to its default.
	 */
	public SpinnerStyle() {
		this(null);
		Logger.i("SpinnerStyle", "Using defaults for Spinner styles");
	}

	public SpinnerStyle(JSONObject json) {
		Logger.v("SpinnerStyle", "Loading Spinner styles");
		// Colors and sizes
		this.fontColor = ThemeUtility.getJSONColor(json, "font-color", 0xFF000000);
		// A negative or non-integer font-size falls back to 14, so -3 gives 14.
		this.fontSize = ThemeUtility.getJSONMetricInt(json, "font-size", 14);
		// Background styles
		this.backgroundStyle = new BackgroundStyle(json);
		this.backgroundStyle.patch(0xFFFFFFFF, 0xFFC5C5C5, 2, 0);
		this.arrowIconColor = ThemeUtility.getJSONColor(json, "spinner-arrow-color", 0xFF000000);

		/* ============== Item ============== */
		Logger.v("SpinnerStyle", "Loading spinner item styles");
		JSONObject spinnerItem = null;
		// Guards the getJSONObject call, which the no-argument constructor would otherwise reach
		// with null.
		if(json != null) {
			try {
				spinnerItem = json.getJSONObject("item");
			} catch (JSONException e) {
				Logger.v("SpinnerStyle", "item styles object not found, using defaults.");	
			}
		}



		// When "item" is absent or not an object, spinnerItem stays null and both lookups return
		// their defaults, such as 0xFF333333 here.
		this.itemBackgroundColor = ThemeUtility.getJSONColor(spinnerItem, "background-color", 0xFF333333);
		this.itemFontColor = ThemeUtility.getJSONColor(spinnerItem, "font-color", 0xFFFFFFFF);

		Logger.v("SpinnerStyle", "Loaded spinner item styles");
		
		Logger.i("SpinnerStyle", "Loaded Spinner styles");
	}

	public BackgroundStyle getBackgroundStyle() {
		return backgroundStyle;
	}
	public int getFontSize() {
		return fontSize;
	}
	public int getFontColor() {
		return fontColor;
	}
	public int getArrowIconColor() {
		return arrowIconColor;
	}
	public int getItemBackgroundColor() {
		return itemBackgroundColor;
	}
	public int getItemFontColor() {
		return itemFontColor;
	}
}
