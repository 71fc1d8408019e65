/*
 * Holds human-readable error texts, each a non-null literal and so valid as the message argument
 * of TVEError. The texts are separate from the numeric ErrorCode values, and nothing in this class
 * pairs a text with a code.
 */
package com.quadafen.tveauthcomponent.error;

public class ErrorMessage {
    public static final String ACCESS_ENABLER_NOT_LOADED = "Initialization of adobe pass library is in progress.";
    public static final String ACCESS_ENABLER_NOT_INITIALIZED = "Adobe pass library not initialized";
    /**
     * Same text as ACCESS_ENABLER_NOT_INITIALIZED, so comparing message strings cannot tell these
     * two constants apart.
     */
    public static final String COMPONENT_NOT_INITIALIZED = "Adobe pass library not initialized";

    public static final String NOT_AUTHORIZED = "User is not authorized.";
    public static final String NOT_AUTHENTICATED = "User is not authenticated.";

    public static final String PROVIDERS_LIST_DOWNLOAD_PROBLEM = "Problem while downloading list of all providers for FP.";
    public static final String WHITELIST_DOWNLOAD_PROBLEM = "Problem while downloading whitelist.";
    public static final String PROVIDER_LIST_IS_NULL = "Can't retreive providers list.";


    /**
     * Not equal to TVEAuthConstants.NO_INTERNET_CONNECTION_ERROR, so code checking one text will
     * not match the other.
     */
    public static final String NO_INTERNET = "Internet connection is unavailable.";
    public static final String PARAMETER_IS_UNDEFINED = "Not all configuration parameters are provided.";
    public static final String SERVER_IS_NOT_AVAILABLE = "Server is currently unavailable.";

    public static final String FLUX_SIGN_UP_FAIL = "Flux sign up failed.";
    public static final String FLUX_LOGIN_FAIL = "Flux login failed.";


    public static final String SOCIAL_AUTH_ERROR = "Social Auth Error occurred.";
    public static final String FACEBOOK_FAIL = "Login with Facebook failed.";
    public static final String TWITTER_FAIL = "Login with Twitter failed.";
}
