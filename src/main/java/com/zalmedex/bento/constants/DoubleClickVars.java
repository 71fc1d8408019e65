/*
 * Static strings for display ads: a pattern matching http or https googleads URLs, plus an ad
 * container base and file name.
 */
package com.zalmedex.bento.constants;

public class DoubleClickVars {

	public static final String GOOGLE_ADS_REGEX = "^https?://googleads.*$";
	public static final String AD_CONTAINER_BASE_URL = "http://ads.example";
	public static final String AD_CONTAINER_HTML = "AdContainerMraid.html";
}
