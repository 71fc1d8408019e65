package com.quadafen.socialmedia.event;

import com.quadafen.socialmedia.exception.DAAPIResponseException;

import org.json.JSONObject;

/** The answer of a DAAPI request: success, a conflict the user can resolve, or a failure. */
public interface DAAPIResponseCallback {
    void onSuccess(int code, String status, String message, JSONObject response);

    void onConflict(int code, String status, String message, JSONObject response);

    void onFail(DAAPIResponseException e);
}
