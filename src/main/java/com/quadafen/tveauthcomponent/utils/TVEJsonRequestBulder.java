/*
 * Builds query URLs against a fixed content API base and resolves image paths against a brand root
 * URL. generateUrlWithParamters nests a wildcard select propertyDepth levels deep and filters it
 * by schema and requestor id. getTextUrl and getLogoUrl build fixed-depth, percent-encoded
 * variants keyed by brand.
 */
package com.quadafen.tveauthcomponent.utils;

import android.util.Log;

public class TVEJsonRequestBulder {
	private static final String arcBaseUrl = "http://squid.jp.content-api.example/jp/";
	private static final String LOG_TAG = TVEJsonRequestBulder.class.getSimpleName();

	/**
	 * propertyDepth 2 gives the select {"*":{"*":{"*":1}}}, and 0 gives {"*":1}.
	 */
	public static String generateUrlWithParamters(String schema, String requestorId, String brandId, int propertyDepth) {
		String format = "&stage=authoring";
		StringBuffer base = new StringBuffer(arcBaseUrl + brandId + "-tve");
		base.append("?q={select:{");
		StringBuilder select = new StringBuilder();
		for (int i = 0; i < propertyDepth; i++) {
			select.append("\"*\":{");
		}
		select.append("\"*\":1");
		for (int i = propertyDepth; i > 0; i--) {
			select.append("}");
		}
		base.append(select).append("}, where:{byTypeAndUrlKey:[\"").append(schema).append("\", \"").append(requestorId).append("\"]}}")
				.append(format);

		return base.toString();
	}

	public static String buildImageUrl(String url, String rootUrl) {
		String imageUrl = url;
		if (imageUrl != null) {
			if (imageUrl.startsWith("docroot")) {
				imageUrl = rootUrl + imageUrl;
			} else if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
				// absolute http or https URL is used as is
			} else if (imageUrl.startsWith("http")) {
				imageUrl = null;
			} else if (imageUrl.startsWith("mgid:file:gsp")) {
				imageUrl = rootUrl + imageUrl;
			} else {
				Log.d(LOG_TAG, "Incorrect image URL: " + imageUrl);
				imageUrl = null;
			}
		}
		return imageUrl;
	}

	public static String getTextUrl(String brandId) {
		return arcBaseUrl + "centralizedtve" + "?q=" + "{select:{%22*%22:{%22*%22:{%22*%22:{%22*%22:{%22*%22:{%22*%22:1}}}}}},%20where:{byTypeAndUrlKey:[%22Standard:GeneralPromo%22,%20%22"
				+ brandId.toLowerCase() + "_provider_not_listed_android%22]}}"
				+ "&stage=authoring";
	}

	public static String getLogoUrl(String brandId) {
		// comedycentral is cut to comedy, giving the key config_comedy_android; any other brand is
		// used whole, lowercased.
		int index = brandId.equalsIgnoreCase("comedycentral") ? "comedy".length() : brandId.length();
		brandId = brandId.substring(0, index);

		return arcBaseUrl + "centralizedtve" + "?q=" + "{select:{%22*%22:{%22*%22:{%22*%22:{%22*%22:{%22*%22:{%22*%22:1}}}}}},%20where:{byTypeAndUrlKey:[%22Standard:GeneralPromo%22,%20%22"
				+ "config_" + brandId.toLowerCase()
				+ "_android%22]}}" + "&stage=authoring";
	}

}
