package com.quadafen.tveauthcomponent.freepreview.actions.abstraction;

import com.quadafen.tveauthcomponent.model.gson.IJSONResponse;

/**
 * Interface for fp/elvis actions
 */
public interface IAction {

    /**
     * Elvis endpoints; the *_PART values are appended to these.
     */
    String BASE_URL_DEV = "https://xbox.fpservice-q.example/fpservice/special/";
    String BASE_URL_PROD = "https://xbox.fpservice.example/fpservice/special/";
    String STOP_PART = "logoutdevice?deviceType=tablet";
    String CHECK_PART = "checkelvis?deviceType=tablet";
    String FP_STOP_PART = "stopdevice?";
    String FP_CHECK_PART = "checkdevice?";
    String SETUP_PART = "setupdevice?deviceType=tablet";
    String FP_SETUP_PART = "setupdevice?";
    String CLEAR_PART = "clearTestDevices";
    /**
     * Starts with '&', so it must follow a part that already has a query, such as CHECK_PART.
     */
    String REQUESTOR_URL = "&requestorId=";
    /**
     * Starts with '?', for a part with no query, such as CLEAR_PART.
     */
    String REQUESTOR_RESET_URL = "?requestorId=";
    String PROVIDER_ID = "&providerId=";
    String UUID_URL = "&uuid=";
    String SUCCESS_RESPONSE = "success";
    /**
     * No separator, for FP parts that end in '?'.
     */
    String FP_REQUESTOR_URL = "requestorId=";
    String FP_DURATION_URL = "&duration=";
    /**
     * Free preview endpoints, without the "special/" segment.
     */
    String FP_BASE_URL_DEV = "https://xbox.fpservice-q.example/fpservice/";
    String FP_BASE_URL_PROD = "https://xbox.fpservice.example/fpservice/";

    /**
     * Returns url with query of parameters for specific action
     *
     * @return - url to execute
     */
    String getUrl();

    /**
     * Executes action: gets necessary url ( @see #{getUrl}) and executes url request (@see com.quadafen.tveauthcomponent.freepreview.asynctasks.AsyncJSONRequestTask)
     */
    void perform();


    /**
     * Handles response from server.
     *
     * @param response - object representing response to handle
     */
    void analyze(IJSONResponse response);
}
