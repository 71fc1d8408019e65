/*
 * Signs a viewer in to an SM4 Session by email and password, or through Facebook or Twitter via
 * SocialAuthAdapter, then starts either a special (Elvis) preview device or a free preview device
 * and broadcasts the result. Each login method stores the login method and selected provider in
 * fields, shows a progress dialog and resolves the MVPD. The Session callbacks or
 * SocialAuthResponseListener then pick startSpecialPreview or startFreePreview from
 * isSpecialPreviewFlow and the provider id. Static state holds the single instance, the current
 * activity, the session and the content and theme paths, which the constructor reads once.
 * Failures go out through sendErrorHappened, which maps codes to strings, and through
 * sendTVEError.
 */
package com.quadafen.tveauthcomponent.freepreview.SM4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.quadafen.adobepass.TVEAdobePass;
import com.quadafen.socialmedia.Session;
import com.quadafen.socialmedia.SessionState;
import com.quadafen.socialmedia.event.AuthCallback;
import com.quadafen.socialmedia.exception.AuthException;
import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.error.TVEError;
import com.quadafen.tveauthcomponent.freepreview.elvis.TVEElvisManager;
import com.quadafen.tveauthcomponent.freepreview.fps.TVEFreePreviewManager;
import com.quadafen.tveauthcomponent.ui.elvis.ElvisLoginFragment;
import com.quadafen.tveauthcomponent.ui.fps.FPLoginFragment;
import com.quadafen.tveauthcomponent.utils.TVEAuthHandlerMessageSender;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthAdapter.Provider;
import org.brickred.socialauth.android.SocialAuthError;

public class SM4Mediator {

	/**
	 * Extra key under which a successful sign-in records its channel (FACEBOOK, TWITTER or FLUX)
	 * in an Intent.
	 */
	public final static String BUNDLE_LOGGED_WITH_KEY = "loggedWith";
	public final static String FACEBOOK = "Facebook";
	public final static String TWITTER = "Twitter";
	public final static String FLUX = "Flux";
	private static final String LOG_TAG = SM4Mediator.class.getSimpleName();
	/**
	 * Created once by the constructor and shared by every login path; logoutAll dereferences it,
	 * so it must exist before any logout.
	 */
	private static Session session;
	/**
	 * Paths read only when the single instance is constructed; null leaves the session's own
	 * default in place.
	 */
	private static String contentFile = null;
	private static String dialogThemeFile = null;
	private static SM4Mediator singletonSMM = null;
	/**
	 * Replaced on every getInstance call; dialogs, toasts, broadcasts and manager lookups all run
	 * against whichever activity called last.
	 */
	private static Activity currentActivity = null;

	private static final boolean DEBUG = false;
	/**
	 * Local code, not a server one; sendErrorHappened routes it to "Internal Authorization error".
	 */
	private static final int SERVICE_IS_UNAVAILABLE = 900; // Error number
	/**
	 * One of "BRAND", "FACEBOOK" or "TWITTER", passed along in the preview success broadcasts.
	 */
	private String loginMethod;
	private SocialAuthAdapter socialAuthAdapter;
	private String selectedProviderId;
	private String selectedProviderName;
	/**
	 * Read at login time by resolveCurrentMvpd and again when sign-in completes; a successful
	 * special preview resets it to false.
	 */
	private boolean isSpecialPreviewFlow;
	/**
	 * Holds only the latest dialog; stopShowingProgressDialog dismisses it and clears the
	 * reference.
	 */
	private ProgressDialog progressDialog;
	private TVEFreePreviewManager fpManager;
	private TVEElvisManager elvisManager;
	private TVEAdobePass adobePassInstance;
	private Mvpd mvpd;

	// Text resources
	private String signInText;
	private String alertTitleText;
	private String alertMessageText;
	private String alertPositiveText;
	/**
	 * Built lazily and reused; getInstance drops it when the activity changes so the next alert is
	 * built against the new activity.
	 */
	private AlertDialog mAlertDialog;

	/**
	 * The same instance of SM4Mediator must be used throughout applications
	 * lifecycle.
	 */
	public static SM4Mediator getInstance(final Activity activity) {
		// The first call constructs the instance, and the constructor sets currentActivity itself.
		if (singletonSMM == null) {
			singletonSMM = new SM4Mediator(activity);
		} else {
			// An alert built for an earlier activity is discarded, so showAlertDialog rebuilds it
			// for this one.
			if (currentActivity != activity) {
				singletonSMM.mAlertDialog = null;
			}
			SM4Mediator.setCurrentActivity(activity);
		}
		return singletonSMM;
	}

	private static void setCurrentActivity(final Activity activity) {
		SM4Mediator.currentActivity = activity;
	}

	private SM4Mediator(final Activity activity) {
		SM4Mediator.setCurrentActivity(activity);
		// Texts come from the first activity's resources only and are never reloaded on later
		// getInstance calls.
		final Resources res = activity.getResources();
		signInText = res.getString(R.string.signInText);
		alertTitleText = res.getString(R.string.alertTitle);
		alertMessageText = res.getString(R.string.alertMessage);
		alertPositiveText = res.getString(R.string.alertOkText);

		// Results of every authorize call arrive asynchronously in this listener.
		socialAuthAdapter = new SocialAuthAdapter(new SocialAuthResponseListener());
		socialAuthAdapter.addProvider(Provider.FACEBOOK, R.drawable.facebook);
		socialAuthAdapter.addProvider(Provider.TWITTER, R.drawable.twitter);

		// init SM4 session.
		session = new Session(activity.getApplicationContext());
		// set SM4 content file if possible.
		if (contentFile != null && !session.setContentFile(contentFile)) {
			Log.i(LOG_TAG, "Content file wasn't properly loaded.");
		}

		// set dialog theme if possible.
		if (dialogThemeFile != null && !session.setDialogTheme(dialogThemeFile)) {
			Log.i(LOG_TAG, "Dialog theme file wasn't properly loaded.");
		}
		// socialAuthAdapter and session must both be assigned before this point, because logoutAll
		// uses both; a session still holding an auth ticket is signed out here.
		if (session.getSessionState() == SessionState.READY_HAS_AUTH_TICKET) {
			logoutAll();
			Log.d(LOG_TAG, "Session state: has_auth_ticket");
		} else if (session.getSessionState() == SessionState.READY) {
			Log.d(LOG_TAG, "Session state: ready");
		}
	}

	/**
	 * Set SM4 content file with needed params.
	 */
	public static void setContentFileForSM4(final String path) {
		// A null path is ignored and keeps the previous value; the value only matters if set
		// before the first getInstance.
		if (path != null) {
			contentFile = path;
		}
	}

	/**
	 * Set SM4 DialogThemeFile with needed params.
	 */
	public static void setDialogThemeForSM4(final String path) {
		if (path != null) {
			dialogThemeFile = path;
		}
	}

	
	/**
	 * The MVPD is used only as the payload of the error responses sent by sendErrorHappened.
	 */
	public void setMvpd(Mvpd mvpd) {
		this.mvpd = mvpd;
	}

	private void startSpecialPreview(final Intent data) {
		// The manager reports through this Handler; missing bundle keys default to false, so an
		// empty bundle counts as failure.
		TVEElvisManager.getInstance(currentActivity).startDevice(selectedProviderId, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				final Bundle bundle = msg.getData();
				final boolean isAnalyzingFinished = bundle.getBoolean("isAnalyzingFinished", false);
				final boolean isSuccess = bundle.getBoolean("isSuccess", false);

				// Success needs both flags; a finished analysis with isSuccess false still takes
				// the failure branch.
				if (isAnalyzingFinished && isSuccess) {

					stopShowingProgressDialog();

					TVEAuthHandlerMessageSender.sendPreviewServiceBroadcast("TVE_HANDLE_ELVIS_SUCCEED_METHOD_MESSAGE",
							selectedProviderId, loginMethod);

					final Intent localBroadcast = new Intent();
					localBroadcast.setAction("ElvisSuccessFragmentLoad");
					LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(localBroadcast);

					TVEAdobePass.getInstance().setCurrentProvider(TVEElvisManager.SPECIAL_FREE_PREVIEW_MVPD);

					// Clearing the flag means the next login starts a free preview unless
					// setSpecialPreview(true) is called again.
					setSpecialPreview(false);

				} else {
					// Code 900 produces "Internal Authorization error", alongside a TVEError with
					// code 301.
					sendErrorHappened(SERVICE_IS_UNAVAILABLE);
					sendTVEError(new TVEError(301, "Server is currently unavailable."));
					showToast("Sorry, we couldn't start your session now. Try again later.");
				}
			}
		});
	}

	private void startFreePreview(final Intent data) {
		TVEFreePreviewManager.getInstance(currentActivity).startDevice(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				final Bundle bundle = msg.getData();
				final boolean isAnalyzingFinished = bundle.getBoolean("isAnalyzingFinished", false);
				// Unlike the special preview, only isAnalyzingFinished is checked here, and the
				// special flag is left unchanged.
				if (isAnalyzingFinished) {

					stopShowingProgressDialog();

					TVEAuthHandlerMessageSender.sendPreviewServiceBroadcast("TVE_HANDLE_FREEPREVIEW_SUCCEED_METHOD_MESSAGE",
							selectedProviderId, loginMethod);

					LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(new Intent("FPSuccessFragmentLoad"));

					TVEAdobePass.getInstance().setCurrentProvider(TVEFreePreviewManager.FREE_PREVIEW_MVPD);

				} else {
					sendErrorHappened(SERVICE_IS_UNAVAILABLE);
					sendTVEError(new TVEError(301, "Server is currently unavailable."));
					showToast("Sorry, we couldn't start your session now. Try again later.");
				}
			}
		});
	}

	// ------------- PUBLIC METHODS -------------//
	public void setSpecialPreview(final boolean isSpecialPreviewFlow) {
		// Call this before a login method: resolveCurrentMvpd and the sign-in callbacks both read
		// the flag.
		this.isSpecialPreviewFlow = isSpecialPreviewFlow;
	}

	// -------------- LOGIN METHODS -------------//

	public void loginFlux(final String username, final String password, final String id_provider, final String name_provider) {
		// The dialog is shown before validation, so each rejected input must dismiss it again.
		showProgressDialogOnMainThread(signInText);

		loginMethod = "BRAND";
		selectedProviderId = id_provider;
		selectedProviderName = name_provider;

		resolveCurrentMvpd();

		// Null or empty credentials never reach the session; for example an empty email only
		// dismisses the dialog.
		if ((username == null) || (username.isEmpty())) {
			showToast("Email cannot be empty");
			stopShowingProgressDialog();
		} else if ((password == null) || (password.isEmpty())) {
			showToast("Password cannot be empty");
			stopShowingProgressDialog();
		} else if (null != session) {
			session.signIn(currentActivity, username, password, new AuthCallback() {
				@Override
				public void onSuccess(final Session session) {

					Intent data = new Intent();
					data.putExtra(BUNDLE_LOGGED_WITH_KEY, FLUX);
					// The Flux path dismisses the dialog here, before the preview starts, whereas
					// the social paths rely on the preview handler to dismiss it.
					stopShowingProgressDialog();

					if (isSpecialPreviewFlow && (null != selectedProviderId)) {
						startSpecialPreview(data);
					} else {
						startFreePreview(data);
					}
				}

				@Override
				public void onFail(final Session session, final AuthException e) {
					stopShowingProgressDialog();
					// Code 101 shows the configured alert and keeps the session; any other code,
					// for example 501, signs out of everything, sends "SOCIAL_ACCOUNT_BLOCKED" and
					// a TVEError with code 601.
					if (e.getCode() == 101) {
						showAlertDialog(alertTitleText, alertMessageText);
					} else {
						logoutAll();

						sendErrorHappened(e.getCode());
						sendTVEError(new TVEError(601, "Flux login failed.", e));

						showToast("Sorry, we couldn't start your session now. Try again later");
					}
				}
			});
		}
	}

	public void loginFacebook(final String id_provider, final String name_provider) {
		Log.d(LOG_TAG, "Signing in with Facebook");
		// Blocks the login buttons in both fragments until SocialAuthResponseListener reports any
		// outcome.
		setButtonsClickableState(false);
		showProgressDialogOnMainThread(signInText);

		loginMethod = "FACEBOOK";
		selectedProviderId = id_provider;
		selectedProviderName = name_provider;

		resolveCurrentMvpd();

		// Returns at once; the token arrives later in SocialAuthResponseListener.onComplete.
		socialAuthAdapter.authorize(currentActivity, Provider.FACEBOOK);
	}

	public void loginTwitter(final String id_provider, final String name_provider) {
		Log.d(LOG_TAG, "Signing in with Twitter");
		setButtonsClickableState(false);
		showProgressDialogOnMainThread(signInText);

		loginMethod = "TWITTER";
		selectedProviderId = id_provider;
		selectedProviderName = name_provider;

		resolveCurrentMvpd();

		socialAuthAdapter.authorize(currentActivity, Provider.TWITTER);
	}

	/**
	 * No progress dialog is shown here, and a successful sign-up only prompts for a fresh login
	 * without starting a preview.
	 */
	public void signUpThroughEmail(final String id_provider, final String name_provider) {
		Log.d(LOG_TAG, "Signing up with FLUX");

		loginMethod = "BRAND";
		selectedProviderId = id_provider;
		selectedProviderName = name_provider;

		resolveCurrentMvpd();

		if (null != session) {
			session.createNewAccount(currentActivity, new AuthCallback() {

				@Override
				public void onSuccess(Session session) {
					Log.d(LOG_TAG, "Signed up successfully.");
					showToast("Please enter your new credentials to start watching.");
				}

				@Override
				public void onFail(Session session, final AuthException e) {
					// codes 201..203 are not reported as failures
					if ((e.getCode() < 201) || (e.getCode() > 203)) {
						stopShowingProgressDialog();
						logoutAll();

						sendErrorHappened(e.getCode());
						sendTVEError(new TVEError(601, "Flux sign up failed.", e));

						showToast("Sorry, we couldn't start your session now. Try again later");
					}
				}
			});

		}

	}

	public void logoutAll() {
		// Signs out of the social provider only if one is current.
		if (socialAuthAdapter.getCurrentProvider() != null) {
			socialAuthAdapter.signOut(currentActivity, socialAuthAdapter.getCurrentProvider().getProviderId());
		}

		// Signs the SM4 session out only from the AUTHENTICATED or READY_HAS_AUTH_TICKET states;
		// any other state is left as it is.
		if ((session.getSessionState() == SessionState.AUTHENTICATED)
				|| (session.getSessionState() == SessionState.READY_HAS_AUTH_TICKET)) {
			session.signOut();
		}

		Log.d(LOG_TAG, "logout completed");
	}

	// ----------- SM4 LISTENERS --------------//

	private final class SocialAuthResponseListener implements DialogListener {
		@Override
		public void onComplete(final Bundle values) {
			// The buttons are re-enabled on every outcome: complete, error, cancel or back.
			setButtonsClickableState(true);
			final String providerName = values.getString("provider");
			// The key of the provider's access grant serves as the SM4 sign-in token for both
			// providers.
			final String token = socialAuthAdapter.getCurrentProvider().getAccessGrant().getKey();

			// Matches the provider name against the enum's toString; any other name does nothing
			// and leaves the progress dialog showing.
			if (providerName.equals(Provider.FACEBOOK.toString())) {
				session.signInWithFacebook(currentActivity, token, new AuthCallback() {
					@Override
					public void onSuccess(final Session session) {

						Intent data = new Intent();
						data.putExtra(BUNDLE_LOGGED_WITH_KEY, FACEBOOK);

						if (isSpecialPreviewFlow && (null != selectedProviderId)) {
							startSpecialPreview(data);
						} else {
							startFreePreview(data);
						}
					}

					@Override
					public void onFail(final Session session, final AuthException e) {
						Log.e(LOG_TAG, "Failed to sign in with facebook. Cause:" + e.getMessage());
						stopShowingProgressDialog();

						sendErrorHappened(e.getCode());
						sendTVEError(new TVEError(601, "Login with Facebook failed.", e));

						showToast("Sorry, we couldn't start your session now. Try again later");
					}
				});

			} else if (providerName.equals(Provider.TWITTER.toString())) {
				// Twitter sign-in needs the grant secret as well as the token.
				final String secret = socialAuthAdapter.getCurrentProvider().getAccessGrant().getSecret();
				session.signInWithTwitter(currentActivity, token, secret, new AuthCallback() {
					@Override
					public void onSuccess(final Session session) {

						Intent data = new Intent();
						data.putExtra(BUNDLE_LOGGED_WITH_KEY, TWITTER);

						if (isSpecialPreviewFlow && (null != selectedProviderId)) {
							startSpecialPreview(data);
						} else {
							startFreePreview(data);
						}
					}

					@Override
					public void onFail(final Session session, final AuthException e) {
						Log.e(LOG_TAG, "Failed to sign in with twitter. Cause:" + e.getMessage());
						stopShowingProgressDialog();

						sendErrorHappened(e.getCode());
						sendTVEError(new TVEError(601, "Login with Twitter failed.", e));

						showToast("Sorry, we couldn't start your session now. Try again later");
					}
				});
			}
		}

		@Override
		public void onError(final SocialAuthError error) {
			setButtonsClickableState(true);
			// The message text only chooses which toast appears; both branches report the same
			// code afterwards.
			if (error.getInnerException().getMessage().contains("denied permission")) {
				showToast("You should accept permission to start your viewing pass.");
			} else {
				showToast("Sorry, error happend. We couldn't start your session now. Try again later");
			}

			stopShowingProgressDialog();

			// Code 0 maps to "INTERNAL_ERROR"; the TVEError carries code 602 and the inner
			// exception.
			sendErrorHappened(0);
			sendTVEError(new TVEError(602, "Social Auth Error occurred.",
					error.getInnerException()));

			Log.i(LOG_TAG, "SM4 login error: " + error.getMessage());
		}

		@Override
		public void onCancel() {
			// A cancel or a back press restores the UI but reports no error.
			setButtonsClickableState(true);
			stopShowingProgressDialog();
		}

		@Override
		public void onBack() {
			setButtonsClickableState(true);
			stopShowingProgressDialog();
		}
	}

	// ------------- UI METHODS ---------------//

	private void showToast(final String message) {
		// Toasts appear only when DEBUG is true; runOnUiThread lets callbacks from any thread call
		// this method.
		if (DEBUG) {
			currentActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	/**
	 * This builds and displays an AlertDialog with provided parameters
	 * 
	 * @param titleText
	 *            Title text.
	 * @param messageTextDuplicate
	 *            Message text.
	 */
	private void showAlertDialog(final String titleText, final String messageTextDuplicate) {
		// A null message throws, whereas a null title keeps whatever title a reused dialog already
		// had.
		if (messageTextDuplicate == null) {
			throw new java.lang.IllegalArgumentException("Message is required paramter for the method.");
		}
		// Built once per activity and not cancelable, so only the positive button, which just
		// dismisses it, closes it.
		if (mAlertDialog == null) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
			if (titleText != null) {
				builder.setTitle(titleText);
			}
			builder.setMessage(messageTextDuplicate).setCancelable(false)
					.setPositiveButton(alertPositiveText, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int id) {
							dialog.dismiss();
						}
					});

			mAlertDialog = builder.create();
		}
		if (titleText != null) {
			mAlertDialog.setTitle(titleText);
		}
		mAlertDialog.setMessage(messageTextDuplicate);
		mAlertDialog.show();

	}

	/**
	 * This methods displays progress dialog with provided message
	 * 
	 * @param message
	 *            to be displayed in the Dialog
	 */
	public void showProgressDialogOnMainThread(final String message) {
		// Each call creates a new dialog and overwrites the reference, so only the most recent one
		// can be dismissed later.
		progressDialog = new ProgressDialog(currentActivity);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	private void stopShowingProgressDialog() {
		// The null check makes repeated calls harmless; several callbacks may try to dismiss the
		// dialog.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private void resolveCurrentMvpd() {
		// Only the special flow with a provider id sets the MVPD; otherwise it keeps its previous
		// value.
		if ((selectedProviderId != null) && isSpecialPreviewFlow) {
			setMvpd(getElvisManager().getSpecialProvider(selectedProviderId));
		}
	}

	private TVEElvisManager getElvisManager() {
		// Cached on first use, bound to the activity current at that moment.
		if (elvisManager == null) {
			elvisManager = TVEElvisManager.getInstance(currentActivity);
		}
		return elvisManager;
	}

	private TVEFreePreviewManager getFreePreviewManager() {
		if (fpManager == null) {
			fpManager = TVEFreePreviewManager.getInstance(currentActivity);
		}
		return fpManager;
	}

	private void setButtonsClickableState(final boolean isButtonsClickable) {
		// Static flags, so the state is shared by every instance of both fragments.
		ElvisLoginFragment.isButtonsClickable = isButtonsClickable;
		FPLoginFragment.isButtonsClickable = isButtonsClickable;
	}
	
	private void sendErrorHappened(final int errorType) {
		if (adobePassInstance == null) {
			adobePassInstance = TVEAdobePass.getInstance();
		}

		// Codes 0 and 601 to 603 send "INTERNAL_ERROR"; 101 to 105, 404, 405 and 900 send
		// "Internal Authorization error"; 501 to 503 send social-account states; any other code,
		// for example 600, sends nothing.
		switch (errorType) {
		case 0:
		case 601:
		case 602:
		case 603:
			TVEAuthHandlerMessageSender.sendErrorHappenedResponse("INTERNAL_ERROR", mvpd);
			break;
		case 101:
		case 102:
		case 103:
		case 104:
		case 105:
		case 404:
		case 405:
		case SERVICE_IS_UNAVAILABLE:
			TVEAuthHandlerMessageSender.sendErrorHappenedResponse("Internal Authorization error", mvpd);
			break;
		case 501:
			TVEAuthHandlerMessageSender.sendErrorHappenedResponse("SOCIAL_ACCOUNT_BLOCKED", mvpd);
			break;
		case 502:
			TVEAuthHandlerMessageSender.sendErrorHappenedResponse("SOCIAL_ACCOUNT_ACCOUNT_BANNED", mvpd);
			break;
		case 503:
			TVEAuthHandlerMessageSender.sendErrorHappenedResponse("SOCIAL_ACCOUNT_NEED_EMAIL_VERIFICATION", mvpd);
			break;
		}
	}

	private void sendTVEError(final TVEError tveError) {
		if (adobePassInstance == null) {
			adobePassInstance = TVEAdobePass.getInstance();
		}

		// Forwarded regardless of code, so a code that sendErrorHappened ignores still produces a
		// TVEError response.
		TVEAuthHandlerMessageSender.sendTVEErrorHappenedResponse(tveError);
	}
}
