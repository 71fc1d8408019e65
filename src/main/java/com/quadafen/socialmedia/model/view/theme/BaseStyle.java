package com.quadafen.socialmedia.model.view.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.ThemeUtility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Example: "style": { "background-color" : "#000", "typeface": "digifont.ttf" }
 * All other styles depend on this base style
 */
public class BaseStyle
{
	private final static String LOG_TAG = "BaseStyle";
	public static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
	private int backgroundColor;
	private Typeface typeface;

	/**
	 * Constructor.
	 * @param source JSONObject that describes the style.
	 * @param appContext Context of the application
	 */
	public BaseStyle(JSONObject source, Context appContext)
	{
		Logger.v(LOG_TAG, "Loading Base styles");
		// Without a usable "background-color", the background is white.
		backgroundColor = ThemeUtility.getJSONColor(source, "background-color", Color.WHITE);

		boolean usedDefaultTypface = true;
		if(source != null)
		{
			
			try
			{
				// A name containing ".ttf" or ".otf" anywhere is loaded from the app's assets. Any
				// other name is treated as a family name for Typeface.create.
				String fontName = source.getString("typeface"); //Can throw JSONException
				if(fontName.contains(".ttf") || fontName.contains(".otf"))
				{
					// This is the only failure that escapes the constructor. The catch below
					// recognises it by the word "appContext" in its message, so that wording must
					// stay.
					if(appContext == null)
					{
						//This throws an illegal argument exception on purpose.  This is fatal and needs to be fixed
						throw new IllegalArgumentException("appContext is required to load external typeface");
					}
					typeface = Typeface.createFromAsset(appContext.getAssets(), fontName); //Can throw RuntimeException
				}
				else
				{
					typeface = Typeface.create(fontName, Typeface.NORMAL); //Can throw RuntimeException
				}
				// The flag is cleared only after a typeface loads without an exception. Any caught
				// failure, or a null source, leaves the default typeface in place.
				usedDefaultTypface = false;
			}
			catch (JSONException e)
			{
				Logger.v(LOG_TAG, "Base style typeface style not found, using default typeface");
			}
			catch (IllegalArgumentException e)
			{
				if(e.getMessage().contains("appContext"))
				{
					throw e;
				}
				else
				{
					Logger.w(LOG_TAG, "Somehow ran into an Illegal Argument Exception while doing typeface loading, please check your typeface");
				}
			}
			catch (RuntimeException e)
			{
				Logger.w(LOG_TAG, "Provided Base style typeface couldn't properly load, using default typeface.");
			}
			
		}
		if(usedDefaultTypface)
		{
			this.typeface = DEFAULT_TYPEFACE;
		}
		Logger.i(LOG_TAG, "Loaded values for Base styles");
	}

	/**
	 * Constructor that sets default values.
	 */
	public BaseStyle()
	{
		this.backgroundColor = Color.WHITE; 
		this.typeface = DEFAULT_TYPEFACE;
		Logger.i(LOG_TAG, "Used defaults for Base styles");
	}

	/**
	 * @return The background for the base style.
	 */
	public int getBackgroundColor()
	{
		return backgroundColor;
	}

	/**
	 * @return the typeface that will be used globally in the theme.
	 */
	public Typeface getTypeface()
	{
		return typeface;
	}
}
