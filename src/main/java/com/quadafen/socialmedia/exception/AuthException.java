/*
 * Defines an unchecked exception that carries an integer error code alongside the usual message
 * and cause, so one exception type can report many distinct login failures. Callers throw it with
 * one of the named constants and read the code back through getCode to decide how to react.
 */
package com.quadafen.socialmedia.exception;

/**
 * The AuthException class represents different errors that would occur in the login process.
 */
public class AuthException extends RuntimeException
{
	/**
	 * The constants fall into groups that share a hundreds digit (101 to 105, 201 to 203, 301 to
	 * 303, 403 to 405, 501 to 503, 601 to 603). The constructors accept any int, so a value
	 * outside this list is stored unchanged.
	 */
	public static final int UNKNOWN = 0;
	public static final int ACCOUNT_BANNED = 502;
	public static final int ALREADY_HAS_AUTH_TICKET = 303;
	public static final int ALREADY_IS_COMPLETING_ACCOUNT = 405;
	public static final int ALREADY_IS_REGISTERING = 404;
	public static final int ALREADY_IS_SIGNING_IN = 403;
	public static final int ALREADY_SIGNED_IN = 302;
	public static final int BLOCKED = 501;
	public static final int COMPLETING_ACCOUNT_ERROR = 103;
	public static final int DAAPI_PROBLEM = 603;
	public static final int ENCODING_PROBLEM = 601;
	public static final int FACEBOOK_AUTH_ERROR = 104;
	public static final int NEED_AUTH_TICKET = 301;
	public static final int NEED_EMAIL_VERIFICATION = 503;
	public static final int NETWORK_PROBLEM = 602;
	public static final int REGISTRATION_ERROR = 102;
	public static final int SIGN_IN_ERROR = 101;
	public static final int TWITTER_AUTH_ERROR = 105;
	public static final int USER_CANCELLED_ACCOUNT_COMPLETION = 203;
	public static final int USER_CANCELLED_REGISTRATION = 202;
	public static final int USER_CANCELLED_SIGN_IN = 201;
	
	//==============================================================
	//	Member variables
	//==============================================================
	private int code = UNKNOWN;
	
	//==============================================================
	//	Constructor
	//==============================================================
	public AuthException (int code)
	{
		// Every constructor overwrites the UNKNOWN default, so the code is UNKNOWN only when 0 is
		// passed explicitly.
		super();
		this.code = code;
	}
	public AuthException(int code, String detailMessage)
	{
		super(detailMessage);
		this.code = code;
	}
	public AuthException(int code, Throwable throwable)
	{
		super(throwable);
		this.code = code;
	}
	public AuthException(int code, String detailMessage, Throwable throwable)
	{
		super(detailMessage, throwable);
		this.code = code;
	}

	//==============================================================
	//	Public methods
	//==============================================================
	/**
	 * Returns the error code.
	 * 
	 * @return the error code.
	 */
	public int getCode ()
	{
		return code;
	}
}
