/*
 * Carries an error as a non-negative code and a required message, plus an optional detailed
 * message, cause exception and Mvpd. The constructors and the two checked setters throw
 * IllegalArgumentException on a negative code or a null message, so no TVEError can be made with a
 * null message. serialze turns the object into a Base64 string through Java object serialization,
 * and deserialize reverses it, so an error can be passed around as plain text.
 */
package com.quadafen.tveauthcomponent.error;

import android.util.Base64;

import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * changing fields makes older serialized strings fail in deserialize with InvalidClassException.
 */
public class TVEError implements Serializable {
    private int errorCode;
    private String message;
    private String detailedMessage;
    private Exception exceptionCause;
    private Mvpd mvpdInvolved;

    /**
     * A code of 0 is accepted, while -1 or a null message throws before any field is set.
     */
    public TVEError(int errorCode, String message) {
        if (errorCode >= 0 && message != null) {
            this.errorCode = errorCode;
            this.message = message;
        } else {
            throw new IllegalArgumentException("Error code and message are required.");
        }
    }

    /**
     * Only the code and message are checked; a null cause is stored as is.
     */
    public TVEError(int errorCode, String message, Exception exceptionCause) {
        if (errorCode >= 0 && message != null) {
            this.errorCode = errorCode;
            this.message = message;
            this.exceptionCause = exceptionCause;
        } else {
            throw new IllegalArgumentException("Error code and message are required.");
        }
    }

    /**
     * The detailed message, cause and Mvpd may each be null.
     */
    public TVEError(int errorCode, String message, String detailedMessage, Exception exceptionCause, Mvpd mvpdInvolved) {
        if (errorCode >= 0 && message != null) {
            this.errorCode = errorCode;
            this.message = message;
            this.detailedMessage = detailedMessage;
            this.exceptionCause = exceptionCause;
            this.mvpdInvolved = mvpdInvolved;
        } else {
            throw new IllegalArgumentException("Error code and message are required.");
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getDetailedMessage() {
        return detailedMessage;
    }

    public Exception getExceptionCause() {
        return exceptionCause;
    }

    public Mvpd getMvpdInvolved() {
        return mvpdInvolved;
    }

    /**
     * On a negative value the existing code is kept and IllegalArgumentException is thrown.
     */
    public void setErrorCode(int errorCode) {
        if (errorCode >= 0) {
            this.errorCode = errorCode;
        } else {
            throw new IllegalArgumentException("The error code is invalid.");
        }
    }

    public void setMessage(String message) {
        if (message != null) {
            this.message = message;
        } else {
            throw new IllegalArgumentException("Message cannot be null.");
        }
    }

    public void setDetailedMessage(String detailedMessage) {
        this.detailedMessage = detailedMessage;
    }

    public void setExceptionCause(Exception bundledException) {
        this.exceptionCause = bundledException;
    }

    public void setMvpdInvolved(Mvpd mvpdInvolved) {
        this.mvpdInvolved = mvpdInvolved;
    }

    /**
     * Decodes the Base64 text, then reads one serialized object. A stream holding another type
     * throws ClassCastException at the cast. If the ObjectInputStream constructor throws, for
     * example on a corrupt header, the variable stays null and the finally block has nothing to
     * close.
     */
    public static TVEError deserialize(String data) throws IOException, ClassNotFoundException {
        ObjectInputStream objectInputStream = null;
        try {
            byte[] decoded = Base64.decode(data, Base64.DEFAULT);
            objectInputStream = new ObjectInputStream(new ByteArrayInputStream(decoded));
            return (TVEError) objectInputStream.readObject();
        } finally {
            if (objectInputStream != null) {
                objectInputStream.close();
            }
        }
    }

    /**
     * writeObject throws NotSerializableException if any referenced object, such as the Mvpd, is
     * not serializable. Closing in the finally block flushes the stream's buffer into the byte
     * array, and the encoding below must run after that or the output could be truncated.
     */
    public String serialze() throws IOException {
        ObjectOutputStream objectOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(this);
        } finally {
            if (objectOutputStream != null) {
                objectOutputStream.close();
            }
        }
        // Base64.DEFAULT wraps lines, and deserialize decodes with the same flag, so the two
        // round-trip.
        byte[] bytes = Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        // Base64 output is ASCII only, so the platform default charset gives the same text under
        // any ASCII-compatible encoding.
        return new String(bytes);
    }
}
