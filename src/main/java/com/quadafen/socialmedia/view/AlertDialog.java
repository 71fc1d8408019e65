/*
 * Shows a themed message dialog with a title, a message, a confirm button and optional extra
 * views. The setters and addViewToBody only store values before the dialog is created. onCreate
 * inflates the layout and styles it through ThemeStyler, then copies the stored title, message,
 * button text and queued views into the widgets. The confirm button just dismisses the dialog.
 */
package com.quadafen.socialmedia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.socialmedia.R;
import com.quadafen.socialmedia.model.view.theme.Theme;

import java.util.ArrayList;

/**
 * Dialog to present a message to the user such as "Password has been reset".
 */
public class AlertDialog extends Dialog {

	private String title;
	private Button confirmButton;
	private String message;
	private String confirmButtonText = "OK";

	private Theme theme;
	private ThemeStyler themeStyler;

	private LinearLayout body;

	/**
	 * Holds views queued by addViewToBody. The list is created on the first call and its views are
	 * appended to the body in onCreate, so only views queued before the dialog is first created
	 * appear.
	 */
	private ArrayList<View> viewsToAddToBody;

	public AlertDialog(Context context) {
		this(context, new Theme());
	}

	public AlertDialog(Context context, Theme theme) {
		super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

		// A null theme falls back to a default Theme, so the styler and onCreate never see null.
		this.theme = theme == null ? new Theme() : theme;
		this.themeStyler = new ThemeStyler(this.theme);
	}

	/**
	 * Only stores the text, and onCreate copies it into the header, so a call made after creation
	 * does not change what is shown.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_alert);

		LinearLayout headerContainer = (LinearLayout) findViewById(R.id.alert_dialog_header);
		body = (LinearLayout) findViewById(R.id.alert_dialog_body);

		TextView headerTitle = (TextView) findViewById(R.id.alert_dialog_header_title);
		TextView bodyMessage = (TextView) findViewById(R.id.alert_dialog_body_message);
		confirmButton = (Button) findViewById(R.id.alert_dialog_body_close_button);

		themeStyler.styleHeaderAndTitle(headerContainer, headerTitle);
		themeStyler.styleButton(confirmButton);
		themeStyler.styleBlockText(bodyMessage);

		body.setBackgroundColor(theme.getBaseStyle().getBackgroundColor());

		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		headerTitle.setText(title);
		bodyMessage.setText(message);

		confirmButton.setText(confirmButtonText);

		// Stays null until the first addViewToBody call, so with no queued views nothing is added.
		if (viewsToAddToBody != null) {
			for (View viewToAdd : viewsToAddToBody) {
				body.addView(viewToAdd);
			}
		}
	}

	public void addViewToBody(View view) {
		if (view == null) {
			throw new IllegalArgumentException("View to add cannot be null");
		} else {
			if (viewsToAddToBody == null) {
				viewsToAddToBody = new ArrayList<View>();
			}

			viewsToAddToBody.add(view);
		}
	}

	public void setConfirmButtonText(String confirmButtonText) {
		if (confirmButtonText == null || confirmButtonText.isEmpty()) {
			throw new IllegalArgumentException("Text to set cannot be null or empty");
		}

		this.confirmButtonText = confirmButtonText;

		// Before the dialog is shown, onCreate picks up the stored text. While it is showing, the
		// button already exists and is updated directly.
		if (isShowing()) {
			confirmButton.setText(this.confirmButtonText);
		}
	}
}
