package com.quadafen.socialmedia.model.registration;

import android.webkit.URLUtil;

import com.quadafen.socialmedia.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The CustomContent class represents custom content "key-value" pairs that can be loaded into the login flow for various reasons.
 * Currently the custom content supports a URL to the apps privacy policy and a brand name for the app.
 */
public class CustomContent
{
	private String brandName;
	private String privacyPolicyUrl;

	/**
	 * Constructor for CustomContent
	 * @param customContent json object that has the "key-value" pairs.
	 */
	public CustomContent(JSONObject customContent)
	{
		// Each key is read in its own try, so a missing brandName does not stop privacyPolicyURL
		// from loading. A missing key leaves its field null. customContent itself must not be
		// null.
		try
		{
			this.brandName = customContent.getString("brandName");
		}
		catch (JSONException e)
		{
			Logger.i("CustomContent", "brandName not found");
		}
		
		try
		{

			// The key is "privacyPolicyURL" with uppercase URL. The lookup is case-sensitive.
			this.privacyPolicyUrl = customContent.getString("privacyPolicyURL");
			// Only http and https URLs are kept. Anything else is logged and reset to null, so
			// getPrivacyPolicyUrl returns null.
			if(!(URLUtil.isHttpUrl(privacyPolicyUrl) || URLUtil.isHttpsUrl(privacyPolicyUrl) ))
			{
				Logger.w("CustomContent", "** Invalid URL set as Privacy Policy, please check your registration custom content file in /assets **");
				privacyPolicyUrl = null;
			}
		}
		catch (JSONException e)
		{
			Logger.i("CustomContent", "privacyPolicyURL not found");
		}
	}

	/**
	 * @return the name of the mobile app
	 */
	public String getBrandName()
	{
		return brandName;
	}

	/**
	 * @return the URL of the mobile apps privacy policy
	 */
	public String getPrivacyPolicyUrl()
	{
		return privacyPolicyUrl;
	}
}
