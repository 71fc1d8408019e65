package com.quadafen.socialmedia.model.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.quadafen.socialmedia.model.registration.InputField.Category;

/**
 * The Registration Input class represents an input value from the user incident to the Registration process.
 */
public class RegistrationInput
{
	private String fieldName;
	private String label;
	private boolean required;
	private InputField inputField;
	private View inputWidget;

	/**
	 * Constructor
	 * @param fieldName the field name value.
	 * @param label the label value for this input.
	 * @param required Whether the input is required.
	 * @param inputField Information about the input field.
	 * @param inputWidget The input widget that provides the user input.
	 */
	public RegistrationInput(String fieldName, String label, boolean required, InputField inputField, View inputWidget)
	{
		// inputField must not be null, because getUserInput and getCategory dereference it.
		// inputWidget may be supplied later through setInputWidget, but it must be set before
		// getUserInput.
		this.fieldName = fieldName;
		this.label = label;
		this.required = required;
		this.inputField = inputField;
		this.inputWidget = inputWidget;
	}

	/**
	 * Get the user input value of this Registration Input Object.
	 * @return the input that the User provided.  Or null if the Registration information wasn't valid.
	 */
	public String getUserInput()
	{
		String userInput = null;
		// The widget must match the InputType, or the cast throws ClassCastException. DATEPICKER
		// fields are read from an EditText. A SPINNER with nothing selected fails on toString,
		// because getSelectedItem returns null.
		switch (inputField.getInputType())
		{
			case EDITTEXT:
				userInput = ((EditText)inputWidget).getText().toString();
				break;
			case DATEPICKER:
				userInput = ((EditText)inputWidget).getText().toString();
				break;
			case SPINNER:
				userInput = ((Spinner)inputWidget).getSelectedItem().toString();
				break;
		}
		return userInput;
	}

	/**
	 * Get the field name of the user input.
	 * @return the field name of the user input.
	 */
	public String getFieldName()
	{
		return fieldName;
	}

	/**
	 * Get the label of the user input.
	 * @return the label of the user input.
	 */
	public String getLabel()
	{
		return label;
	}

	/**
	 * The category of this field.
	 * @return The category of this input field.
	 */
	public Category getCategory()
	{
		return getInputField().getCategory();
	}

	/**
	 * Input Field information for this user input field.
	 * @return the Inputfield information for this user input field.
	 */
	public InputField getInputField()
	{
		return inputField;
	}

	/**
	 * Set the widget that will be used to collected the user input for this field.
	 * @param widget The widget that collects the user input.
	 */
	public void setInputWidget(View widget)
	{
		// Replacing the widget changes which view getUserInput reads from.
		this.inputWidget = widget;
	}
}
