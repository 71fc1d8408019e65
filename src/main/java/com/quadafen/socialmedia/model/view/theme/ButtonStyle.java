package com.quadafen.socialmedia.model.view.theme;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.ThemeUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Example: "style" : { "background-color":"#000", "font-color": "#FFF", "on-press": {"background-color":"#222"} }
 */
public class ButtonStyle
{
	private int fontSize;
	private int fontColor;
	private BackgroundStyle normalBackgroundStyle;
	private BackgroundStyle onPressBackgroundStyle;

	/**
	 * Defaults constructor
	 */
	public ButtonStyle()
	{
		this(null);
		Logger.i("ButtonStyle", "Used defaults for Button styles");
	}

	/**
	 * Constructor
	 * @param source The JSONObject that describes the style
	 */
	public ButtonStyle(JSONObject source)
	{
		Logger.v("ButtonStyle", "Loading Button styles");
		fontColor = ThemeUtility.getJSONColor(source, "font-color", Color.WHITE);
		fontSize = ThemeUtility.getJSONMetricInt(source, "font-size", 14);

		// The normal background reads the top-level background and border keys of the same source.
		// Unset colours fall back to black.
		normalBackgroundStyle = new BackgroundStyle(source);
		normalBackgroundStyle.patch(Color.BLACK, Color.BLACK, 0, 0);

		if (source != null)
		{
			try
			{
				JSONObject onPressObject = source.getJSONObject("on-press");
				onPressBackgroundStyle = new BackgroundStyle(onPressObject);
				// The on-press object's own values win. Its gaps are filled with the same values
				// the fallback below uses when "on-press" is absent.
				onPressBackgroundStyle.patch(0xFF303030, Color.BLACK, 0, 0);
			}
			catch (JSONException e)
			{
				//Press styles wasn't part of the style.  So that should be ok
				Logger.d("ButtonStyle", "No on-press style provided by theme");
			}
		}
		if (onPressBackgroundStyle == null)
		{
			onPressBackgroundStyle = new BackgroundStyle(0xFF303030, Color.BLACK, 0, 0);
		}
	}

	/**
	 * @return the background drawable for the button.
	 */
	public Drawable getBackgroundDrawable()
	{
		// A new StateListDrawable is built on each call, so views do not share one instance.
		StateListDrawable draw = new StateListDrawable();
		// StateListDrawable uses the first state that matches, and WILD_CARD matches everything.
		// The pressed state must therefore be added before it.
		draw.addState(new int[]
		{ android.R.attr.state_pressed }, onPressBackgroundStyle.generateBackgroundDrawable());
		//WILD_CARD represents 'default'
		draw.addState(StateSet.WILD_CARD, normalBackgroundStyle.generateBackgroundDrawable());
		return draw;
	}

	/**
	 * @return the font size
	 */
	public int getFontSize()
	{
		return fontSize;
	}

	/**
	 * @return The font color
	 */
	public int getFontColor()
	{
		return fontColor;
	}
}
