package com.quadafen.socialmedia.model.registration;

/**
 * The RequiredDataStatus enum represents status regarding the user account.
 */
public enum RequiredDataStatus
{
	/**
	 * statusKey is the text valueFromString matches. status and message are display texts for the
	 * user.
	 */
	NONE("None", "Success", "No further actions required"),
	BANNED("UserIsBanned", "Banned", "This account is banned and cannot be used for sign in"),
	EMAIL_NOT_VERIFIED("NotVerifiedEmail", "Please Verify Your Email Address", "You'll need to verify your email address before signing in");

	private final String statusKey;
	private final String status;
	private final String message;

	RequiredDataStatus(String key, String status, String message)
	{
		this.statusKey = key;
		this.status = status;
		this.message = message;
	}

	/**
	 * Creates a required Data Status object given a string.
	 * @param value The string representation of the Status
	 * @return The Status object.
	 */
	public static RequiredDataStatus valueFromString(String value)
	{
		// statusKey is matched case-insensitively, so "userisbanned" gives BANNED. A null or
		// unmatched value returns null, not NONE, so callers must handle null separately.
		if (value != null)
		{
			value = value.toLowerCase();
			for (RequiredDataStatus requiredDataStatus : RequiredDataStatus.values())
			{
				if (requiredDataStatus.getStatusKey().equalsIgnoreCase(value))
				{
					return requiredDataStatus;
				}
			}
		}
		return null;
	}
	
	/**
	 * Gets the key value for this status.  This is a piece of text that signifies this status.
	 * @return The value representing this status used in the status callback
	 */
	public String getStatusKey()
	{
		return statusKey;
	}

	/**
	 * Gets the value for this status.  This is a piece of text that signifies this status.
	 * @return The value representing this status.
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * Gets the message for this status.  This is a piece of text that will be displayed to the user.
	 * @return The string representation of this message
	 */
	public String getMessage()
	{
		return message;
	}
}
