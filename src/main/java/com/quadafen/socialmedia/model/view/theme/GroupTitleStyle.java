package com.quadafen.socialmedia.model.view.theme;

import android.graphics.Color;

import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.ThemeUtility;

import org.json.JSONObject;

/**
 * Example: "style" : { "font-color":"#000", "font-size":18 }
 */
public class GroupTitleStyle
{
	private int fontSize;
	private int fontColor;

	/**
	 * Defaults constructor
	 */
	public GroupTitleStyle()
	{
		// Delegating with null gives the loader's defaults: a black font at size 16, larger than
		// the 14 used by the other text styles.
		this(null);
		Logger.i("GroupTitleStyle", "Used defaults for Group Title styles");
	}

	/**
	 * Constructor
	 * @param source JSONObject that describes the style
	 */
	public GroupTitleStyle(JSONObject source)
	{
		Logger.v("GroupTitleStyle", "Loading Group Title styles");
		fontColor = ThemeUtility.getJSONColor(source, "font-color", Color.BLACK);
		fontSize = ThemeUtility.getJSONMetricInt(source, "font-size", 16);
		Logger.i("GroupTitleStyle", "Loaded Group Title styles");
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
}
