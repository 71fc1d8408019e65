package com.quadafen.socialmedia.model.view.theme;

import android.graphics.Color;

import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.ThemeUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Example:  { "font-color":"#FFF", "link-color":"#007" }
 */
public class BlockTextStyle
{
	private static final String LOG_TAG = "BlockTextStyle";
	private int fontSize;
	private int fontColor;
	private int linkColor;
	private BackgroundStyle onPressBackgroundStyle;

	/**
	 * Defaults Constructor
	 */
	public BlockTextStyle()
	{
		// Delegating with null runs the full loader with every default, so this "defaults" log
		// follows the loader's own "Loaded" log.
		this(null);
		Logger.i(LOG_TAG, "Used defaults for Block Text styles");
	}

	/**
	 * Constructor
	 * @param source The JSONObject that describes the style
	 */
	public BlockTextStyle(JSONObject source)
	{
		Logger.v(LOG_TAG, "Loading Block Text styles");
		fontColor = ThemeUtility.getJSONColor(source, "font-color", Color.BLACK);
		linkColor = ThemeUtility.getJSONColor(source, "link-color", 0xFF0033CC);
		fontSize = ThemeUtility.getJSONMetricInt(source, "font-size", 14);

		if (source != null)
		{
			try
			{
				JSONObject onPressObject = source.getJSONObject("on-press");
				onPressBackgroundStyle = new BackgroundStyle(onPressObject);
				// The theme's on-press values win. Gaps are filled with the same values as the
				// fallback below, so a partial on-press object only overrides what it names.
				onPressBackgroundStyle.patch(0xFFC5C5C5, Color.BLACK, 0, 0);
			}
			catch (JSONException e)
			{
				//Press styles wasn't part of the style.  So that should be ok
				Logger.d(LOG_TAG, "No on-press style provided by theme");
			}
		}
		
		// This covers both a null source and a missing "on-press" key.
		if (onPressBackgroundStyle == null)
		{
			onPressBackgroundStyle = new BackgroundStyle(0xFFC5C5C5, Color.BLACK, 0, 0);
		}
		Logger.i(LOG_TAG, "Loaded Block Text styles");
	}

	/**
	 * @return the font size
	 */
	public int getFontSize()
	{
		return fontSize;
	}

	/**
	 * @return the font color
	 */
	public int getFontColor()
	{
		return fontColor;
	}

	/**
	 * @return the link color
	 */
	public int getLinkColor()
	{
		return linkColor;
	}

	/**
	 * @return the on pressed background style
	 */
	public BackgroundStyle getOnPressBackgroundStyle()
	{
		return onPressBackgroundStyle;
	}
}
