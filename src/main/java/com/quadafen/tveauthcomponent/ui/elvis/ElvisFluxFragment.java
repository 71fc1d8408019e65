/*
 * Collects an email and password for a provider login and passes them, with the provider id from
 * the fragment arguments, to the shared SM4Mediator. The login button starts disabled, and two
 * TextWatchers share the isEmailEntered and isPasswordEnterd flags so that it becomes enabled only
 * while both fields hold text. Sign-up goes to the mediator with the same provider id. Cancel
 * hides the keyboard and hands control to the activity's back handling.
 */
package com.quadafen.tveauthcomponent.ui.elvis;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quadafen.tveauthcomponent.R;
import com.quadafen.tveauthcomponent.freepreview.SM4.SM4Mediator;
import com.quadafen.tveauthcomponent.ui.listeners.LearnMoreOnClickListener;
import com.quadafen.tveauthcomponent.utils.TVEUiInteractionsUtils;

public class ElvisFluxFragment extends Fragment {
    private static final String LOG_TAG = ElvisFluxFragment.class.getSimpleName();
    private View fragmentView;
    /**
     * Static, so one value is shared by every instance of this fragment; each onCreateView
     * reassigns it from the current activity, and the listeners read it at click time.
     */
    private static SM4Mediator socialMediator;
    private String selectedProviderId;
    private TextView signUp;
    private EditText email;
    private EditText password;
    private Button login;
    private Button cancel;
    private TextView cancelText;

    /**
     * Each watcher sets its own flag and checks the other one, so login is enabled only when both
     * flags are true.
     */
    boolean isEmailEntered = false;
    boolean isPasswordEnterd = false;

    private View.OnClickListener signUpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            socialMediator.signUpThroughEmail(selectedProviderId, null);
        }
    };

    private View.OnClickListener loginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads both fields at click time; the button is enabled only while both hold text, so
            // a click normally sends non-empty strings.
            socialMediator.loginFlux(email.getText().toString(),
                    password.getText().toString(), selectedProviderId, null);
        }
    };
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //Hide soft keyboard
            TVEUiInteractionsUtils.hideVirtualKeyboard(v.getContext(), v.getWindowToken());

            // The keyboard is hidden first, using the clicked view's window token; both the cancel
            // button and the choose-another-provider text then behave like the back key.
            getActivity().onBackPressed();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onCreateView");
        fragmentView = inflater.inflate(R.layout.fp_flux_fragment, container, false);
        socialMediator = SM4Mediator.getInstance(getActivity());
        socialMediator.setSpecialPreview(true);
        ImageButton mImgLearnMore = (ImageButton) fragmentView.findViewById(R.id.learn_more_btn);
        if (mImgLearnMore != null) {
            mImgLearnMore.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }
        // Needs arguments carrying a "selectedProviderId" entry; a fragment created without
        // arguments throws a NullPointerException here.
        selectedProviderId = this.getArguments().getString("selectedProviderId");

        signUp = (TextView) fragmentView.findViewById(R.id.flux_sign_up);
        email = (EditText) fragmentView.findViewById(R.id.flux_email);
        password = (EditText) fragmentView.findViewById(R.id.flux_password);
        login = (Button) fragmentView.findViewById(R.id.flux_login_btn);
        // Starts disabled to match both flags starting false; only the watchers below turn it on.
        disableButton(login);
        cancel = (Button) fragmentView.findViewById(R.id.flux_cancel_btn);
        cancelText = (TextView) fragmentView.findViewById(R.id.choose_another_provider);

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable name) {
                // Example: typing "a" in email while password is empty sets isEmailEntered but
                // leaves login disabled; clearing email disables login whatever the password
                // holds.
                if (name.toString().length() > 0) {
                    isEmailEntered = true;
                    if (isPasswordEnterd)
                        enableButton(login);
                } else {
                    isEmailEntered = false;
                    disableButton(login);
                }
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable name) {
                // Mirrors the email watcher: text here enables login only if email already has
                // text, and an empty password always disables it.
                if (name.toString().length() > 0) {
                    isPasswordEnterd = true;
                    if (isEmailEntered)
                        enableButton(login);
                } else {
                    isPasswordEnterd = false;
                    disableButton(login);
                }
            }
        });


        signUp.setOnClickListener(signUpListener);
        login.setOnClickListener(loginListener);
        // Cancel views are optional in the layout, unlike signUp and login, which are used without
        // null checks.
        if (cancel != null) {
            cancel.setOnClickListener(cancelListener);
        }
        if (cancelText != null) {
            cancelText.setOnClickListener(cancelListener);
        }
        return fragmentView;
    }


    @Override
    public void onDestroyView() {
        Log.d(LOG_TAG, "onDestroyView");
        super.onDestroyView();
        // Drops the root view reference after destruction; the widget fields keep pointing at the
        // old views until the next onCreateView replaces them.
        fragmentView = null;
    }

    private void disableButton(Button button) {
        button.setEnabled(false);
        // Text colour follows the enabled state; getResources requires the fragment to still be
        // attached when a watcher fires.
        button.setTextColor(getResources().getColor(R.color.flux_login_button_text_disabled));

    }

    private void enableButton(Button button) {
        button.setEnabled(true);
        button.setTextColor(getResources().getColor(R.color.flux_login_button_text_enabled));
    }

}
