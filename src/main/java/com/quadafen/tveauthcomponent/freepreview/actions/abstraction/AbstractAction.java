package com.quadafen.tveauthcomponent.freepreview.actions.abstraction;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.quadafen.tveauthcomponent.freepreview.asynctasks.AsyncJSONRequestTask;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;

/**
 * Base class for all actions in Elvis flow
 */
public abstract class AbstractAction implements IAction {
    protected String url;
    /**
     * Both fields are static, so every action shares the last handler and task assigned by any of
     * them.
     */
    protected static Handler handler;
    protected static AsyncJSONRequestTask task;

    /**
     * Returns url to handle in action
     * @return - url
     */
    protected String generateUrl() {
        // Empty base implementaion
        return null;
    }

    /**
     * Notify UI about action completed
     */
    public void obtainHandlerMessage() {
        // With no handler set, completion is silently not reported.
        if (handler != null) {
            Message message = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putBoolean(TVEElvisManager.HANDLER_BOOL_IS_ANALYZING_FINISHED, true);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Notify UI about action completed
     * @param isSuccess - result of performed action
     * @param errorMessage - error message to be displayed in UI
     */
    public void obtainHandlerMessage(boolean isSuccess, String errorMessage) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putBoolean(TVEElvisManager.HANDLER_BOOL_IS_ANALYZING_FINISHED, true);
            bundle.putBoolean("isSuccess", isSuccess);
            // The "errorMessage" key exists only on failure; a success bundle carries just the two
            // booleans.
            if (!isSuccess) {
                bundle.putString("errorMessage", errorMessage);
            }
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Returns url to execute
     * @return - url for query
     */
    @Override
    public String getUrl() {
        return generateUrl();
    }

    /**
     * Executes url request task
     */
    @Override
    public void perform() {
        // A fresh task is needed each time because an AsyncTask can execute only once; the shared
        // field keeps only the latest.
        task = new AsyncJSONRequestTask(this);
        task.execute();
    }
}
