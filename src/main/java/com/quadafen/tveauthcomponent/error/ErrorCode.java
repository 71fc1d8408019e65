/*
 * Numeric error codes are grouped in blocks of hundreds: 101, then 201 to 205, 301, 401 to 402,
 * 501, 601 to 606 and 701. Every code is positive, so each passes the errorCode >= 0 check in
 * TVEError's constructors and setErrorCode.
 */
package com.quadafen.tveauthcomponent.error;

public class ErrorCode {
    public final static int TVE_ERROR_NO_INTERNET_CONNECTION = 101;

    public final static int TVE_ERROR_INCORRECT_CERTIFICATE_NAME = 201;
    public final static int TVE_ERROR_COMPONENT_NOT_INITIALIZED = 202;
    public final static int TVE_ERROR_COMPONENT_NOT_LOADED = 203;
    public final static int TVE_ERROR_PARAMETER_IS_UNDEFINED = 204;
    public final static int TVE_ERROR_INTERNAL_AUTHENTICATION = 205;

    public final static int TVE_ERROR_FREE_PREVIEW_SERVER_ISSUES = 301;

    /**
     * Declared before the 4xx block, so source order does not follow numeric order.
     */
    public final static int TVE_ERROR_SERVER_API_TOO_OLD = 501;

    public final static int TVE_ERROR_USER_NOT_AUTHENTICATED = 401;
    public final static int TVE_ERROR_USER_NOT_AUTHORIZED = 402;

    public final static int TVE_ERROR_SOCIAL_MEDIA_EXCEPTION = 601;
    public final static int TVE_ERROR_SOCIAL_MEDIA_INTERNAL = 602;
    public final static int TVE_ERROR_SOCIAL_MEDIA_REGISTRATION_BLOCKED = 603;
    public final static int TVE_ERROR_SOCIAL_MEDIA_NO_TWITTER_ACCOUNT = 604;
    public final static int TVE_ERROR_SOCIAL_MEDIA_TWITTER_ACCESS_DENIED = 605;
    public final static int TVE_ERROR_SOCIAL_MEDIA_LOGIN_FAILED = 606;

    public final static int TVE_ERROR_UNSPECIFIED = 701;
}
