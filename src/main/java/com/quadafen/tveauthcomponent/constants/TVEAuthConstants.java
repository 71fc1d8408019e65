/*
 * Defines the shared string and int constants of the TVE auth component. The first group holds
 * screen and action names, whose values often differ from their field names. Next come
 * human-readable error texts and social-account status codes. The last group is a set of int
 * message codes. Every field is a static final constant set from a literal, so javac copies the
 * values into the classes that use them, and those classes must be recompiled when a value
 * changes.
 */
package com.quadafen.tveauthcomponent.constants;

public class TVEAuthConstants {
    /**
     * The value matches the field name here, while most neighbours map to other text, for example
     * OPEN_LEARN_MORE_PAGE to "TVELearnMoreFragmentLoad", so code matching on the string must use
     * the value and not the name.
     */
    public static final String EXECUTE_TRANSITION_TO_PICKER = "EXECUTE_TRANSITION_TO_PICKER";
    public static final String OPEN_LEARN_MORE_PAGE = "TVELearnMoreFragmentLoad";
    public static final String CLOSE_TVE_AUTH_ACTIVITY = "TVEAuthActivityFinish";
    public static final String SHOW_PICKER = "TVEMvpdPickerFragmentLoad";
    public static final String OPEN_LOGIN_PAGE = "TVELoginPageLoad";
    public static final String OPEN_SUCCESS_SCREEN = "TVESuccessScreenLoad";
    public static final String DELETE_TVE_AUTH_FLOW_FRAGMENT = "TVEAuthFlowFragmentRemove";
    public static final String CLOSE_MVPD_PICKER = "TVECloseMvpdPicker";
    public static final String BACK_BUTTON_PRESSED = "TVEFragmentBackButtonPressed";
    public static final String STEP_BACK_COMPLETED = "TVEStepBackCompleted";
    public static final String OPEN_DONT_SEE_PROVIDER_PAGE = "TVEDontSeeProviderLoad";
    public static final String OPEN_VIEW_MORE_PAGE = "TVEViewMoreLoad";
    public static final String LOGOUT_STEP_COMPLETED = "TVELogoutStepCompleted";
    public static final String USER_LOGGED_IN = "TVEUserLoggedIn";

    public static final String TVE_TALK_TO_BET_BUTTON_PUSHED = "TalkToBetButtonWasPushed";

    public static final String OPEN_FREEPREVIEW_INVITATIONAL = "FPInvitationalFragmentLoad";
    public static final String OPEN_FREEPREVIEW_LOGIN = "FPLoginFragmentLoad";
    public static final String OPEN_FREEPREVIEW_SUCCESS = "FPSuccessFragmentLoad";

    public static final String OPEN_ELVIS_FLUX = "ElvisFluxFragmentLoad";
    public static final String OPEN_ELVIS_LOGIN = "ElvisLoginFragmentLoad";
    public static final String OPEN_ELVIS_SUCCESS = "ElvisSuccessFragmentLoad";

    public static final String OPEN_ELVIS_TERMINATION = "ElvisTerminationFragmentLoad";

    /**
     * Despite the FLUX name, the value uses the FP prefix of the free-preview group above, not the
     * Elvis one.
     */
    public static final String OPEN_FLUX_LOGIN = "FPFluxFragmentLoad";


    public static final String OPEN_PICKER_FROM_ELVIS_SUCCESS = "OPEN_PICKER_FROM_ELVIS_SUCCESS";

    /**
     * These texts differ from the similar ones in ErrorMessage; COMPONENT_NOT_INITIALIZED_ERROR,
     * for instance, does not equal ErrorMessage.COMPONENT_NOT_INITIALIZED.
     */
    public static final String COMPONENT_NOT_INITIALIZED_ERROR = "TVE Auth Component is not initialized error";
    public static final String COMPONENT_INITIALIZATION_ERROR = "Initialization error";
    public static final String INTERNAL_AUTHENTICATION_ERROR = "Internal Authentication error";
    public static final String INTERNAL_AUTHORIZATION_ERROR = "Internal Authorization error";
    public static final String ACCESS_ENABLER_NOT_INITIALIZED_ERROR = "Access Enabler is not initialized error";

    public static final String PARAMETER_IS_UNDEFINED_ERROR = "Parameter is undefined error";
    public static final String NO_INTERNET_CONNECTION_ERROR = "No Internet connection available error";

    /**
     * Each value here equals its field name.
     */
    public static final String SOCIAL_ACCOUNT_NEED_EMAIL_VERIFICATION = "SOCIAL_ACCOUNT_NEED_EMAIL_VERIFICATION";
    public static final String SOCIAL_ACCOUNT_ACCOUNT_BANNED = "SOCIAL_ACCOUNT_ACCOUNT_BANNED";
    public static final String SOCIAL_ACCOUNT_BLOCKED = "SOCIAL_ACCOUNT_BLOCKED";

    public static final String INTERNAL_ERROR = "INTERNAL_ERROR";

    // TVE FSM messages
    public final static int COMPONENT_LOADED = 0;
    /**
     * The message codes from COMPONENT_LOADED to SEND_PREVIEW_SERVICE_BROADCAST run consecutively
     * from 0 to 17, each distinct within that run.
     */
    public final static int AUTHORIZATION_FLOW = 1;
    public final static int AUTHORIZATION_COMPLETED = 2;
    public final static int TOKEN_REQUEST_FAILED = 3;
    public final static int GET_CURRENT_PROVIDER_COMPLETED = 4;
    public final static int LOGOUT_COMPLETED = 5;
    public final static int GET_PROVIDERS_LIST_COMPLETED = 6;
    public final static int CHECK_AUTH_N_Z_COMPLEATED = 7;
    public final static int LOGIN_COMPLETED = 8;
    public final static int PROVIDER_SELECTED = 9;
    public final static int PROVIDER_NOT_SELECTED_PRESSED = 10;
    public final static int LEARN_MORE_PRESSED = 11;
    public final static int CLOSE_MVPD_PICKER_COMPLETED = 12;
    public final static int ERROR_HAPPENED = 13;
    public final static int GET_SIGN_IN_PAGE_COMPLETED = 14;
    public final static int AUTHORIZATION_TOKEN_COMPLETED = 15;
    public final static int WATCH_NOW_BUTTON_PRESSED = 16;
    public final static int SEND_PREVIEW_SERVICE_BROADCAST = 17;
    /**
     * Equal to AUTHORIZATION_FLOW (1), so an int holding 1 identifies this constant only by the
     * context it is read in.
     */
    public final static int AUTHENTICATION_COMPLETED = 1;

    /**
     * Equal to AUTHORIZATION_COMPLETED (2), with the same context dependence as
     * AUTHENTICATION_COMPLETED.
     */
    public final static int AUTHENTICATION_FLOW = 2;
}
