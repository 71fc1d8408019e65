package com.quadafen.socialmedia.model.registration;

/**
 * The InputField enum represents different input fields that will be shown/required in the registration form.
 */
public enum InputField
{
	/**
	 * The lowercase field strings are what valueFromString matches. EMAIL and PASSWORD are the
	 * only ACCOUNT fields; everything else is PROFILE.
	 */
	EMAIL("email", Category.ACCOUNT, InputType.EDITTEXT),
	PASSWORD("password", Category.ACCOUNT, InputType.EDITTEXT),
	FIRST_NAME("firstname", Category.PROFILE, InputType.EDITTEXT),
	LAST_NAME("lastname", Category.PROFILE, InputType.EDITTEXT),
	BIRTHDAY("birthday", Category.PROFILE, InputType.DATEPICKER),
	COUNTRY("country", Category.PROFILE, InputType.SPINNER),
	CITY("city", Category.PROFILE, InputType.EDITTEXT),
	ZIP_CODE("zipcode", Category.PROFILE, InputType.EDITTEXT),
	GENDER("gender", Category.PROFILE, InputType.SPINNER),
	URL_NAME("urlname", Category.PROFILE, InputType.EDITTEXT),
	MOBILE_PHONE("mobilephone", Category.PROFILE, InputType.EDITTEXT),
	DISPLAY_NAME("displayname", Category.PROFILE, InputType.EDITTEXT);

	private final String field;
	private final Category category;
	private final InputType inputType;

	/**
	 * Constructor
	 * @param field string representation of the field.
	 * @param category category this field falls into (account or profile).
	 * @param inputType type of UI input that this field represents
	 */
	InputField(String field, Category category, InputType inputType)
	{
		this.field = field;
		this.category = category;
		this.inputType = inputType;
	}

	/**
	 * @return the string representation of a field.
	 */
	public String getField()
	{
		return field;
	}

	/**
	 * @return The category this fields belongs to.
	 */
	public Category getCategory()
	{
		return category;
	}

	/**
	 * @return The type of input that this field represents
	 */
	public InputType getInputType()
	{
		return inputType;
	}

	/**
	 * Build a InputField object from its string representation
	 * @param value The string representation of the field
	 * @return a InputField object that was represented by the string.
	 */
	public static InputField valueFromString(String value)
	{
		// Matching is case-insensitive, so "EMAIL" and "Email" both give EMAIL. A null or
		// unmatched string returns null rather than throwing.
		if(value != null)
		{
			value = value.toLowerCase();
			for (InputField inputField : InputField.values())
			{
				if(inputField.getField().equalsIgnoreCase(value))
				{
					return inputField;
				}
			}
		}
		return null;
	}

	/**
	 * The InputType enum represents the different types of UI input that this field could have.
	 */
	public enum InputType
	{
		/**
		 * RegistrationInput.getUserInput casts its widget based on this type. EDITTEXT and
		 * DATEPICKER are both read as an EditText.
		 */
		SPINNER, EDITTEXT, DATEPICKER
	}

	/**
	 * The category enum represents the different classifications that this field could be.
	 */
	public enum Category
	{
		/**
		 * toString returns the title, e.g. "Account" for ACCOUNT. This differs from name(), which
		 * gives "ACCOUNT".
		 */
		ACCOUNT("Account"), PROFILE("Profile");

		private final String title;

		/**
		 * Constructor
		 * @param title the string representation of a category.
		 */
		Category(String title)
		{
			this.title = title;
		}

		@Override
		public String toString()
		{
			return title;
		}
	}
}
