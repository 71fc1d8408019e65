package com.zalmedex.bento.constants;

/**
 * Settings of the Aria UUID lookup: the stored key, the service address and where the UUID sits in
 * the "Set-Cookie: aria_uuid=..." header line of its answer.
 */
public class AriaVars {
	public static String UUID_COOKIE_NAME = "aria_uuid";
	/** The UUID service; no address of it is known here, so this one never resolves. */
	public static String URL = "https://aria.invalid/uuid";
	public static String COOKIE_HEADER_NAME = "aria_uuid";
	/** "Set-Cookie: aria_uuid=" is 22 characters; a UUID is 36. */
	public static int UUID_START_POSITION = 22;
	public static int UUID_END_POSITION = 58;
}
