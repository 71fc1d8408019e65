/*
 * Runs one action's URL request in the background and hands the parsed response back to that same
 * action. The action decides the URL through getUrl, and its runtime type decides which response
 * class the JSON is parsed into. When the background work ends, the result goes to the action's
 * analyze on the main thread, where the action can act on it. Each task serves exactly one action,
 * given at construction.
 */
package com.quadafen.tveauthcomponent.freepreview.asynctasks;

import android.os.AsyncTask;
import android.util.Log;

import com.quadafen.tveauthcomponent.freepreview.actions.ElvisCheckAction;
import com.quadafen.tveauthcomponent.freepreview.actions.ElvisClearDBAction;
import com.quadafen.tveauthcomponent.freepreview.actions.ElvisStartAction;
import com.quadafen.tveauthcomponent.freepreview.actions.ElvisStopAction;
import com.quadafen.tveauthcomponent.freepreview.actions.abstraction.IAction;
import com.quadafen.tveauthcomponent.model.gson.ElvisResponse;
import com.quadafen.tveauthcomponent.model.gson.FPResponse;
import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;
import com.quadafen.tveauthcomponent.utils.TVEGSONUtils;

/**
 * Async task to execute url query to elvis flow
 */
public class AsyncJSONRequestTask extends AsyncTask<Void, Void, IJSONResponse> {
    private static final String LOG_TAG = AsyncJSONRequestTask.class.getSimpleName();

    /**
     * The action whose URL is requested and whose analyze method receives the result.
     */
    private IAction mAction;

    public AsyncJSONRequestTask(IAction action) {
        mAction = action;
    }

    @Override
    protected IJSONResponse doInBackground(Void... params) {
        IJSONResponse returnValue;
        // The parse target is chosen by runtime type: the four Elvis action classes get
        // ElvisResponse, and any other IAction gets FPResponse.
        if (mAction instanceof ElvisCheckAction
                || mAction instanceof ElvisStartAction
                || mAction instanceof ElvisStopAction
                || mAction instanceof ElvisClearDBAction) {
            Log.d(LOG_TAG, "ELVIS SERVICE REQUEST" + "\nURL: " + mAction.getUrl());
            // getUrl is called again here after logging, so the URL is built twice for each
            // request.
            returnValue = TVEGSONUtils.getResponseFromCall(mAction.getUrl(), ElvisResponse.class);
        } else {
            Log.d(LOG_TAG, "FREEPREVIEW SERVICE REQUESET" + "\nURL: " + mAction.getUrl());
            returnValue = TVEGSONUtils.getResponseFromCall(mAction.getUrl(), FPResponse.class);
        }
        return returnValue;
    }

    @Override
    protected void onPostExecute(IJSONResponse result) {
        // The parsed result is passed on unchanged with no check, so analyze receives whatever
        // getResponseFromCall returned.
        mAction.analyze(result);
    }
}
