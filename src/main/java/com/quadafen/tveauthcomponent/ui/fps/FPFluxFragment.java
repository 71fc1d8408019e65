/*
 * Shows an email and password login form for one provider, whose id and name come from the
 * fragment arguments in onCreateView. Two text watchers keep a flag per field and enable the login
 * button only while both fields hold text. Login passes the typed text plus the provider id and
 * name to the SM4Mediator. Sign-up passes only the provider, and cancel hides the keyboard and
 * triggers the activity's back navigation. The mediator sits in a static field assigned in
 * onCreateView, so every click listener relies on that method having run first.
 */
package com.quadafen.tveauthcomponent.ui.fps;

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

public class FPFluxFragment extends Fragment {

    private static final String LOG_TAG = FPFluxFragment.class.getSimpleName();

    /**
     * Both flags start false, so the login button, disabled in onCreateView, stays disabled until
     * each field has received text.
     */
    boolean isEmailEntered = false;
    boolean isPasswordEnterd = false;

    /**
     * Static, so one reference is shared by all instances and replaced on every onCreateView; the
     * listeners use whichever mediator was set last.
     */
    private static SM4Mediator socialMediator;
    private View fragmentView;
    private TextView signUp;
    private EditText email;
    private EditText password;
    private Button login;
    private Button cancel;
    private TextView cancelText;
    private String selectedProviderId;
    private String selectedProviderName;

    private View.OnClickListener signUpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sign-up uses only the provider taken from the arguments; the form fields are not
            // read.
            socialMediator.signUpThroughEmail(selectedProviderId, selectedProviderName);
        }
    };

    private View.OnClickListener loginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads both fields at click time; the watchers below enable the button only when both
            // are non-empty.
            socialMediator.loginFlux(email.getText().toString(), password.getText().toString(), selectedProviderId, selectedProviderName);
        }
    };

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The keyboard is hidden first, using the clicked view's window token, before the
            // activity handles back.
            TVEUiInteractionsUtils.hideVirtualKeyboard(v.getContext(), v.getWindowToken());
            getActivity().onBackPressed();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "onCreateView");
        fragmentView = inflater.inflate(R.layout.fp_flux_fragment, container, false);
        socialMediator = SM4Mediator.getInstance(getActivity());
        // getArguments() must be non-null here or this throws; a missing key leaves the field
        // null, and that null is passed on to the mediator calls.
        selectedProviderId = getArguments().getString("selectedProviderId");
        selectedProviderName = getArguments().getString("selectedProviderName");

        ImageButton learnMoreBtn = (ImageButton) fragmentView.findViewById(R.id.learn_more_btn);
        // The learn-more button is optional in the layout and is wired only when present.
        if (learnMoreBtn != null) {
            learnMoreBtn.setOnClickListener(new LearnMoreOnClickListener(getActivity()));
        }
        signUp = (TextView) fragmentView.findViewById(R.id.flux_sign_up);
        email = (EditText) fragmentView.findViewById(R.id.flux_email);
        password = (EditText) fragmentView.findViewById(R.id.flux_password);
        login = (Button) fragmentView.findViewById(R.id.flux_login_btn);
        cancel = (Button) fragmentView.findViewById(R.id.flux_cancel_btn);
        cancelText = (TextView) fragmentView.findViewById(R.id.choose_another_provider);

        // Starts disabled; only the watchers below re-enable it.
        disableButton(login);

        email.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Example: typing "a" into email sets isEmailEntered, but the button enables only if
            // the password already has text; clearing email disables it whatever the password
            // holds.
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    isEmailEntered = true;
                    if (isPasswordEnterd) {
                        enableButton(login);
                    }
                } else {
                    isEmailEntered = false;
                    disableButton(login);
                }
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void afterTextChanged(Editable s) {
                // Mirrors the email watcher: enabling needs both flags true, while emptying either
                // field disables the button at once.
                if (s.toString().length() > 0) {
                    isPasswordEnterd = true;
                    if (isEmailEntered) {
                        enableButton(login);
                    }
                } else {
                    isPasswordEnterd = false;
                    disableButton(login);
                }
            }
        });
        signUp.setOnClickListener(signUpListener);
        login.setOnClickListener(loginListener);
        // The cancel button and the choose-another-provider text share one listener, and either
        // may be absent from the layout.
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
        // Clears only fragmentView; the widget fields keep their views until the next onCreateView
        // reassigns them.
        fragmentView = null;
    }

    private void disableButton(Button button) {
        button.setEnabled(false);
        // Changes the text colour along with the enabled state so the state is visible;
        // getResources() needs the fragment to be attached.
        button.setTextColor(getResources().getColor(R.color.flux_login_button_text_disabled));
    }

    private void enableButton(Button button) {
        button.setEnabled(true);
        button.setTextColor(getResources().getColor(R.color.flux_login_button_text_enabled));
    }
}
