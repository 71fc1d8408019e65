// Stand-in for the SocialAuth Android library's sign-in error (org.brickred.socialauth.android), which no registry
// serves.
package org.brickred.socialauth.android;

public class SocialAuthError extends Throwable {
    private final Exception innerException;

    public SocialAuthError(String message, Exception innerException) {
        super(message);
        this.innerException = innerException;
    }

    public Exception getInnerException() {
        return innerException;
    }
}
