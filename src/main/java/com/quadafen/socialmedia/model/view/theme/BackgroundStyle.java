package com.quadafen.socialmedia.model.view.theme;

import android.graphics.drawable.Drawable;

import com.quadafen.socialmedia.util.ThemeUtility;

import org.json.JSONObject;

/**
 * background-color="#111111" border-color="#CCC" border-width="2" border-radius="4"
 * Transforms the values into drawable objects
 * Combines background and border
 */
public class BackgroundStyle
{
	/**
	 * For width and radius, 0 or less means unset, and patch fills those. Colours count as set
	 * only when ThemeUtility.integerIsHexColor accepts them.
	 */
	private int backgroundColor;
	private int borderColor;
	private int borderWidth;
	private int borderRadius;

	/**
	 * Constructor
	 * @param source object that contains the background colors
	 */
	public BackgroundStyle(JSONObject source)
	{
		// Missing keys default to 0. source may be null, since ButtonStyle passes its own possibly
		// null source here.
		backgroundColor = ThemeUtility.getJSONColor(source, "background-color", 0);
		borderColor = ThemeUtility.getJSONColor(source, "border-color", 0);
		borderWidth = ThemeUtility.getJSONMetricInt(source, "border-width", 0);
		borderRadius = ThemeUtility.getJSONMetricInt(source, "border-radius", 0);
	}

	/**
	 * Constructor
	 * @param backgroundColor int that encompasses the background color
	 * @param borderColor int that encompasses tha border color
	 * @param borderWidth int for the border width
	 * @param borderRadius int for the border roundness
	 */
	public BackgroundStyle(int backgroundColor, int borderColor, int borderWidth, int borderRadius)
	{
		this.backgroundColor = backgroundColor;
		this.borderColor = borderColor;
		this.borderWidth = borderWidth;
		this.borderRadius = borderRadius;
	}

	/**
	 * Fills in the values of this instance that are unset with the valid patching arguments
	 * @param patchBackgroundColor int that the BackgroundStyle will compare to this instance and set
	 * @param patchBorderColor int that the BackgroundStyle will compare to this instance and set
	 * @param patchBorderWidth int that the BackgroundStyle will compare to this instance and set
	 * @param patchBorderRadius int that the BackgroundStyle will compare to this instance and set
	 */
	public void patch(int patchBackgroundColor, int patchBorderColor, int patchBorderWidth, int patchBorderRadius)
	{
		// patch only fills gaps: values already set win. For example, a width of 0 patched with 2
		// becomes 2, a width of 3 stays 3, and a patch value of 0 never changes anything.
		if (!ThemeUtility.integerIsHexColor(this.backgroundColor) && ThemeUtility.integerIsHexColor(patchBackgroundColor))
		{
			this.backgroundColor = patchBackgroundColor;
		}
		if (!ThemeUtility.integerIsHexColor(this.borderColor) && ThemeUtility.integerIsHexColor(patchBorderColor))
		{
			this.borderColor = patchBorderColor;
		}
		
		if (this.borderWidth <= 0 && patchBorderWidth > 0)
		{
			this.borderWidth = patchBorderWidth;
		}

		if (this.borderRadius <= 0 && patchBorderRadius > 0)
		{
			this.borderRadius = patchBorderRadius;
		}
	}

	/**
	 * Generate the background drawable for this Style object
	 * @return The background drawable that is derived from the previous parameters
	 */
	public Drawable generateBackgroundDrawable()
	{
		// A new drawable is built on each call.
		return ThemeUtility.createGradientDrawable(backgroundColor, borderColor, borderWidth, borderRadius);
	}
}
