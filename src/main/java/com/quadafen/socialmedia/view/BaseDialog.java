/*
 * Provides a full-screen themed dialog frame with a header, a title that carries the theme's logo,
 * and a replaceable body that subclasses fill in. onCreate inflates the layout and styles the
 * header and background. setTitle and setBody write into those views, so they work only after
 * onCreate has run. show and dismiss notify an optional list of DialogStateListener objects, and
 * showAlertDialog opens an AlertDialog that shares this dialog's theme.
 */
package com.quadafen.socialmedia.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadafen.socialmedia.R;
import com.quadafen.socialmedia.event.DialogStateListener;
import com.quadafen.socialmedia.model.view.theme.BaseStyle;
import com.quadafen.socialmedia.model.view.theme.HeaderStyle;
import com.quadafen.socialmedia.model.view.theme.Theme;
import com.quadafen.socialmedia.util.Logger;

import java.util.List;

/**
 * Base Dialog containing common elements; a header and a body.
 */
public class BaseDialog extends Dialog {

	private TextView titleWithLogoTextView;

	private LinearLayout rootLayout;
	private LinearLayout headerLayout;
	private LinearLayout bodyLayout;

	/**
	 * Kept apart from getContext() so that the Activity passed in is the one used for resources
	 * and for alert dialogs.
	 */
	private Context context;
	private Theme theme;
	private ThemeStyler themeStyler;

	private List<DialogStateListener> dialogStateListeners;

	public BaseDialog(Activity context, Theme theme) {
		super(context, android.R.style.Theme_Light_NoTitleBar);

		this.context = context;

		// A null theme becomes a default Theme, so getTheme never returns null to subclasses.
		this.theme = theme == null ? new Theme() : theme;
		this.themeStyler = new ThemeStyler(this.theme);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_base);

		rootLayout = (LinearLayout) findViewById(R.id.root_container);
		headerLayout = (LinearLayout) findViewById(R.id.header_container);
		titleWithLogoTextView = (TextView) findViewById(R.id.header_title);
		bodyLayout = (LinearLayout) findViewById(R.id.body_container);

		BaseStyle baseStyle = theme.getBaseStyle();
		HeaderStyle headerStyle = theme.getHeaderStyle();

		// The logo resource id comes from the header style, and the drawable is placed left of the
		// title at its intrinsic size.
		Drawable drawable = context.getResources().getDrawable(headerStyle.getLogoImageId());
		titleWithLogoTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

		themeStyler.styleHeaderAndTitle(headerLayout, titleWithLogoTextView);

		rootLayout.setBackgroundColor(baseStyle.getBackgroundColor());
	}

	public void setTitle(String title) {
		if (title == null) {
			throw new IllegalArgumentException("Cannot set title with null object.");
		} else {
			// titleWithLogoTextView is assigned in onCreate, so this must be called after the
			// dialog is created.
			titleWithLogoTextView.setText(title);
		}
	}

	public Theme getTheme() {
		return theme;
	}

	public void setBody(View view) {
		if (view == null) {
			throw new IllegalArgumentException("Cannot insert a null View into the Body.");
		} else {
			// The body holds one view at a time: any earlier body is removed before the new one is
			// added.
			if (bodyLayout.getChildCount() > 0) {
				bodyLayout.removeAllViews();
			}

			bodyLayout.addView(view);
		}
	}
	
	@Override
	public void dismiss() {
		Logger.d("BaseDialog", "Sign In Dialog - dismiss");
		// Listeners get onClose after the window is dismissed, whereas show gives them onShowing
		// before the window appears.
		super.dismiss();
		
		if (dialogStateListeners != null && !dialogStateListeners.isEmpty()) {
			for (DialogStateListener dsl : dialogStateListeners) {
				dsl.onClose();
			}
		}
	}
	
	@Override
	public void show() {
		Logger.d("BaseDialog", "Sign In Dialog - showing");
		
		if (dialogStateListeners != null && !dialogStateListeners.isEmpty()) {
			for (DialogStateListener dsl : dialogStateListeners) {
				dsl.onShowing();
			}
		}
		
		super.show();
	}

	public void showAlertDialog(String title, String message) {
		// The alert uses the stored Activity and this dialog's resolved theme, so it matches the
		// frame's styling.
		AlertDialog alertDialog = new AlertDialog(context, getTheme());
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		alertDialog.show();
	}

	/**
	 * The list is held by reference, not copied. A null or empty list means no listener is called.
	 */
	public void setDialogStateListenerList(List<DialogStateListener> dialogStateListeners) {
		this.dialogStateListeners = dialogStateListeners;
	}
}
