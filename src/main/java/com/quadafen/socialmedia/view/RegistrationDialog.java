/*
 * Builds a registration form from a JSON description of fields, shows it grouped by category
 * inside the BaseDialog frame and submits it through the Session. The constructor turns each field
 * entry into a RegistrationInput held by a RegistrationForm. onCreate inflates one styled widget
 * per input and binds it to that input, then adds a privacy text and a sign-up button. Pressing
 * the button runs an age check on the birthday field. It then either submits the form and handles
 * the success, conflict or failure callback, or blocks registration and closes the dialog.
 */
package com.quadafen.socialmedia.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.socialmedia.R;
import com.quadafen.socialmedia.Session;
import com.quadafen.socialmedia.SessionState;
import com.quadafen.socialmedia.event.AuthCallback;
import com.quadafen.socialmedia.event.DAAPIResponseCallback;
import com.quadafen.socialmedia.exception.DAAPIResponseException;
import com.quadafen.socialmedia.model.registration.CustomContent;
import com.quadafen.socialmedia.model.registration.InputField;
import com.quadafen.socialmedia.model.registration.RegistrationForm;
import com.quadafen.socialmedia.model.registration.RegistrationInput;
import com.quadafen.socialmedia.model.view.theme.Theme;
import com.quadafen.socialmedia.util.Logger;
import com.quadafen.socialmedia.util.Utility;

import java.util.Calendar;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog for Registration UI
 */
public class RegistrationDialog extends BaseDialog {

	private RegistrationForm registrationForm;
	private CustomContent customContent;
	private Session session;
	private StyledInflater styledInflater;
	/**
	 * When non-null, receives the session after a successful registration; a null value is
	 * skipped.
	 */
	private AuthCallback authCallback;
	private Button signUpButton;
	private TextView policytextView;

	public RegistrationDialog(JSONArray rawFieldsInfo, Session session, Activity context, Theme theme, CustomContent customContent)
			throws JSONException {
		super(context, theme);

		this.session = session;
		this.customContent = customContent;

		// Generate registration form
		this.registrationForm = new RegistrationForm();

		// Each entry needs Field, Label and Required keys. A missing key or a wrong type makes
		// getString or getBoolean throw JSONException out of the constructor. Entries whose Field
		// equals AgreementTerms, ignoring case, are left out of the form.
		for (int i = 0; i < rawFieldsInfo.length(); i++) {
			JSONObject inputFieldJSObject = rawFieldsInfo.getJSONObject(i);

			String field = inputFieldJSObject.getString("Field");
			if (field.equalsIgnoreCase("AgreementTerms")) {
				Logger.d("RegistrationDialog", "Skipping Agreement Terms (AgreementTerms)");
			} else {
				String label = inputFieldJSObject.getString("Label");
				boolean required = inputFieldJSObject.getBoolean("Required");
				InputField inputField = InputField.valueFromString(field);

				// Inputs are filed under their category, which later decides the group they are
				// drawn in. The widget is null here and is bound in onCreate.
				RegistrationInput registrationInput = new RegistrationInput(field, label, required, inputField, null);
				registrationForm.putRegistrationInput(registrationInput.getCategory(), registrationInput);
			}
		}

		// Uses the theme as resolved by BaseDialog, so a null theme argument arrives here as the
		// default Theme.
		styledInflater = new StyledInflater(context, super.getTheme());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle(getContext().getString(R.string.dialog_register_title));
		Logger.d("RegistrationDialog", "Building form UI");

		LinearLayout form = (LinearLayout) styledInflater.getInflater().inflate(R.layout.dialog_body, null);
		LinearLayout formContainer = (LinearLayout) form.findViewById(R.id.form_container);
		// The 40 pixels of bottom padding leave space below the sign-up button at the end of the
		// form.
		formContainer.setPadding(0, 0, 0, 40);

		// Each category gets a group title first, followed by the widgets of that category's
		// inputs in the order the form returns them.
		for (InputField.Category category : registrationForm.getAllCategories()) {
			Pair<TextView, ? extends View> groupTitle = styledInflater.inflateAndStyleGroupTitle(category.toString());
			formContainer.addView(groupTitle.second);

			for (RegistrationInput input : registrationForm.getRegistrationInputs(category)) {
				Pair<? extends View, ? extends View> pair = null;

				InputField inputField = input.getInputField();
				// The input kind picks the widget. EDITTEXT gets a keyboard type from
				// getTextTypeByInputField, SPINNER gets its choice array, and DATEPICKER gets a
				// labelled date picker.
				switch (inputField.getInputType()) {
					case EDITTEXT:
						int textType = getTextTypeByInputField(inputField);
						pair = styledInflater.inflateAndStyleEditText(input.getLabel(), textType);
						break;
					case SPINNER:
						String[] stringArray = getStringArrayIdByInputField(inputField);
						if (stringArray != null) {
							pair = styledInflater.inflateAndStyleSpinner(stringArray);
						}
						break;
					case DATEPICKER:
						pair = styledInflater.inflateAndStyleDatePicker(input.getLabel(), true);
						break;
				}

				// first is the widget that holds the user's value and is kept on the input for
				// later reads; second is the container view added to the form.
				input.setInputWidget(pair.first);
				formContainer.addView(pair.second);
			}
		}

		// brandName stays null unless the custom content supplies a non-empty brand name.
		String brandName = null;
		if (customContent != null) {
			brandName = (customContent.getBrandName() != null && !customContent.getBrandName().isEmpty()) ? customContent.getBrandName() : null;
		}

		String markedUpPrivacyPolicyText = getContext().getString(R.string.dialog_register_privacy_policy_parameter_html_text);
		// Every literal {brand} in the resource text is replaced. quoteReplacement keeps a $ or \
		// in the brand name from being read as a group reference. With no brand name the text is
		// used unchanged.
		markedUpPrivacyPolicyText = brandName != null ? markedUpPrivacyPolicyText.replaceAll("[{]brand[}]", Matcher.quoteReplacement(brandName)) : markedUpPrivacyPolicyText;

		Pair<TextView, ? extends View> pair = styledInflater.inflateAndStyleBlockText(markedUpPrivacyPolicyText);
		formContainer.addView(pair.second);

		policytextView = pair.first;
		Logger.d("RegistrationDialog", "Added Privacy Policy Agreement Text Block");

		// Tapping the privacy text opens the policy only when a policy URL is configured.
		policytextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPrivacyPolicy();
			}
		});

		String signUpButtonText = getContext().getString(R.string.dialog_register_sign_up_button_text);
		Pair<Button, ? extends View> buttonPair = styledInflater.inflateAndStyleButton(signUpButtonText);
		formContainer.addView(buttonPair.second);
		signUpButton = buttonPair.first;
		Logger.d("RegistrationDialog", "Added Sign Up submit button");

		signUpButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doRegistration();
			}
		});

		Logger.i("RegistrationDialog", "Constructed registration dialog components");

		// setBody replaces any earlier body, so the whole form is installed as one view.
		super.setBody(form);
	}

	private void showGenericErrorAlert() {
		AlertDialog alertDialog = new AlertDialog(getContext(), super.getTheme());
		alertDialog.setTitle("Could Not Register User");
		alertDialog.setMessage("Something has gone wrong. Please try registering again later.");
		alertDialog.show();
	}

	private void doRegistration() {
		// Disabled so that repeated taps cannot send the form twice. The conflict and failure
		// callbacks enable it again, while success dismisses the dialog.
		signUpButton.setEnabled(false);

		// If the age check fails, the form is never submitted.
		if (isCOPPACompliance()) {

			final ProgressDialog progressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_LIGHT);
			progressDialog.setMessage("Loading...");
			progressDialog.show();

			try {
				// Declared final so the conflict callback can read the submitted Email value.
				final JSONObject registrationData = registrationForm.toJSONObject();

				session.submitRegistration(registrationData, new DAAPIResponseCallback() {

					@Override
					public void onSuccess(int code, String status, String message, JSONObject response) {
						progressDialog.dismiss();

						// The progress dialog closes first, then this dialog, which also notifies
						// any state listeners through BaseDialog.dismiss.
						RegistrationDialog.this.dismiss();
						if (authCallback != null) {
							authCallback.onSuccess(session);
						}
					}

					@Override
					public void onConflict(int code, String status, String message, JSONObject response) {
						progressDialog.dismiss();

						// User has account on another service (i.e. twitter), prompt them to connect accounts
						if ((session.getSessionState() == SessionState.USER_COMPLETING_ACCOUNT && code == 47)
								|| status.equalsIgnoreCase("LinkTwitterAccountNeeded")) {
							try {
								final String userInputtedEmail = registrationData.getString("Email");

								Logger.d("RegistrationDialog", "Showing merge twitter account dialog for " + userInputtedEmail);
								showMergeTwitterAccountView(userInputtedEmail);
							} catch (JSONException e) {
								Logger.w("RegistrationDialog", "Was somehow unable to obtain the user inputted email");
								showGenericErrorAlert();
							}
						} else {
							showAlertDialog(Utility.camelCaseToReadable(status), message);
						}

						signUpButton.setEnabled(true);
					}

					@Override
					public void onFail(DAAPIResponseException e) {
						progressDialog.dismiss();

						Logger.w("RegistrationDialog", e + " Code: " + e.getCode());

						showGenericErrorAlert();
						signUpButton.setEnabled(true);
					}
				});
			} catch (JSONException e) {
				Logger.w(
						"RegistrationDialog",
						"Was unable to create JSONObject to store registration form values, should not happen as we are only using JSON.put(String, String)");
			}

		} else {
			// The session is told to block registration, the error alert is shown, and cancel then
			// closes this dialog.
			session.blockRegistration();
			showGenericErrorAlert();

			cancel();// Dismiss
		}
	}

	/**
	 * Returns true when there is no birthday input or the input was left empty; otherwise it
	 * returns the inverse of isUnderAge on the entered text.
	 */
	private boolean isCOPPACompliance() {
		boolean compliance = true;

		RegistrationInput birthdayInput = registrationForm.getRegistrationInput(InputField.BIRTHDAY);
		if (birthdayInput != null) {
			String birthDay = birthdayInput.getUserInput();

			if (!birthDay.isEmpty()) {
				compliance = !isUnderAge(birthDay);
			}
		}

		return compliance;
	}

	private void showPrivacyPolicy() {
		if (customContent != null) {
			if (customContent.getPrivacyPolicyUrl() != null && !customContent.getPrivacyPolicyUrl().isEmpty()) {
				// A new WebViewDialog loading the URL is created on each tap.
				new WebViewDialog(getContext(), customContent.getPrivacyPolicyUrl()).show();
			}
		}
	}

	private void showMergeTwitterAccountView(final String email) {
		Logger.d("RegistrationDialog", "User needs to merge account");

		Pair<TextView, ? extends View> pair = styledInflater.inflateAndStyleBlockText("<a href='#'>Send a Merge Account request to my email address</a>");

		// Built with a default Theme, not this dialog's theme. The link text is queued before
		// show, so AlertDialog.onCreate adds it below the message.
		AlertDialog alertDialog = new AlertDialog(getContext());
		alertDialog.setTitle("Account Exists");
		alertDialog.setMessage("This email is already taken, please verify that it is your account.");
		alertDialog.addViewToBody(pair.second);
		alertDialog.setConfirmButtonText("Close");

		TextView textView = pair.first;
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap sends a new merge request for the email that was submitted with the
				// form. Success shows the server message plus a hint to connect accounts, and any
				// conflict or failure shows the generic error.
				session.sendMergeTwitterAccountEmail(email, new DAAPIResponseCallback() {

					@Override
					public void onSuccess(int code, String status, String message, JSONObject response) {
						showAlertDialog(Utility.camelCaseToReadable(status), message + " Please connect your accounts and try signing in again.");
					}

					@Override
					public void onConflict(int code, String status, String message, JSONObject response) {
						showGenericErrorAlert();
					}

					@Override
					public void onFail(DAAPIResponseException e) {
						showGenericErrorAlert();
					}
				});
			}
		});

		alertDialog.show();
	}

	private int getTextTypeByInputField(InputField inputField) {
		// Inputs not listed get plain text. EMAIL and PASSWORD add a variation flag to the text
		// class, while MOBILE_PHONE and ZIP_CODE switch to the phone and number classes.
		int inputTextType = InputType.TYPE_CLASS_TEXT;
		switch (inputField) {
			case EMAIL:
				inputTextType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
				break;
			case PASSWORD:
				inputTextType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
				break;
			case MOBILE_PHONE:
				inputTextType = InputType.TYPE_CLASS_PHONE;
				break;
			case ZIP_CODE:
				inputTextType = InputType.TYPE_CLASS_NUMBER;
				break;
			default:
				break;
		}

		return inputTextType;
	}

	private String[] getStringArrayIdByInputField(InputField inputField) {
		// -1 marks inputs without a choice list. Only COUNTRY and GENDER have one, so every other
		// input returns null.
		int stringArrayId = -1;
		switch (inputField) {
			case COUNTRY:
				stringArrayId = R.array.dialog_spinner_stringarray_countries;
				break;
			case GENDER:
				stringArrayId = R.array.dialog_spinner_stringarray_genders;
				break;
			default:
				break;
		}

		return (stringArrayId != -1) ? getContext().getResources().getStringArray(stringArrayId) : null;
	}

	/**
	 * Compares the entered date with the date 13 years before today. A birth year before that
	 * cutoff year is old enough, a later year is under age, and the same year falls through to
	 * month and then day. A birthday that lands exactly on the cutoff date counts as under age,
	 * because the current day must be strictly greater. If the current year is Y, a birth year of
	 * Y-14 returns false at once and Y-12 returns true. A string that does not split into three
	 * parts returns false, and a non-numeric part makes parseInt throw NumberFormatException.
	 */
	public static boolean isUnderAge(String birthDateString) {
		boolean isUnderAge = false;

		// Assuming the format is MM/DD/YYYY
		String[] _split = birthDateString.split("/");
		if (_split.length == 3) {
			Calendar calendar = Calendar.getInstance();

			int year = Integer.parseInt(_split[2]);
			int comparisonYear = calendar.get(Calendar.YEAR) - 13;

			if (comparisonYear > year) {
				isUnderAge = false;
			} else if (comparisonYear == year) {
				// Check for month
				int month = Integer.parseInt(_split[0]) - 1;
				int currentMonth = calendar.get(Calendar.MONTH);

				if (currentMonth > month) {
					isUnderAge = false;
				} else if (currentMonth == month) {
					// Check for day
					int day = Integer.parseInt(_split[1]);

					if (calendar.get(Calendar.DAY_OF_MONTH) > day) {
						isUnderAge = false;
					} else {
						// Under aged
						isUnderAge = true;
					}
				} else {
					// Under aged
					isUnderAge = true;
				}
			} else {
				// Under aged
				isUnderAge = true;
			}
		}

		return isUnderAge;
	}

}
