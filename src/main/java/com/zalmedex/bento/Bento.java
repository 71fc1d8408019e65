package com.zalmedex.bento;

import com.zalmedex.bento.api.Publisher;

/**
 * The one Publisher of the app: the app hands it config, lifecycle and tracking calls.
 */
public class Bento extends Publisher {
	private static Bento instance;

	public static synchronized Bento getInstance() {
		if (instance == null) {
			instance = new Bento();
		}
		return instance;
	}
}
