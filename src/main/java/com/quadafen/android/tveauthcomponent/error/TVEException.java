/*
 * Carries an auth failure as one of three codes plus two texts: the technical message passed to
 * Exception, and an optional text for the user.
 */
package com.quadafen.android.tveauthcomponent.error;

/** An auth error with its code and the message shown to the user. */
public class TVEException extends Exception {

    public enum Code {
        GENERIC_ERROR,
        USER_NOT_AUTHENTICATED_ERROR,
        USER_NOT_AUTHORIZED_ERROR
    }

    private final Code code;
    private final String localizedMessage;

    /**
     * Private, so the Builder is the only way to create one. Code and message are fixed by the
     * Builder's constructor; the cause and the user text are optional.
     */
    private TVEException(Builder builder) {
        super(builder.message, builder.cause);
        code = builder.code;
        localizedMessage = builder.localizedMessage;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String getLocalizedMessage() {
        // Without a user text, the technical message is returned, so the result is null only when
        // both texts are null.
        return localizedMessage != null ? localizedMessage : getMessage();
    }

    public static class Builder {
        private final Code code;
        private final String message;
        private String localizedMessage;
        private Throwable cause;

        public Builder(Code code, String message) {
            this.code = code;
            this.message = message;
        }

        public Builder setLocalizedMessage(String localizedMessage) {
            this.localizedMessage = localizedMessage;
            return this;
        }

        public Builder setCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        public TVEException build() {
            return new TVEException(this);
        }
    }
}
