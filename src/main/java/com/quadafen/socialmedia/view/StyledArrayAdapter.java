/*
 * Supplies a Spinner with themed rows for a fixed string array, one row per element. getView and
 * getDropDownView share one helper that inflates a row or reuses one, then applies the theme's
 * typeface, font color and size. Drop-down rows also get the item font color and the item
 * background color.
 */
package com.quadafen.socialmedia.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadafen.socialmedia.R;
import com.quadafen.socialmedia.model.view.theme.Theme;

/**
 * StyledArrayAdapter is a custom Adapter for displaying the selected item of a Spinner and its list of items
 * to select from, styled by the theme.
 */
public class StyledArrayAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private String[] stringArray;
	private Theme theme;

	public StyledArrayAdapter(Context context, String[] array, Theme theme) {
		super();

		this.inflater = LayoutInflater.from(context);
		this.stringArray = array;
		this.theme = theme;
	}

	@Override
	public int getCount() {
		return stringArray.length;
	}

	@Override
	public Object getItem(int position) {
		return stringArray[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names the same element only while the array
		// stays as given.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		return getViewHelper(position, view, parent, false);
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {
		view = getViewHelper(position, view, parent, true);
		view.setBackgroundColor(theme.getSpinnerStyle().getItemBackgroundColor());
		return view;
	}

	/**
	 * A reused row carries its TextView in the tag, so findViewById runs only when a row is first
	 * inflated. The styling below is applied on every call, not only on inflation.
	 */
	private View getViewHelper(int position, View view, ViewGroup parent, boolean dropDown) {
		ListContent holder;

		if (view == null) {
			view = inflater.inflate(R.layout.dialog_spinner_item, null);
			holder = new ListContent();
			holder.textView = (TextView) view.findViewById(R.id.spinner_item_textview);
			view.setTag(holder);
		} else {
			holder = (ListContent) view.getTag();
		}

		holder.textView.setTypeface(theme.getBaseStyle().getTypeface());

		// The closed spinner uses the font color, and rows in the open list use the item font
		// color.
		int fontColor = dropDown ? theme.getSpinnerStyle().getItemFontColor() : theme.getSpinnerStyle().getFontColor();
		holder.textView.setTextColor(fontColor);
		holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, theme.getSpinnerStyle().getFontSize());
		// Concatenating with "" shows a null element as the text null rather than passing null to
		// setText.
		holder.textView.setText("" + stringArray[position]);

		return view;
	}

	/**
	 * Holder stored as a row's tag so that later binds can reach its TextView without another
	 * lookup.
	 */
	static class ListContent {

		TextView textView;

	}
}
