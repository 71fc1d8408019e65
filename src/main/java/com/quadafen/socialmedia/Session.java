package com.quadafen.socialmedia;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.quadafen.socialmedia.event.AuthCallback;
import com.quadafen.socialmedia.event.DAAPIResponseCallback;
import com.quadafen.socialmedia.event.DialogStateListener;
import com.quadafen.socialmedia.event.SessionStateListener;
import com.quadafen.socialmedia.exception.AuthException;
import com.quadafen.socialmedia.exception.DAAPIResponseException;
import com.quadafen.socialmedia.model.registration.CustomContent;
import com.quadafen.socialmedia.model.registration.RequiredDataStatus;
import com.quadafen.socialmedia.model.view.theme.Theme;
import com.quadafen.socialmedia.rest.AsyncRestClient;
import com.quadafen.socialmedia.rest.RestURLManager;
import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.ThemeUtility;
import com.quadafen.socialmedia.util.Utility;
import com.quadafen.socialmedia.view.RegistrationDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.MissingResourceException;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session class used for signing in the SM4 user. Determines and keeps state of user, and also to
 * work with the auth cookie.
 */
public class Session {

    /**
     * Keys read from DAAPI JSON replies. Status and Message are expected in every reply handled
     * here; UIFriendlyMessage and UserStatusError only in some.
     */
    final public String DAAPI_JSONKEY_STATUS_CODE                 = "Status";
    final public String DAAPI_JSONKEY_STATUS_MESSAGE              = "Message";
    final public String DAAPI_JSONKEY_UI_MESSAGE                  = "UIFriendlyMessage";
    final public String DAAPI_JSONKEY_REQUIRED_DATA_USER_STATUS   = "UserStatusError";

    /**
     * Application Context holder
     */
    private Context appContext;

    /**
     * Current status of object
     */
    private SessionState state;

    /**
     * Custom content object used to display as "additional information"
     * on registration dialog.
     */
    private CustomContent regCustomContent;

    /**
     * Theme used to style dialogs
     */
    private Theme theme;

    /**
     * Product location sent with registration requests
     */
    private String productLocation;

    /**
     * Client used to make network requests to SM4 service
     */
    private AsyncRestClient asyncRestClient;

    /**
     * Provides URLs to use for making RESTful requests to SM4 service.
     */
    private RestURLManager restURLManager;

    /**
     * List of listeners that will get notified of user sign in authentication state updates.
     */
    private ArrayList<SessionStateListener> sessionStateListeners;

    /**
     * List of listeners to get notified when the user interacts with dialogs.
     */
    private ArrayList<DialogStateListener> dialogStateListeners;

    /**
     * Constructor for Session class when there is no theme or custom content
     * file.
     * @param appContext Context related to standard dialogs, and for pulling the
     *                   Community ID that we reference from assets/oauth_consumer.properties.
     */
    public Session(final Context appContext) {
        if (appContext == null) {
            throw new IllegalArgumentException("appContext is required and cannot be null");
        }

        this.appContext = Utility.extractApplicationContext(appContext);

        String communityID = null;
        try {
            // Comes from assets/oauth_consumer.properties
            Logger.d("Session", "Loading Community ID from oauth_consumer.properties");
            communityID = Utility.loadCommunityID(appContext);
        }
        catch (IOException ex) {
            // The checked IOException is turned into an unchecked MissingResourceException, so
            // callers of the constructor need no try block.
            throw new MissingResourceException("Missing oauth_consumer.properties in assets/ folder, required for Community ID.", "", "");
        }

        // A properties file with no usable Community ID is rejected just like a missing file.
        if (communityID == null) {
            throw new MissingResourceException("Community ID value is missing or is not in the correct format.", "", "");
        }

        // The URL manager is built from the Community ID. init then checks both objects and sets
        // the initial state.
        init(new AsyncRestClient(appContext), new RestURLManager(communityID));
    }

    /**
     * initialization of session, sets client and restURLManager
     * @param client Asynchronous rest client used to perform REST calls and also aides in giving auth
     *          cookie to be sent to SM4 service with restful requests.
     * @param urlManager A helper to determine DA URLs used for restful communication
     */
    private void init(final AsyncRestClient client, final RestURLManager urlManager) {
        if (client == null) {
            throw new IllegalArgumentException("An AsyncRestClient is required to make HTTP requests.");
        }

        if (urlManager == null) {
            throw new IllegalArgumentException("A Rest URL Manager is required to obtain SM4 service URLs.");
        }

        // Both fields must be assigned before resetSessionState below, because it asks
        // asyncRestClient whether a cookie exists.
        this.asyncRestClient = client;
        this.restURLManager = urlManager;

        // Determine initial state based on whether or not
        // the user has persisted auth cookie (has previously signed in / up)
        resetSessionState();

        Logger.i("Session", "Session is initialized");
    }

    /**
     * Get the current state of the user session. This will be a SessionState enum.
     * @return SessionState Enum value that is the current state of the user session within Session.
     */
    public SessionState getSessionState() { return this.state; }

    /**
     * Set the state of the Session's user login state, and notify any
     * SessionStateListeners that are listening for state updates.
     * @param ss SessionState enum value representing the state of the user session.
     */
    @SuppressWarnings("unused")
    void setSessionState(final SessionState ss) {
        // Listeners are notified only when the state actually changes. Setting the current state
        // again does nothing and emits no update.
        if (ss == null || (this.state != ss)) {
            Logger.i("Session", "SESSION STATE UPDATE: " + ss.name());
            this.state = ss;

            if (this.sessionStateListeners == null || this.sessionStateListeners.isEmpty()) {
                Logger.d("Session", "No SessionStateListeners attached to emit message to");
            }
            else {
                // Loop through and notify all listeners of state change
                for (final SessionStateListener listener : this.sessionStateListeners) {
                    listener.update(this, this.state);
                }
            }
        }
    }

    /**
     * Method to reset the state of the session back to READY if no user
     * session is currently existing, or READY_HAS_AUTH_TICKET if user has
     * signed in/up previously.
     */
    void resetSessionState() {
        // Determine state based on whether or not
        // the user has persisted auth cookie (has previously signed in / up)
        if (this.asyncRestClient.hasAuthCookie()) {
            // A persisted cookie means the user signed in before. signOut accepts this state as
            // well as AUTHENTICATED.
            setSessionState(SessionState.READY_HAS_AUTH_TICKET);
            Logger.d("Session", "Found persisted user auth ticket");
        }
        else {
            setSessionState(SessionState.READY);
            Logger.d("Session", "No existing user auth ticket found");
        }
    }

    /**
     * Sets theme for dialogs using the theme utility
     * @param path Path to the theme file; a default theme is used if it cannot be loaded
     */
    @SuppressWarnings("unused")// tag needed to prevent warning from showing up when building
    public boolean setDialogTheme(final String path)
    {
        boolean result = false;

        try {
            // If loading throws, the previous theme stays in place because the assignment never
            // happens.
            theme = ThemeUtility.loadTheme(path, this.appContext);
            result = true;
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.w("Session", "JSON Format Exception - please check your theme file");
        } catch (IOException e) {
            e.printStackTrace();
            Logger.w("Session", "IO Exception - please check to see if your theme file exist and the path provided is correct");
        }

        // A default Theme is used only when no theme has been loaded at all. The return value
        // reports whether this particular file loaded.
        theme = (theme != null) ? theme : new Theme();

        return result;
    }

    /**
     * Sets custom content for additional information labels on registration dialog, will
     * be null if this file isnt included or an invalid format.
     * @param path Path to JSON file containing registraion "additional information"
     *             text labels.
     */
    @SuppressWarnings("unused") // tag needed to prevent warning from showing up when building
    public boolean setContentFile(final String path)
    {
        boolean result = false;

        try {
            final JSONObject jsonObject = Utility.loadAssetJSONFile(appContext, path);

            // If reading or parsing fails, regCustomContent keeps its earlier value, which is null
            // if it was never set.
            regCustomContent = new CustomContent(jsonObject);
            result = true;
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.w("Session", "JSON Format Exception - please check your content file");
        } catch (IOException e) {
            e.printStackTrace();
            Logger.w("Session", "IO Exception - please check to see if your content file exist and the path provided is correct");
        }

        return result;
    }

    /**
     * Signs in user to the SM4 service through Facebook token.
     * @param activity Activity used to instantiate dialogs required for
     *                 sign in / up
     * @param facebookToken Access token received from signing in with Facebook
     *                      through their SDK
     */
    @SuppressWarnings("unused")
    public void signInWithFacebook(
            final Activity activity,
            final String facebookToken,
            final AuthCallback authCallback) {

        // Null and empty string checks
        if (facebookToken == null || facebookToken.isEmpty())
        {
            throw new IllegalArgumentException("Access token is required for signing in with Facebook");
        }

        // Set our session state while we await response from DA
        setSessionState(SessionState.AUTHENTICATING);

        Logger.d("Session", "Signing using Facebook token");

        // Get URL for calling the signInWithFacebook
        final String targetUrl = this.restURLManager.getSignInWithFacebookURL();

        // Setup map of parameters required.
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", facebookToken);

        // Perform an async request
        this.asyncRestClient.get(targetUrl, params, new JsonHttpResponseHandler() {
           @Override
           public void onSuccess(JSONObject response) {

               try {
                   // Only Status 17 or 18 counts as authenticated. Every other value is a sign-in
                   // failure. A missing Status key throws and is reported as 603.
                   final int status = response.getInt(DAAPI_JSONKEY_STATUS_CODE);

                   // User is now authenticated
                   if (status == 17 || status == 18) {
                       Logger.i("Session", "User was successfully authenticated through Facebook token");

                       // Check that the account has all required data
                       validateUserAccount(activity, authCallback);
                   }
                   // User has not been authenticated
                   else
                   {
                       // Set state back to READY
                       setSessionState(SessionState.READY);

                       // Pass on the server's message; banned users get 502, others 104.
                       String statusMessage = response.getString(DAAPI_JSONKEY_STATUS_MESSAGE);
                       int errorCode = AuthException.FACEBOOK_AUTH_ERROR;

                       // Either test alone marks the user as banned: status 6, or a message equal
                       // to CommunityBannedUser ignoring case.
                       if (status == 6 || statusMessage.equalsIgnoreCase("CommunityBannedUser")) {
                           errorCode = AuthException.ACCOUNT_BANNED;
                       }

                       // Notify original caller of failure
                       if (authCallback != null) {
                           authCallback.onFail(Session.this,
                                   new AuthException(errorCode, statusMessage));
                       }
                   }
               } catch (JSONException e) {
                   // Set state back to READY
                   setSessionState(SessionState.READY);

                   // Notify of failure
                   if (authCallback != null) {
                       authCallback.onFail(Session.this,
                               new AuthException(AuthException.DAAPI_PROBLEM,
                                       "JSON received from server was not in expected format"));
                   }

                   Logger.w("Session", "JSON received from server was not in expected format");
                   // response cannot be null here, because getInt has already been called on it.
                   Logger.d("Session", response.toString());
               }
           }

            @Override
            public void onFailure(int status, org.apache.http.Header[] header, byte[] bytes, java.lang.Throwable t) {
                Logger.i("Session", "Network error occurred: " + status);

                if (t != null) {
                    Logger.d("Session", t.getMessage());
                }

                // Set state back to READY
                setSessionState(SessionState.READY);

                if (authCallback != null) {
                    authCallback.onFail(Session.this,
                            new AuthException(AuthException.NETWORK_PROBLEM, "Status code: " + status));
                }
           }
        });
    }

    /**
     * Signs in user to the SM4 service through Twitter token and secret token.
     * @param activity Activity used to instantiate dialogs required for
     *                 sign in / up
     * @param twitterToken Access token received from signing in with Twitter
     *                     through their SDK
     * @param twitterSecretToken Access secret token received from signing in with Twitter
     *                     through their SDK
     */
    @SuppressWarnings("unused")
    public void signInWithTwitter(
            final Activity activity,
            final String twitterToken,
            final String twitterSecretToken,
            final AuthCallback authCallback) {

        // Null and empty string checks
        if (twitterToken == null || twitterToken.isEmpty())
        {
            throw new IllegalArgumentException("Access token is required for signing in using Twitter");
        }

        if (twitterSecretToken == null || twitterSecretToken.isEmpty()) {
            throw new IllegalArgumentException("Access secret token is required for signing in using Twitter");
        }

        Logger.d("Session", "Signing using Twitter token and secret token");

        // Set our session state while we await response from DA
        setSessionState(SessionState.AUTHENTICATING);

        // Get URL for calling the signInWithTwitter
        final String targetUrl = this.restURLManager.getSignInWithTwitterURL();

        // Setup map of parameters required.
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", twitterToken);
        params.put("access_secret_token", twitterSecretToken);

        // Perform an async request
        this.asyncRestClient.get(targetUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    // Only Status 30 or 48 counts as authenticated through Twitter. A missing
                    // Status key is reported as 603.
                    int status = response.getInt(DAAPI_JSONKEY_STATUS_CODE);

                    // User is now authenticated
                    if (status == 30 || status == 48) {
                        Logger.i("Session", "User was successfully authenticated through Twitter tokens");

                        // Check that the account has all required data
                        validateUserAccount(activity, authCallback);
                    }
                    // User has not been authenticated
                    else
                    {
                        // Set state back to READY
                        setSessionState(SessionState.READY);

                        // Pass on the server's message; banned users get 502, others 105.
                        String statusMessage = response.getString(DAAPI_JSONKEY_STATUS_MESSAGE);
                        int errorCode = AuthException.TWITTER_AUTH_ERROR;

                        // Same ban rule as the Facebook path: status 6 or a CommunityBannedUser
                        // message gives 502.
                        if (status == 6 || statusMessage.equalsIgnoreCase("CommunityBannedUser")) {
                            errorCode = AuthException.ACCOUNT_BANNED;
                        }

                        // Notify original caller of failure
                        if (authCallback != null) {
                            authCallback.onFail(Session.this,
                                    new AuthException(errorCode, statusMessage));
                        }
                    }
                } catch (JSONException e) {
                    // Set state back to READY
                    setSessionState(SessionState.READY);

                    // Notify of failure
                    if (authCallback != null) {
                        authCallback.onFail(Session.this,
                                new AuthException(AuthException.DAAPI_PROBLEM,
                                        "JSON received from server was not in expected format"));
                    }

                    Logger.w("Session", "JSON received from server was not in expected format");
                    Logger.d("Session", response.toString());
                }
            }

            @Override
            public void onFailure(int status, org.apache.http.Header[] header, byte[] bytes, java.lang.Throwable t) {
                Logger.w("Session", "Network error occurred: " + status);

                // Set state back to READY
                setSessionState(SessionState.READY);

                // Notify of failure
                if (authCallback != null) {
                    authCallback.onFail(Session.this,
                            new AuthException(AuthException.NETWORK_PROBLEM, "Status code: " + status));
                }
            }
        });
    }

    /**
     * Starting point to sign in a user with email and password. On success the user account
     * is validated for required data.
     * @param activity Activity context to instantiate dialog window in
     * @param email Typed in email value
     * @param password Typed in password value
     * @return true if the sign in request was sent, false if the request data couldn't be built.
     */
    @SuppressWarnings("unused") // tag needed to prevent warning from showing up when building
    public boolean signIn(final Activity activity, final String email, final String password, final AuthCallback authCallback)
    {
        boolean result = false;

        // Null and empty string checks
        if (email == null || email.isEmpty())
        {
            throw new IllegalArgumentException("Email cannot be null or empty");
        }

        if (password == null || password.isEmpty())
        {
            throw new IllegalArgumentException("Password cannot be null or empty");
        }

        // Only the password length is logged, never its value.
        Logger.d("Session", "Signing in user using email: " + email + " with password of length: " + password.length());

        // Set our session state while we await response from DA
        setSessionState(SessionState.AUTHENTICATING);

        // Get URL for calling the signIn
        final String targetUrl = this.restURLManager.getSignInURL();

        // Setup JSON body required.
        final JSONObject jsonObj = new JSONObject();
        StringEntity strEntity;

        try {
            jsonObj.put("email", email);
            jsonObj.put("password", password);
            strEntity = new StringEntity(jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns false without sending any request.
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return result;
        }

        // Perform post request
        this.asyncRestClient.post(targetUrl, strEntity, "application/json", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Only Status 1 means the credentials were accepted. Any other status resets
                    // the state to READY and reports a failure.
                    Logger.d("Session", "Sign In Response: " + response.toString());

                    // Status depends how we proceed
                    final int status = response.getInt(DAAPI_JSONKEY_STATUS_CODE);

                    // Successful sign in, now validate account
                    if (status == 1) {
                        Logger.i("Session", "User signed in successful, will now validate user account (RequiredData)");

                        // Check that the account has all required data
                        validateUserAccount(activity, authCallback);
                    }
                    else {
                        // Set state back to READY
                        setSessionState(SessionState.READY);

                        // Pass on the friendly UI message; banned users get 502, others 101.
                        if (authCallback != null) {
                            // The user-facing message is what the callback receives. The raw
                            // message is read only for the ban test. If either key is missing, the
                            // JSONException handler reports 603.
                            String friendlyMSG = response.getString(DAAPI_JSONKEY_UI_MESSAGE);
                            String serverMSG = response.getString(DAAPI_JSONKEY_STATUS_MESSAGE);
                            int errorCode = AuthException.SIGN_IN_ERROR;

                            if (status == 6 || serverMSG.equalsIgnoreCase("CommunityBannedUser")) {
                                errorCode = AuthException.ACCOUNT_BANNED;
                            }

                            authCallback.onFail(Session.this, new AuthException(errorCode, friendlyMSG));
                        }
                    }
                } catch (JSONException e) {
                    // Set state back to READY
                    setSessionState(SessionState.READY);

                    // Notify of failure
                    if (authCallback != null) {
                        authCallback.onFail(Session.this,
                                new AuthException(AuthException.DAAPI_PROBLEM,
                                        "JSON received from server was not in expected format"));
                    }

                    Logger.w("Session", "JSON received from server was not in expected format");
                    Logger.d("Session", response.toString());
                }
            }

            @Override
            public void onFailure(int status, org.apache.http.Header[] header, byte[] bytes, java.lang.Throwable t) {
                Logger.w("Session", "Network error occurred: " + status);

                // Set state back to READY
                setSessionState(SessionState.READY);

                // Notify of failure
                if (authCallback != null) {
                    authCallback.onFail(Session.this,
                            new AuthException(AuthException.NETWORK_PROBLEM, "Status code: " + status));
                }
            }
        });

        // True means the request was queued. The outcome is delivered only through authCallback.
        return true;
    }

    /**
     * Ends the user's session with the server and clears cookies
     * @return true if session was ended and user logged out, false if user wasn't even logged in
     */
    @SuppressWarnings("unused") // tag needed to prevent warning from showing up when building
    public boolean signOut()
    {
        // Only AUTHENTICATED and READY_HAS_AUTH_TICKET count as signed in. In any other state,
        // including AUTHENTICATING, the cookie is left in place and false is returned.
        boolean result = false;

        // Check that we're either authenticated, or atleast in ready have auth ticket.
        // If none, we are definitely not logged in
        if (this.state == SessionState.AUTHENTICATED
                || this.state == SessionState.READY_HAS_AUTH_TICKET)
        {
            // Clear cookie so user can't use header
            this.asyncRestClient.removeAuthCookie();
            // SIGNED_OUT and READY are set as two separate steps. Each differs from the state
            // before it, so listeners receive SIGNED_OUT first and then READY.
            setSessionState(SessionState.SIGNED_OUT);

            // Then, bring back the state so we can accept new logins
            setSessionState(SessionState.READY);

            Logger.i("Session", "User is now signed out, persisted auth ticket removed");

            result = true;
        }

        return result;
    }

    /**
     * Signing up will display the dialog for signing up for the user.
     * @param activity This is the activity context passed in so that we can create a dialog
     * @return false if dialog couldn't open for some reason (the user is
     *         already logged in, or registration is blocked)
     */
    public boolean createNewAccount(final Activity activity, final AuthCallback authCallback) {
        // assume we can't do this
        boolean result = false;

        // Check to see if the user has an existing auth cookie already, in which case they
        // shouldn't be creating a new account
        if (this.asyncRestClient.hasAuthCookie())
        {
            Logger.d("Session", "Cannot attempt to create new account if already logged in.");
            // The persisted cookie is tested rather than the session state, so
            // READY_HAS_AUTH_TICKET also refuses a new account.
            authCallback.onFail(this, new AuthException(AuthException.ALREADY_SIGNED_IN, "User is already signed in"));
        }
        // What about if registration is blocked?
        else if (registrationIsBlocked())
        {
            Logger.d("Session", "Registration is currently blocked.");
            authCallback.onFail(this, new AuthException(AuthException.BLOCKED, "Registration is currently blocked."));
        }
        else
        {
            if (activity == null)
            {
                // The activity is checked only after the cookie and block tests. A null activity
                // therefore leads to onFail rather than an exception whenever either of those
                // tests applies.
                throw new IllegalArgumentException("activity is required to instantiate a dialog for registration");
            }

            // Entering state
            setSessionState(SessionState.USER_CREATING_ACCOUNT);

            Logger.i("Session", "Create new account starting");

            // Get URL for calling the getRegistrationFieldsRequiredURL
            final String targetUrl = this.restURLManager.getRegistrationFieldsRequiredURL();

            // Handle successful user state response
            this.asyncRestClient.get(targetUrl, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {

                        Logger.i("Session", "Successfully received required fields for User");

                        // Create structure for UI fields using this DTO
                        JSONArray fieldListJSONArray = response.getJSONArray("InputFields");

                        // Create dialog to display missing user fields
                        RegistrationDialog dialog =
                                new RegistrationDialog(fieldListJSONArray, Session.this, activity, theme, regCustomContent);
                        // After cancelling, the state is recomputed from the cookie. The block is
                        // checked again at this point, so a block set while the dialog was open is
                        // reported as 501 instead of 202.
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                // Dialog was dismissed/cancelled.
                                resetSessionState();

                                if (registrationIsBlocked()) {
                                    authCallback.onFail(Session.this, new AuthException(AuthException.BLOCKED, "Registration has been blocked"));
                                }
                                else {
                                    authCallback.onFail(Session.this, new AuthException(AuthException.USER_CANCELLED_REGISTRATION, "Registration dialog cancelled"));
                                }
                            }

                        });
                        dialog.setDialogStateListenerList(Session.this.dialogStateListeners);
                        dialog.show();
                    }
                    catch (JSONException e) {
                        Logger.w("Session", "JSON exception occurred, may have received bad data from DAAPI.");

                        // Set state back to READY
                        setSessionState(SessionState.READY);

                        // Notify of failure
                        if (authCallback != null) {
                            authCallback.onFail(Session.this,
                                    new AuthException(AuthException.DAAPI_PROBLEM,
                                            "JSON exception occurred, may have received bad data from DAAPI."));
                        }
                    }
                }

                @Override
                public void onFailure(final int statusCode,
                                      final Header[] headers,
                                      final byte[] responseBody,
                                      final Throwable error) {
                    final String errorMsg = "Network error occurred, status code " + statusCode;

                    Logger.w("Session", errorMsg);

                    // Set state back to READY
                    setSessionState(SessionState.READY);

                    if (authCallback != null) {
                        authCallback.onFail(Session.this, new AuthException(AuthException.NETWORK_PROBLEM, errorMsg));
                    }
                }
            });

            // True means the request for the registration fields was sent. The dialog, or a
            // failure, arrives later through the handlers.
            result = true;
        }

        return result;
    }

    /**
     * Verifies if a newly signed in user has all the needed fields of information
     * in their user profile, and prompts the user to complete the missing fields
     * if it is determined they are missing.
     * @param activity Activity to show the Registration dialog in when used during
     *                 in a account completion dialog.
     */
    @SuppressWarnings("unused") // tag needed to prevent warning from showing up when building
    public boolean validateUserAccount(final Activity activity, final AuthCallback authCallback)
    {
        boolean result;

        // Can't complete some info about the user if they haven't yet signed in
        if (!this.asyncRestClient.hasAuthCookie()) {
            // A cookie is required before the required fields can be fetched. Without one the call
            // fails with 301 and nothing is sent.
            Logger.d("Session", "User needs have to signed in through some method before attempting to get required fields for completion of registration.");

            // Notify of authentication being required first
            authCallback.onFail(Session.this, new AuthException(AuthException.NEED_AUTH_TICKET, "User must sign in first"));

            // indicate this was false
            result = false;
        }
        else {
            // An activity is required to show an account completion dialog
            if (activity == null) {
                throw new IllegalArgumentException("activity is required to instantiate a dialog for registration");
            }

            // Get URL for calling the getRegistrationFieldsRequiredURL
            final String targetUrl = this.restURLManager.getRegistrationFieldsRequiredURL();

            // Handle successful user state response
            this.asyncRestClient.get(targetUrl, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // Verbose log
                        Logger.i("Session", "Successfully received required fields for User");

                        // Create structure for UI fields using this DTO
                        final JSONArray fieldListJSONArray = response.getJSONArray("InputFields");

                        // Missing fields?
                        if (fieldListJSONArray.length() > 0) {

                            // Is registration currently blocked?
                            if (registrationIsBlocked()) {
                                Logger.d("Session", "Registration is currently blocked.");
                                // resetSessionState is used rather than READY, so a user who still
                                // holds a cookie returns to READY_HAS_AUTH_TICKET.
                                resetSessionState();
                                authCallback.onFail(Session.this, new AuthException(AuthException.BLOCKED, "Registration is currently blocked."));
                            }
                            else {
                                // Set state to USER_COMPLETING_ACCOUNT
                                setSessionState(SessionState.USER_COMPLETING_ACCOUNT);

                                // Verbose log
                                Logger.i("Session", "Completion of account starting");

                                // Create dialog to display missing user fields
                                RegistrationDialog dialog =
                                        new RegistrationDialog(fieldListJSONArray, Session.this, activity, theme, regCustomContent);
                                // Same cancel handling as in createNewAccount. The state is
                                // recomputed from the cookie, then 501 is reported if registration
                                // is now blocked, otherwise 202.
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                        // Dialog was dismissed/cancelled.
                                        resetSessionState();

                                        if (registrationIsBlocked()) {
                                            authCallback.onFail(Session.this, new AuthException(AuthException.BLOCKED, "Registration has been blocked"));
                                        }
                                        else {
                                            // Notify of failure from dialog
                                            authCallback.onFail(Session.this, new AuthException(AuthException.USER_CANCELLED_REGISTRATION, "Registration dialog cancelled"));
                                        }
                                    }

                                });
                                dialog.setDialogStateListenerList(Session.this.dialogStateListeners);
                                dialog.show();
                            }
                        }
                        // No fields were missing, let's check the status to see if it is valid
                        else {
                            // valueFromString yields null for a status it does not recognise,
                            // which is reported as 103. A missing UserStatusError key throws and
                            // is reported as 603.
                            final RequiredDataStatus status = RequiredDataStatus.valueFromString(response.getString(DAAPI_JSONKEY_REQUIRED_DATA_USER_STATUS));

                            if (status == null) {
                                // Unexpected status from server
                                authCallback.onFail(Session.this, new AuthException(AuthException.COMPLETING_ACCOUNT_ERROR, "Unexpected status message from server."));
                            }
                            else if (status == RequiredDataStatus.NONE) {
                                // Set state to AUTHENTICATED
                                setSessionState(SessionState.AUTHENTICATED);

                                // Notify caller that user is authenticated
                                if (authCallback != null) {
                                    authCallback.onSuccess(Session.this);
                                }
                            }
                            else if (status ==  RequiredDataStatus.EMAIL_NOT_VERIFIED) {
                                authCallback.onFail(Session.this, new AuthException(AuthException.NEED_EMAIL_VERIFICATION, status.getMessage()));
                            }
                            else if (status == RequiredDataStatus.BANNED) {
                                authCallback.onFail(Session.this, new AuthException(AuthException.ACCOUNT_BANNED, status.getMessage()));
                            }
                        }
                    }
                    catch (JSONException ex) {
                        Logger.w("Session", "JSON exception occurred, may have received bad data from DAAPI.");

                        // Set state back to READY
                        setSessionState(SessionState.READY);

                        // Notify of failure
                        if (authCallback != null) {
                            authCallback.onFail(Session.this,
                                    new AuthException(AuthException.DAAPI_PROBLEM,
                                            "JSON exception occurred, may have received bad data from DAAPI."));
                        }
                    }
                }

                @Override
                public void onFailure(final int statusCode,
                                      final Header[] headers,
                                      final byte[] responseBody,
                                      final Throwable error) {
                    final String errorMsg = "Network error occurred, status code " + statusCode;

                    Logger.w("Session", errorMsg);

                    // Set state back to READY
                    setSessionState(SessionState.READY);

                    // Notify of failure
                    if (authCallback != null) {
                        authCallback.onFail(Session.this, new AuthException(AuthException.NETWORK_PROBLEM, errorMsg));
                    }
                }
            });

            // request for required fields was started
            result = true;
        }

        return result;
    }

    /**
     * Submits registration data for the session, either to complete an existing user's
     * account or to sign up a new user, depending on the session state.
     * @param registrationData JSONData with registration, missing account information data.
     * @param callback This is the callback to handle different response codes from the registration request.
     */
    public void submitRegistration(final JSONObject registrationData,
                                   final DAAPIResponseCallback callback) {

        // Sanity checks
        if (registrationData == null) {
            throw new IllegalArgumentException("Cannot use null registration data");
        }

        if (callback == null) {
            throw new IllegalArgumentException("callback is required, otherwise what good is this method call?");
        }

        // Is registration currently blocked?
        if (registrationIsBlocked()) {
            Logger.d("Session", "Registration is currently blocked.");
            // In this callback, 105 means registration is blocked. Nothing is sent to the server.
            callback.onFail(new DAAPIResponseException(DAAPIResponseException.USAGE_PROBLEM, "Registration Blocked."));
        }
        else {
            try {
                // AgreementTerms is always added as true. ProductLocation is added only when it is
                // non-null and non-empty.
                registrationData.put("AgreementTerms", true);

                Logger.d("Session", "Added true for AgreementTerms for registration request");

                if (this.productLocation != null && !this.productLocation.isEmpty()) {
                    registrationData.put("ProductLocation", this.productLocation);
                    Logger.d("Session", "Added ProductLocation to registration request: " + this.productLocation);
                }
            }
            catch (JSONException e) {
                // A failed put is logged and the submission continues with whatever data is
                // already in the object.
                Logger.w("Session", "Was unable to do a basic JSON put(), strange. This might be bad.");
                e.printStackTrace();
            }

            // Create String Entity from JSON convert
            StringEntity strEntity;

            // The target URL chosen after encoding depends on the current state.
            // USER_COMPLETING_ACCOUNT posts to the complete-account URL; every other state posts
            // to the sign-up URL.
            try {
                strEntity = new StringEntity(registrationData.toString());
            } catch (UnsupportedEncodingException e) {
                Logger.w("Session", "Unable to encode registration data for submission");
                callback.onFail(new DAAPIResponseException(DAAPIResponseException.ENCODING_PROBLEM, "Couldn't encode registration data"));
                return;
            }

            // Contact DA service with appropriate target URL
            final String targetRESTUrl = (this.state == SessionState.USER_COMPLETING_ACCOUNT) ? this.restURLManager.getCompleteUserAccountURL() :
                    this.restURLManager.getSignUpNewUserURL();

            // Make POST request
            this.asyncRestClient.post(targetRESTUrl, strEntity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // All three keys must be present. If any one is missing, the request is
                        // reported as 104 even when Status was 1.
                        final int statusCode = response.getInt(DAAPI_JSONKEY_STATUS_CODE);
                        final String statusMessage = response.getString(DAAPI_JSONKEY_STATUS_MESSAGE);
                        // Only Status 1 moves the session to AUTHENTICATED. Any other status goes
                        // to onConflict and leaves the state unchanged.
                        final String uiMessage = response.getString(DAAPI_JSONKEY_UI_MESSAGE);

                        // Successful, new user was created / or a complete profile for existing user
                        if (statusCode == 1) {
                            // Our final state
                            setSessionState(SessionState.AUTHENTICATED);

                            // Notify callback of success
                            callback.onSuccess(statusCode, statusMessage, uiMessage, response);
                        }
                        // Something didn't go correctly
                        else {
                            // Notify of what ever failure happened.
                            callback.onConflict(statusCode, statusMessage, uiMessage, response);
                        }
                    }
                    // Response didn't have the expected fields
                    catch (final JSONException e) {
                        Logger.w("Session", "Received unexpected data from DAAPI service.");
                        callback.onFail(new DAAPIResponseException(DAAPIResponseException.DAAPI_PROBLEM, "Received unexpected data from DAAPI service."));
                    }
                }

                @Override
                public void onFailure(final int statusCode,
                                      final org.apache.http.Header[] header,
                                      final byte[] bytes,
                                      final Throwable throwable) {
                    final String logMessage = "Network error occurred: " + statusCode;
                    Logger.w("Session", logMessage);
                    // A network failure is reported as 103 and does not change the session state.
                    // These DAAPIResponseException codes are a separate set from the AuthException
                    // codes used by the sign-in methods.
                    callback.onFail(new DAAPIResponseException(DAAPIResponseException.NETWORK_PROBLEM, logMessage));
                }
            });
        }
    }

    /**
     * Sends an email to the given address with instructions for merging
     * a Twitter account. Only valid while the user has an auth ticket.
     * @param email Email to send to
     * @param callback Callback to notify on server response for sending merge email
     */
    @SuppressWarnings("unused") // tag needed to prevent warning from showing up when building
    public boolean sendMergeTwitterAccountEmail(final String email,
                                                final DAAPIResponseCallback callback) {
        // assume we can't send email
        boolean result = false;

        if (email == null || email.isEmpty()) {
            // The email is checked first, so an empty email throws even when there is no auth
            // cookie.
            throw new IllegalArgumentException("Cannot use null or empty email for merge Twitter account");
        }

        // This is only valid if user is logged in
        if (!this.asyncRestClient.hasAuthCookie())
        {
            Logger.w("Session", "Cannot merge Twitter account without Auth Ticket.");
            callback.onFail(new DAAPIResponseException(DAAPIResponseException.USAGE_PROBLEM, "Cannot merge Twitter account without Auth Ticket."));
        }
        else {
            Logger.i("Session", "Sending request to SM4 to email forgot password link to " + email);

            // Create String Entity from JSON convert
            final JSONObject jsonObj = new JSONObject();
            StringEntity strEntity;

            try {
                jsonObj.put("email", email);
                strEntity = new StringEntity(jsonObj.toString());
            } catch (JSONException e) {
                Logger.w("Session", e.getMessage());
                // Code 0 is used for a request body that could not be built. No request is sent in
                // that case.
                callback.onFail(new DAAPIResponseException(DAAPIResponseException.UNKNOWN));
                return result;
            } catch (UnsupportedEncodingException e) {
                Logger.w("Session", e.getMessage());
                callback.onFail(new DAAPIResponseException(DAAPIResponseException.UNKNOWN));
                return result;
            }

            // Contact DA service with appropriate target URL
            final String targetRESTUrl = this.restURLManager.getSendMergeTwitterAccountEmailURL();

            // Make POST request
            this.asyncRestClient.post(targetRESTUrl, strEntity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(JSONObject response) {
                    // Missing keys are tolerated here, unlike in submitRegistration. Status stays
                    // 0 and the messages stay null, so a reply without Status ends in onConflict
                    // rather than onFail.
                    int statusCode = 0;
                    String statusMessage = null;
                    String uiMessage = null;

                    Logger.d("Session", response.toString());

                    try {
                        // Extract status code
                        statusCode = response.getInt(DAAPI_JSONKEY_STATUS_CODE);
                    } catch (JSONException e) {
                        Logger.d("Session", "Send Merge Twitter Account Response - No Status");
                    }
                    try {
                        // Extract status message
                        statusMessage = response.getString(DAAPI_JSONKEY_STATUS_MESSAGE);
                    } catch (JSONException e) {
                        Logger.d("Session", "Send Merge Twitter Account Response - No Message");
                    }
                    try {
                        // Extract UI display message
                        uiMessage = response.getString(DAAPI_JSONKEY_UI_MESSAGE);
                    } catch (JSONException e) {
                        Logger.d("Session", "Send Merge Twitter Account Response - No UIFriendlyMessage");
                    }

                    // Successful request to server returns 52 or 1
                    if (statusCode == 52 || statusCode == 1) {
                        // Either 52 or 1 counts as success for this request.
                        callback.onSuccess(statusCode, statusMessage, uiMessage, response);
                    }
                    // Something didn't go correctly
                    else {
                        callback.onConflict(statusCode, statusMessage, uiMessage, response);
                    }
                }

                @Override
                public void onFailure(int statusCode,
                                      org.apache.http.Header[] header,
                                      byte[] bytes,
                                      Throwable throwable) {
                    final String logMsg = "Network exception, status: " + statusCode;

                    Logger.w("Session", logMsg);

                    callback.onFail(new DAAPIResponseException(DAAPIResponseException.NETWORK_PROBLEM, logMsg));
                }
            });

            // Indicate the request was started
            result = true;
        }

        return result;
    }

    /**
     * Block registration for 24 hours
     * This stores the time of the block in the default shared preferences
     */
    @SuppressWarnings("unused")// tag needed to prevent warning from showing up when building
    public void blockRegistration()
    {
        Logger.i("Session", "Blocking register on device for 24 hours");

        // Get handler to editor
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.appContext).edit();

        // store time the block started
        editor.putLong("SocialMediaRegBlockedSince", Calendar.getInstance().getTimeInMillis());
        // commit writes synchronously, so a registrationIsBlocked call straight after this one
        // sees the block.
        editor.commit();
    }

    /**
     * This checks to see if registration is blocked, and removes the block
     * once 24 hours have passed.
     * @return Boolean that is true if registration is blocked, false if not.
     */
    @SuppressWarnings("unused")// tag needed to prevent warning from showing up when building
    public boolean registrationIsBlocked()
    {
        // Assume we're not blocked
        boolean isBlocked = false;

        // A stored value of -1 is used to mean that no block is present.
        Logger.d("Session", "Check if registration is blocked");

        // Get timestamp of when reg was blocked
        final long regBlockedSince = PreferenceManager.getDefaultSharedPreferences(this.appContext).getLong(
                "SocialMediaRegBlockedSince", -1L);

        // -1 means not blocked
        if (regBlockedSince == -1L) {
            Logger.d("Session", "Registration is not blocked");
        }
        // Let's see what our elapsed time is
        else
        {
            // Elapsed time since the block was stored, in milliseconds. 86400000 is 24 * 60 * 60 *
            // 1000. For example, if the block was stored at 1,000,000 and it is now 87,400,000,
            // the elapsed time is exactly 86,400,000. Because the test is "<=", that still counts
            // as blocked; one millisecond later it does not. If the clock reads earlier than the
            // stored time, the elapsed value is negative and the block holds.
            final long timeElapsedToCheck = Calendar.getInstance().getTimeInMillis() - regBlockedSince;

            // within 24 hours?
            isBlocked = (timeElapsedToCheck <= 86400000L);

            if (isBlocked) {
                Logger.d("Session", "Blocked, time left: " + (86400000L - timeElapsedToCheck) + " ms");
            }
            else {
                Logger.d("Session", "Block over");
                // Checking has a side effect: an expired block is deleted here. Later checks then
                // take the -1 path without comparing times again.
                removeRegistrationBlock();
            }
        }

        return isBlocked;
    }

    /**
     * Removes the registration block
     */
    @SuppressWarnings("unused")// tag needed to prevent warning from showing up when building
    public void removeRegistrationBlock()
    {
        Logger.i("Session", "Removing registration block");

        // Get handler to editor
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.appContext).edit();

        // Remove token that marks registration as blocked
        editor.remove("SocialMediaRegBlockedSince");

        // Make sure this happens
        editor.commit();
    }
}
