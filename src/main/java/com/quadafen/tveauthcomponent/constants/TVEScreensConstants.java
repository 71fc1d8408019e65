package com.quadafen.tveauthcomponent.constants;

/**
 * Internal constants, used to communicate between activities and fragments.
 */
public class TVEScreensConstants {
    public final static int BASIC_FLOW_SUCCESS_SCREEN = 0;
    public final static int FREE_PREVIEW_FLOW_SUCCESS_SCREEN = 1;
    public final static int ELVIS_FLOW_SUCCESS_SCREEN = 2;
}
