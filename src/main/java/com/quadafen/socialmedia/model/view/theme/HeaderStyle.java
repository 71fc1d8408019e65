package com.quadafen.socialmedia.model.view.theme;

import android.content.Context;
import android.graphics.Color;

import com.quadafen.socialmedia.R;
import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.ThemeUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Example: "style" : { "background-color":"#000", "font-color":"#FFF", "font-size": 20, "logo-image":"logo" }
 * Note: "background-image" is not supported.  use background-color instead
 * logo-image is the name of a drawable resource in the app package
 */
public class HeaderStyle
{
	public final static int DEFAULT_LOGO_IMAGE_ID = R.drawable.default_logo;

	private int backgroundColor;
	private int fontSize;
	private int fontColor;
	private int logoImageId;

	/**
	 * Defaults constructor
	 */
	public HeaderStyle()
	{
		// These match the fallbacks the JSON constructor uses for missing keys.
		this.backgroundColor = Color.BLACK;
		this.fontSize = 20;
		this.fontColor = Color.WHITE;
		this.logoImageId = DEFAULT_LOGO_IMAGE_ID;
		Logger.i("HeaderStyle", "Used defaults for Header styles");
	}

	/**
	 * Constructor.
	 * @param source JSONObject that defines the style
	 * @param appContext Context for the application
	 */
	public HeaderStyle(JSONObject source, Context appContext)
	{
		// A context is required even when source is null, because resolving logo-image needs the
		// app's resources.
		if (appContext == null)
		{
			throw new IllegalArgumentException("appContext cannot be null");
		}
		Logger.v("HeaderStyle", "Loading Header styles");
		backgroundColor = ThemeUtility.getJSONColor(source, "background-color", Color.BLACK);
		fontColor = ThemeUtility.getJSONColor(source, "font-color", Color.WHITE);
		fontSize = ThemeUtility.getJSONMetricInt(source, "font-size", 20);

		if (source != null)
		{
			try
			{
				String logoName = source.getString("logo-image");
				// getIdentifier returns 0 when no drawable has that name. The 0 is only logged
				// here and is replaced by the default below.
				logoImageId = appContext.getResources().getIdentifier(logoName, "drawable", appContext.getPackageName());
				if (logoImageId == 0)
				{
					Logger.d("HeaderStyle", "logo-image \"" + logoName + "\" is missing ");
				}
				else
				{
					Logger.d("HeaderStyle", "logo-image: " + logoName);
				}
			}
			catch (JSONException e)
			{
				Logger.v("HeaderStyle", "No value for logo-image");
				// -1 marks an absent key. With a null source, the field stays 0.
				logoImageId = -1;
			}
		}
		// Any id of 0 or less, whether missing, not found or a null source, falls back to
		// DEFAULT_LOGO_IMAGE_ID.
		logoImageId = logoImageId > 0 ? logoImageId : DEFAULT_LOGO_IMAGE_ID;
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
	 * @return the logo image id
	 */
	public int getLogoImageId()
	{
		return logoImageId;
	}

	/**
	 * @return the background color
	 */
	public int getBackgroundColor()
	{
		return backgroundColor;
	}
}
