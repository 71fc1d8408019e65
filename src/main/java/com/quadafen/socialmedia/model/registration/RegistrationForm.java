package com.quadafen.socialmedia.model.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.quadafen.socialmedia.model.registration.InputField.Category;

/**
 * The RegistrationForm class holds User input information.
 */
public class RegistrationForm
{
	/**
	 * This is a HashMap, so category iteration order, and with it the order of
	 * getAllRegistrationInputs, is not fixed. Inside one category, inputs keep insertion order.
	 */
	private Map<Category, List<RegistrationInput>> registrationInputsByCategory;

	public RegistrationForm()
	{
		this.registrationInputsByCategory = new HashMap<Category, List<RegistrationInput>>();
	}

	/**
	 * Add a registration field input to the registration form.
	 * @param category The category of this Registration Input field
	 * @param registrationInput The Registration Input field that holds the User input.
	 * @return true if successfully add the object to the form.
	 */
	public boolean putRegistrationInput(Category category, RegistrationInput registrationInput)
	{
		// Returns false and changes nothing if either argument is null. The category is taken from
		// the caller, not from registrationInput.getCategory(), and duplicates are kept.
		boolean success = false;
		if(category != null && registrationInput != null)
		{
			if(registrationInputsByCategory.containsKey(category) == false)
			{
				registrationInputsByCategory.put(category, new ArrayList<RegistrationInput>());
			}
			success = registrationInputsByCategory.get(category).add(registrationInput);
		}
		return success;
	}

	/**
	 * Find a Registration input in the form that matches the input argument.
	 * @param inputField The type of input to look for
	 * @return the located Registration input if found.  Otherwise returns null
	 */
	public RegistrationInput getRegistrationInput(InputField inputField)
	{
		// Null throws here, unlike the other lookups, which return null. With duplicate fields,
		// the input found first depends on the HashMap's category order.
		if (inputField == null)
		{
			throw new IllegalArgumentException("inputField param cannot be null");
		}
		RegistrationInput foundInput = null;
		for (RegistrationInput registrationInput : this.getAllRegistrationInputs())
		{
			if (registrationInput.getInputField() == inputField)
			{
				foundInput = registrationInput;
				break;
			}
		}
		return foundInput;
	}
	/**
	 * Get all the different categories of input that this registration has.
	 * @return The different category types this registration form has.
	 */
	public Set<Category> getAllCategories()
	{
		// This is the map's live key set, not a copy.
		return registrationInputsByCategory.keySet();
	}

	/**
	 * Get all of the field that fall under the category argument
	 * @param category The category to get the fields for.
	 * @return The list of RegistrationInputs that fall under the category argument or null if no matches were found.
	 */
	public List<RegistrationInput> getRegistrationInputs(Category category)
	{
		// Returns the form's own list, so adding to it changes the form. Returns null, not an
		// empty list, for a category never added.
		List<RegistrationInput> matchedRegistrationInputs = null;
		if(this.registrationInputsByCategory.containsKey(category))
		{
			matchedRegistrationInputs = this.registrationInputsByCategory.get(category);
		}
		return matchedRegistrationInputs;
	}

	/**
	 * Get all the Registration Inputs in the form
	 * @return A list of all Registration Inputs in the form.
	 */
	public List<RegistrationInput> getAllRegistrationInputs()
	{
		// A new list is built on each call. The inner loop never sees null, because every key is
		// added together with a new ArrayList.
		List<RegistrationInput> allRegistrationInputs = new ArrayList<RegistrationInput>();

		for (Category category : getAllCategories())
		{
			for (RegistrationInput registrationInput : this.getRegistrationInputs(category))
			{
				allRegistrationInputs.add(registrationInput);
			}
		}

		return allRegistrationInputs;
	}

	/**
	 * Package all of the user input into a Registration JSONObject.
	 * @return the JSONObject represented by this objects user input created.
	 * @throws JSONException
	 */
	public JSONObject toJSONObject() throws JSONException
	{
		JSONObject jsonObject = new JSONObject();

		for (RegistrationInput registrationInput : this.getAllRegistrationInputs())
		{
			// Keys come from getFieldName, not InputField.getField. Two inputs with the same field
			// name leave only the one put last.
			jsonObject.put(registrationInput.getFieldName(), registrationInput.getUserInput());
		}

		return jsonObject;
	}
}
