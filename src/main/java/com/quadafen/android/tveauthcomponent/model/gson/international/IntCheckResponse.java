/*
 * Gson fills these fields by name from the check call's JSON body, as there are no setters. Any
 * key missing from the body leaves its field null.
 */
package com.quadafen.android.tveauthcomponent.model.gson.international;

import com.quadafen.android.tveauthcomponent.component.AuthorizationStatus;

/** The international backend's answer to a permission check. */
public class IntCheckResponse {
    private AuthorizationStatus authZStatus;
    private String mvpdId;
    private String token;

    public AuthorizationStatus getAuthZStatus() {
        return authZStatus;
    }

    public String getMvpdId() {
        return mvpdId;
    }

    public String getToken() {
        return token;
    }
}
