// Stand-in for the Adobe Pass AccessEnabler SDK's exception (com.adobe.adobepass.accessenabler), which no registry serves.
package com.adobe.adobepass.accessenabler.api;

public class AccessEnablerException extends Exception {
    public AccessEnablerException(String message) {
        super(message);
    }

    public AccessEnablerException(String message, Throwable cause) {
        super(message, cause);
    }
}
