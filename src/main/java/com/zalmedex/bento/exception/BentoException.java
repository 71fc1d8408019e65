/*
 * Checked exception for this library's errors, carrying only a message.
 */
package com.zalmedex.bento.exception;

public class BentoException extends Exception {

    private static final long serialVersionUID = 1L;

    public BentoException(String paramString) {
        super(paramString);
    }
}
