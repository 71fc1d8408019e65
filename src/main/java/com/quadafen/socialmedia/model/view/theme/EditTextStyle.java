/*
 * Turns a JSON style description into edit-text colors, a font size and two background styles, one
 * for the normal state and one for the focused state. Each state style is read from its own
 * sub-object, with gaps filled by BackgroundStyle.patch. A fixed style is built when that
 * sub-object is absent, and getBackgroundDrawable combines both into a state list.
 */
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
 * Example: "style" : { "background-color":"#000", "hint-color": "#444",  "font-size":14,
 * "font-color":"#000", "on-state-normal": {"border-color":"#445561", "border-width" : 2},
 * "on-state-focused" : { "border-color":"#5499C7"} }
 */
public class EditTextStyle
{
	private int fontSize;
	private int fontColor;
	private int hintColor;
	private BackgroundStyle normalBackgroundStyle;
	private BackgroundStyle focusedBackgroundStyle;

	/**
	 * Defaults Constructor
	 */
	public EditTextStyle()
	{
		// An empty object makes every lookup below fall back to its default.
		this(new JSONObject());
	}

	/**
	 * Constructor
	 * @param source JSONObject that describes the style
	 */
	public EditTextStyle(JSONObject source)
	{

		// A null source is swapped for an empty object because the getJSONObject calls below are
		// made on it directly.
		if (source == null)
		{
			source = new JSONObject();
		}

		Logger.v("EditTextStyle", "Loading Edit Text styles");
		fontSize = ThemeUtility.getJSONMetricInt(source, "font-size", 14);
		fontColor = ThemeUtility.getJSONColor(source, "font-color", Color.BLACK);
		hintColor = ThemeUtility.getJSONColor(source, "hint-color", 0xFFC5C5C5);

		// This top-level color only fills in a state style's background when its sub-object gives
		// none.
		int generalBackgroundColor = ThemeUtility.getJSONColor(source, "background-color", Color.WHITE);
		
		try
		{
			JSONObject normalObject = source.getJSONObject("on-state-normal");
			normalBackgroundStyle = new BackgroundStyle(normalObject);
			// Patch only replaces unset values. With {"border-color":"#445561"} the width reads as
			// 0, so it becomes 2, while the radius stays 0 because a patch value of 0 is never
			// applied.
			normalBackgroundStyle.patch(generalBackgroundColor, 0xFFC5C5C5, 2, 0);
		}
		catch (JSONException e)
		{
			Logger.v("EditTextStyle", "on-state-normal styles object not found, defaulting");
			normalBackgroundStyle = new BackgroundStyle(Color.WHITE, 0xFFC5C5C5, 2, 0);
		}

		try
		{
			JSONObject focusedObject = source.getJSONObject("on-state-focused");
			focusedBackgroundStyle = new BackgroundStyle(focusedObject);
			focusedBackgroundStyle.patch(generalBackgroundColor, 0xFFFFA500, 5, 5);
		}
		catch (JSONException e)
		{
			Logger.v("EditTextStyle", "on-state-focused styles object not found, defaulting");
			focusedBackgroundStyle = new BackgroundStyle(Color.WHITE, 0xFFFFA500, 5, 5);
		}

		Logger.i("EditTextStyle", "Loaded Edit Text styles");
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
	 * @return the hint color
	 */
	public int getHintColor()
	{
		return hintColor;
	}

	/**
	 * @return the background drawable
	 */
	public Drawable getBackgroundDrawable()
	{
		StateListDrawable draw = new StateListDrawable();
		// The focused entry must come before the wildcard, because a state list uses the first
		// matching entry and the wildcard matches every state.
		draw.addState(new int[]
		{ android.R.attr.state_focused }, focusedBackgroundStyle.generateBackgroundDrawable());
		//WILD_CARD represents 'default'
		draw.addState(StateSet.WILD_CARD, normalBackgroundStyle.generateBackgroundDrawable());

		return draw;
	}
}
