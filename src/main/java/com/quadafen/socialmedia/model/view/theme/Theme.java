package com.quadafen.socialmedia.model.view.theme;

import android.content.Context;

import com.quadafen.socialmedia.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Theme {
	private BaseStyle baseStyle;
	private HeaderStyle headerStyle;
	private GroupTitleStyle groupTitleStyle;
	private EditTextStyle editTextStyle;
	private ButtonStyle buttonStyle;
	private BlockTextStyle blockTextStyle;
	private SpinnerStyle spinnerStyle;

	/**
	 * Create the theme styles from a passed theme JSON object, this is
	 * usually loaded with the ThemeUtility.loadTheme method
	 * @param json
	 * @param context
	 */
	public Theme(JSONObject json, Context context) {
		// json must be non-null. A null here throws NullPointerException from the first
		// getJSONObject, and nothing below catches it.
		Logger.d("Theme", "Loading dialog theme styles from JSON");
		// Each section has its own try, so a missing or non-object key only drops that one section
		// to its defaults. The rest of the theme is still read from JSON.
		try {
			// Only the base and header styles receive the context.
			this.baseStyle = new BaseStyle(json.getJSONObject("base"), context);
		}
		catch(JSONException e) {
			this.baseStyle = new BaseStyle();
		}
		try {
			this.headerStyle = new HeaderStyle(json.getJSONObject("header"), context);
		}
		catch(JSONException e) {
			this.headerStyle = new HeaderStyle();
		}
		try {
			this.editTextStyle = new EditTextStyle(json.getJSONObject("edittext"));
		}
		catch(JSONException e) {
			this.editTextStyle = new EditTextStyle();
		}
		try {
			this.buttonStyle = new ButtonStyle(json.getJSONObject("button"));
		}
		catch(JSONException e) {
			this.buttonStyle = new ButtonStyle();
		}
		try {
			this.groupTitleStyle = new GroupTitleStyle(json.getJSONObject("group-title"));
		}
		catch(JSONException e) {
			this.groupTitleStyle = new GroupTitleStyle();
		}
		try {
			this.blockTextStyle = new BlockTextStyle(json.getJSONObject("block-text"));
		}
		catch(JSONException e) {
			this.blockTextStyle = new BlockTextStyle();
		}
		try {
			this.spinnerStyle = new SpinnerStyle(json.getJSONObject("spinner"));
		}
		catch(JSONException e) {
			this.spinnerStyle = new SpinnerStyle();
		}
		Logger.i("Theme", "Loaded dialog theme styles from JSON");
	}

	/**
	 * Create the theme styles using all of the default style objects
	 */
	public Theme() {
		this.baseStyle = new BaseStyle();
		this.headerStyle = new HeaderStyle();
		this.groupTitleStyle = new GroupTitleStyle();
		this.editTextStyle = new EditTextStyle();
		this.buttonStyle = new ButtonStyle();
		this.blockTextStyle = new BlockTextStyle();
		this.spinnerStyle = new SpinnerStyle();
		Logger.i("Theme", "Using default theme");
	}

	/**
	 * Retrieve styles for the Base part of the Theme (AKA the Dialog layout)
	 * @return
	 */
	public BaseStyle getBaseStyle() {
		return baseStyle;
	}
	/**
	 * Retrieve styles for the Header part of the Theme
	 * @return
	 */
	public HeaderStyle getHeaderStyle() {
		return headerStyle;
	}
	/**
	 * Retrieve styles for the Group Title part of the Theme
	 * @return
	 */
	public GroupTitleStyle getGroupTitleStyle() {
		return groupTitleStyle;
	}
	/**
	 * Retrieve styles for the EditText Fields part of the Theme
	 * @return
	 */
	public EditTextStyle getEditTextStyle() {
		return editTextStyle;
	}
	/**
	 * Retrieve styles for the Button part of the Theme
	 * @return
	 */
	public ButtonStyle getButtonStyle() {
		return buttonStyle;
	}
	/**
	 * Retrieve styles for the Block Text part of the Theme
	 * @return
	 */
	public BlockTextStyle getBlockTextStyle() {
		return blockTextStyle;
	}
	/**
	 * Retrieve styles for the Spinner part of the Theme
	 * @return
	 */
	public SpinnerStyle getSpinnerStyle() {
		return spinnerStyle;
	}
}
