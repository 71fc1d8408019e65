/*
 * Defines an unchecked exception for failed DAAPI calls that pairs the usual message and cause
 * with an integer code, which is read back through getCode.
 */
package com.quadafen.socialmedia.exception;

/**
 * The DAAPIResponseException class represents different errors that would occur
 * in DAAPI API calls.
 */
public class DAAPIResponseException extends RuntimeException
{
    public static final int UNKNOWN = 0;
    
    /**
     * These codes reuse numbers that AuthException also assigns: 101 is ENCODING_PROBLEM here but
     * SIGN_IN_ERROR there, so a code only has meaning together with the exception class that
     * carries it.
     */
    public static final int ENCODING_PROBLEM = 101;
    public static final int PARSING_PROBLEM = 102;
    public static final int NETWORK_PROBLEM = 103;
    public static final int DAAPI_PROBLEM = 104;
    public static final int USAGE_PROBLEM = 105;
    
    //==============================================================
    //	Member variables
    //==============================================================
    private int code = UNKNOWN;
    
    //==============================================================
    //	Constructor
    //==============================================================
    public DAAPIResponseException (int code)
    {
        // As in each constructor, the passed code replaces the UNKNOWN initializer without any
        // range check.
        super();
        this.code = code;
    }
    public DAAPIResponseException(int code, String detailMessage)
    {
        super(detailMessage);
        this.code = code;
    }
    public DAAPIResponseException(int code, Throwable throwable)
    {
        super(throwable);
        this.code = code;
    }
    public DAAPIResponseException(int code, String detailMessage, Throwable throwable)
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
