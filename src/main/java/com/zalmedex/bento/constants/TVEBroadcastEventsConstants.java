/*
 * Names used on the TVE authentication component's broadcast channel: one intent action, two extra
 * keys, and the message names carried in the name extra.
 */
package com.zalmedex.bento.constants;

public class TVEBroadcastEventsConstants {

	/**
	 * Receivers match on this exact action string, so changing it breaks delivery to anything
	 * filtering on the old value.
	 */
	public static final String TVE_INTENT = "com.quadafen.tveauthcomponent.TVE_EVENT";
	/**
	 * Key of the extra that holds one of the message names below; TVE_INTENT_PAYLOAD is the key
	 * for the data sent with that message.
	 */
	public static final String TVE_INTENT_EXTRA = "TVE_INTENT_NAME";
	public static final String TVE_INTENT_PAYLOAD = "TVE_INTENT_PAYLOAD";
	/**
	 * Most message values equal their own constant names, but this one and
	 * TVE_AUTHENTICATION_COMPLETED_MESSAGE drop the TVE_ prefix and the _MESSAGE suffix. Comparing
	 * incoming names against the constant name text, rather than its value, would miss these two.
	 */
	public static final String TVE_COMPONENT_LOADED_MESSAGE = "COMPONENT_LOADED";
	public static final String TVE_AUTHORIZATION_COMPLETED_MESSAGE = "TVE_AUTHORIZATION_COMPLETED_MESSAGE";
	public static final String TVE_CHECK_AUTHN_AND_AUTHZ_COMPLETED_MESSAGE = "TVE_CHECK_AUTHN_AND_AUTHZ_COMPLETED_MESSAGE";
	public static final String TVE_HANDLE_PROVIDER_NOT_SELECTED_MESSAGE = "TVE_HANDLE_PROVIDER_NOT_SELECTED_MESSAGE";
	public static final String TVE_HANDLE_PROVIDER_SELECTED_MESSAGE = "TVE_HANDLE_PROVIDER_SELECTED_MESSAGE";
	public static final String TVE_LOGOUT_COMPLETED_MESSAGE = "TVE_LOGOUT_COMPLETED_MESSAGE";
	public static final String TVE_AUTHENTICATION_COMPLETED_MESSAGE = "AUTHENTICATION_COMPLETED";
	public static final String TVE_HANDLE_ERROR_HAPPENED_MESSAGE = "TVE_HANDLE_ERROR_HAPPENED_MESSAGE";
	public static final String TVE_HANDLE_GET_SIGN_IN_PAGE_MESSAGE = "TVE_HANDLE_GET_SIGN_IN_PAGE_MESSAGE";
	public static final String TVE_HANDLE_LOGIN_COMPLETED_MESSAGE = "TVE_HANDLE_LOGIN_COMPLETED_MESSAGE";
	public static final String TVE_GET_CURRENT_PROVIDER_MESSAGE = "TVE_GET_CURRENT_PROVIDER_MESSAGE";
	public static final String TVE_HANDLE_SELECT_PROVIDER_PICKER_CLOSED_MESSAGE = "TVE_HANDLE_SELECT_PROVIDER_PICKER_CLOSED_MESSAGE";
	public static final String TVE_GET_PROVIDERS_MESSAGE = "TVE_GET_PROVIDERS_MESSAGE";

}
