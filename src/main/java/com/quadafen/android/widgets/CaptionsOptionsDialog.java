/*
 * Shows a dialog that edits caption appearance. It has an expandable list with one panel per
 * option (font, text size, text color, edge type, edge color, highlight, background), a live
 * preview and a Done button. onCreateView copies the style held by CaptionsManager into a builder.
 * Every radio listener writes its choice into that shared builder and then rebuilds the preview
 * from it. The adapter inflates each panel on demand, wires its listeners and then checks the
 * buttons that match the builder's current values. Color and opacity are picked separately and
 * merged into one ARGB int per option, and on dismissal the built style is handed back to
 * CaptionsManager.
 */
package com.quadafen.android.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quadafen.android.R;
import com.quadafen.android.model.CaptionsStyle;
import com.quadafen.android.util.CaptionsManager;
import com.quadafen.android.widgets.CaptionsTextView.EdgeAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View, context and builder fields are filled in onCreateView. Only mIsLargeDisplay is carried
 * across recreation, through the bundle key below.
 */
public class CaptionsOptionsDialog extends DialogFragment {
	protected static final String TAG = CaptionsOptionsDialog.class.getSimpleName();
	private static final String KEY_IS_LARGE_DISPLAY = "isLargeDisplay";

	private LinearLayout mExampleCaptionsContainer;
	private CaptionsTextView mExampleCaptions;
	private ExpandableListView mCaptionsOptionsList;
	private Button mDoneButton;
	/**
	 * Assigned from getActivity() in onCreateView. The adapter's views and onDismiss both read it,
	 * so they rely on the view having been created first.
	 */
	private Context mContext = null;
	private View mDialogView;
	/**
	 * Working copy of the style, shared by the adapter and every listener. Edits here reach
	 * CaptionsManager only when onDismiss stores the built style.
	 */
	private CaptionsStyle.Builder mCaptionsStyleBuilder = null;
	/**
	 * Chooses the minimum-height fraction in onCreateView: 0.90 when true, 0.95 otherwise.
	 */
	public boolean mIsLargeDisplay;

	/**
	 * Tells the shared helpers and listeners which builder property to read or write. Only
	 * TEXT_COLOR, EDGE_COLOR, HIGHLIGHT and BACKGROUND are accepted by the color helpers; the
	 * other types make them throw.
	 */
	protected enum CaptionsOptionsType {
		FONT, TEXT_SIZE, TEXT_COLOR, EDGE_TYPE, EDGE_COLOR, HIGHLIGHT, BACKGROUND;
	}

	/**
	 * The framework recreates fragments through this no-argument form, so the flag starts false
	 * here and onCreate then restores it.
	 */
	public CaptionsOptionsDialog() {
		this(false);
	}

	public CaptionsOptionsDialog(boolean isLargeDisplay) {
		mIsLargeDisplay = isLargeDisplay;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On first creation there is no bundle and the constructor value stands. After recreation
		// the saved value wins, and the current value is the fallback if the key is absent.
		if (savedInstanceState != null) {
			mIsLargeDisplay = savedInstanceState.getBoolean(KEY_IS_LARGE_DISPLAY, mIsLargeDisplay);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(KEY_IS_LARGE_DISPLAY, mIsLargeDisplay);
	}

	/**
	 * Created at construction, but its views read mContext and mCaptionsStyleBuilder, so it must
	 * not be attached to a list before onCreateView assigns both.
	 */
	protected ExpandableListAdapter mCaptionsOptionsListAdapter = new BaseExpandableListAdapter() {

		// Group titles. Their order must match CAPTIONS_OPTIONS_CHILD_VIEWS, and getChildView
		// dispatches on these exact strings, ignoring case.
		protected final List<String> CAPTIONS_OPTIONS = Arrays.asList("Font", "Text Size", "Text Color", "Edge Type",
				"Edge Color", "Highlight", "Background");

		// Child layout for each group, parallel to CAPTIONS_OPTIONS. The four color options share
		// one color-plus-opacity layout and are told apart by the CaptionsOptionsType passed to
		// the init helpers.
		protected final List<Integer> CAPTIONS_OPTIONS_CHILD_VIEWS = Arrays
				.asList(R.layout.captions_options_font_selection, R.layout.captions_options_text_size_selection,
						R.layout.captions_options_color_selection, R.layout.captions_options_edge_type_selection,
						R.layout.captions_options_color_selection, R.layout.captions_options_color_selection,
						R.layout.captions_options_color_selection);

		@Override
		public int getGroupCount() {
			return CAPTIONS_OPTIONS.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Each group has a single child, which is the whole selection panel for that option.
			return 1;
		}

		@Override
		public String getGroup(int groupPosition) {
			return CAPTIONS_OPTIONS.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// No data object backs a child; getChildView builds each panel straight from the
			// builder.
			return null;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Ids stay unique while a group has fewer than 100 children. For example, group 3,
			// child 0 gives 300, and with one child per group this always holds.
			return (groupPosition * 100) + childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			// Inflates a new group row on each call and sets its title from CAPTIONS_OPTIONS at
			// the same position.
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View groupView = inflater.inflate(R.layout.captions_options_group_item, null);

			TextView captionsOptionsGroupTitle = (TextView) groupView.findViewById(R.id.captions_options_group_title);
			captionsOptionsGroupTitle.setText(CAPTIONS_OPTIONS.get(groupPosition));

			return groupView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			// Looks up the layout by position and then dispatches on the title, so both rely on
			// the two lists staying aligned.
			Integer layoutResourceId = CAPTIONS_OPTIONS_CHILD_VIEWS.get(groupPosition);
			View childView = View.inflate(mContext, layoutResourceId, null);

			String groupName = getGroup(groupPosition);

			if (groupName.equalsIgnoreCase("Font")) {
				// The font layout's root is itself the RadioGroup, so the inflated view is cast
				// directly instead of being searched.
				RadioGroup fontSelector = (RadioGroup) childView;
				// The listener is attached before the current font is checked. The first check on
				// the fresh group therefore fires it, which re-applies the same typeface and
				// refreshes the preview.
				fontSelector.setOnCheckedChangeListener(new FontChangedListener());
				selectCurrentFont(fontSelector);
			} else if (groupName.equalsIgnoreCase("Text Size")) {
				RadioGroup textSizeSelector = (RadioGroup) childView.findViewById(R.id.captions_options_text_size_selector);
				textSizeSelector.setOnCheckedChangeListener(new TextSizeChangedListener());
				selectCurrentTextSize(textSizeSelector);
			} else if (groupName.equalsIgnoreCase("Text Color")) {
				// Color buttons get click listeners, not a check-change listener, so the
				// setChecked in selectCurrentColor writes nothing to the builder. The opacity
				// group's check-change listener does fire when selectCurrentOpacity checks a
				// button.
				RadioGroup textColorSelector = initColorSelector(childView, CaptionsOptionsType.TEXT_COLOR);
				RadioGroup textOpacitySelector = initOpacitySelector(childView, CaptionsOptionsType.TEXT_COLOR);
				selectCurrentColor(textColorSelector, CaptionsOptionsType.TEXT_COLOR);
				selectCurrentOpacity(textOpacitySelector, CaptionsOptionsType.TEXT_COLOR);
			} else if (groupName.equalsIgnoreCase("Edge Type")) {
				// Edge buttons also use click listeners, so checking the current edge type here
				// does not change the builder.
				RadioGroup edgeTypeSelector = initEdgeSelector(childView);
				selectCurrentEdgeType(edgeTypeSelector);
			} else if (groupName.equalsIgnoreCase("Edge Color")) {
				RadioGroup edgeColorSelector = initColorSelector(childView, CaptionsOptionsType.EDGE_COLOR);
				RadioGroup edgeOpacitySelector = initOpacitySelector(childView, CaptionsOptionsType.EDGE_COLOR);
				selectCurrentColor(edgeColorSelector, CaptionsOptionsType.EDGE_COLOR);
				selectCurrentOpacity(edgeOpacitySelector, CaptionsOptionsType.EDGE_COLOR);
			} else if (groupName.equalsIgnoreCase("Highlight")) {
				RadioGroup highlightColorSelector = initColorSelector(childView, CaptionsOptionsType.HIGHLIGHT);
				RadioGroup highlightOpacitySelector = initOpacitySelector(childView, CaptionsOptionsType.HIGHLIGHT);
				selectCurrentColor(highlightColorSelector, CaptionsOptionsType.HIGHLIGHT);
				selectCurrentOpacity(highlightOpacitySelector, CaptionsOptionsType.HIGHLIGHT);
			} else if (groupName.equalsIgnoreCase("Background")) {
				RadioGroup backgroundColorSelector = initColorSelector(childView, CaptionsOptionsType.BACKGROUND);
				RadioGroup backgroundOpacitySelector = initOpacitySelector(childView, CaptionsOptionsType.BACKGROUND);
				selectCurrentColor(backgroundColorSelector, CaptionsOptionsType.BACKGROUND);
				selectCurrentOpacity(backgroundOpacitySelector, CaptionsOptionsType.BACKGROUND);
			} else {
				// Reached only if a title in CAPTIONS_OPTIONS has no matching branch here.
				throw new RuntimeException(String.format("Unknown groupName: '%s'", groupName));
			}

			return childView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Panels are not selectable list items; all input goes through the radio buttons
			// inside them.
			return false;
		}

		// Color buttons are gathered recursively because they may sit inside nested layouts. The
		// opacity group is handed to the listener so that a color click can read the opacity
		// currently checked.
		protected RadioGroup initColorSelector(View childView, CaptionsOptionsType optionType) {
			RadioGroup colorSelector = (RadioGroup) childView.findViewById(R.id.captions_options_color_selector);
			RadioGroup opacitySelector = (RadioGroup) childView.findViewById(R.id.captions_options_opacity_selector);
			List<RadioButton> colorSelectorButtons = CaptionsOptionsDialog.getChildRadioButtons(colorSelector);
			ColorSelectorClickListener colorSelectorClickListener = new ColorSelectorClickListener(colorSelectorButtons,
					optionType, opacitySelector);
			for (RadioButton button : colorSelectorButtons) {
				button.setOnClickListener(colorSelectorClickListener);
			}

			return colorSelector;
		}

		// For text, the "none" opacity is hidden and the light semi-transparent one is shown, so
		// text cannot be made fully transparent from this panel. Other color types keep the
		// layout's own visibility.
		protected RadioGroup initOpacitySelector(View childView, CaptionsOptionsType optionType) {
			RadioGroup opacitySelector = (RadioGroup) childView.findViewById(R.id.captions_options_opacity_selector);
			opacitySelector.setOnCheckedChangeListener(new OpacitySelectorChangedListener(optionType));
			if (optionType == CaptionsOptionsType.TEXT_COLOR) {
				opacitySelector.findViewById(R.id.captions_options_opacity_none).setVisibility(View.GONE);
				opacitySelector.findViewById(R.id.captions_options_opacity_semi_transparent_light).setVisibility(
						View.VISIBLE);
			}
			return opacitySelector;
		}

		// Same pattern as initColorSelector: one shared click listener serves every edge button
		// and does its own exclusive checking.
		protected RadioGroup initEdgeSelector(View childView) {
			RadioGroup edgeTypeSelector = (RadioGroup) childView.findViewById(R.id.captions_options_edge_type_selector);
			List<RadioButton> edgeTypeButtons = CaptionsOptionsDialog.getChildRadioButtons(edgeTypeSelector);
			EdgeTypeSelectorClickListener edgeTypeSelectorClickListener = new EdgeTypeSelectorClickListener(
					edgeTypeButtons, CaptionsOptionsType.EDGE_TYPE);
			for (RadioButton button : edgeTypeButtons) {
				button.setOnClickListener(edgeTypeSelectorClickListener);
			}

			return edgeTypeSelector;
		}

		protected void selectCurrentFont(RadioGroup fontSelector) {
			// Compares by identity against the platform Typeface constants. Any other typeface
			// leaves no font button checked.
			Typeface typeface = mCaptionsStyleBuilder.getTypeface();
			if (typeface == Typeface.DEFAULT) {
				fontSelector.check(R.id.captions_options_font_selection_normal);
			} else if (typeface == Typeface.MONOSPACE) {
				fontSelector.check(R.id.captions_options_font_selection_monospace);
			} else if (typeface == Typeface.SANS_SERIF) {
				fontSelector.check(R.id.captions_options_font_selection_sans_serif);
			} else if (typeface == Typeface.SERIF) {
				fontSelector.check(R.id.captions_options_font_selection_serif);
			}
		}

		protected void selectCurrentTextSize(RadioGroup textSizeSelector) {
			// Looks for exact float matches with the five sizes that TextSizeChangedListener
			// produces from base 14. For example, the 75% button gives 0.75 × 14 = 10.5. Any other
			// stored size checks nothing.
			Float textSize = mCaptionsStyleBuilder.getTextSize();
			if (textSize.floatValue() == 7.0f) {
				textSizeSelector.check(R.id.captions_options_text_size_50_percent);
			} else if (textSize.floatValue() == 10.5f) {
				textSizeSelector.check(R.id.captions_options_text_size_75_percent);
			} else if (textSize.floatValue() == 14.0f) {
				textSizeSelector.check(R.id.captions_options_text_size_100_percent);
			} else if (textSize.floatValue() == 21.0f) {
				textSizeSelector.check(R.id.captions_options_text_size_150_percent);
			} else if (textSize.floatValue() == 28.0f) {
				textSizeSelector.check(R.id.captions_options_text_size_200_percent);
			}
		}

		protected void selectCurrentColor(RadioGroup colorSelector, CaptionsOptionsType optionType) {
			// Maps each palette color resource value back to the tag on its button. The map is
			// rebuilt on each call from the fragment's resources.
			Map<Integer, String> colorToTagMap = new HashMap<Integer, String>() {
				{
					put(getResources().getColor(R.color.captions_red), getResources().getString(R.string.captions_red_tag));
					put(getResources().getColor(R.color.captions_yellow),
							getResources().getString(R.string.captions_yellow_tag));
					put(getResources().getColor(R.color.captions_green),
							getResources().getString(R.string.captions_green_tag));
					put(getResources().getColor(R.color.captions_cyan),
							getResources().getString(R.string.captions_cyan_tag));
					put(getResources().getColor(R.color.captions_blue),
							getResources().getString(R.string.captions_blue_tag));
					put(getResources().getColor(R.color.captions_magenta),
							getResources().getString(R.string.captions_magenta_tag));
					put(getResources().getColor(R.color.captions_white),
							getResources().getString(R.string.captions_white_tag));
					put(getResources().getColor(R.color.captions_black),
							getResources().getString(R.string.captions_black_tag));
				}
			};
			// getBuilderCurrentColor forces alpha to 255, so the lookup hits only when the palette
			// resource value also has alpha 255 and the same RGB. For example, a half-transparent
			// stored red finds the red tag if the red resource is opaque. With no match, no color
			// button is checked.
			int currentColor = getBuilderCurrentColor(optionType);
			String colorTag = colorToTagMap.get(currentColor);
			if (colorTag != null) {
				Log.d(TAG, String.format("Checking color button with tag %s", colorTag));
				((RadioButton) colorSelector.findViewWithTag(colorTag)).setChecked(true);
			}
		}

		protected void selectCurrentOpacity(RadioGroup opacitySelector, CaptionsOptionsType optionType) {
			// Compares the stored alpha byte with the four CaptionsStyle opacity levels. An alpha
			// outside them checks no button.
			int currentOpacity = getBuilderCurrentOpacity(optionType);
			if (currentOpacity == CaptionsStyle.OPACITY_TRANSPARENT) {
				opacitySelector.check(R.id.captions_options_opacity_none);
			} else if (currentOpacity == CaptionsStyle.OPACITY_SEMI_TRANSPARENT) {
				opacitySelector.check(R.id.captions_options_opacity_semi_transparent);
			} else if (currentOpacity == CaptionsStyle.OPACITY_SEMI_TRANSPARENT_LIGHT) {
				opacitySelector.check(R.id.captions_options_opacity_semi_transparent_light);
			} else if (currentOpacity == CaptionsStyle.OPACITY_OPAQUE) {
				opacitySelector.check(R.id.captions_options_opacity_opaque);
			}
		}

		protected void selectCurrentEdgeType(RadioGroup edgeTypeSelector) {
			// An anonymous EnumMap subclass filled in its initializer. Its keys cover all five
			// edge attributes that EdgeTypeSelectorClickListener can set.
			Map<EdgeAttribute, String> edgeTypeToTagMap = new EnumMap<CaptionsTextView.EdgeAttribute, String>(
					CaptionsTextView.EdgeAttribute.class) {
				{
					put(EdgeAttribute.NONE, getResources().getString(R.string.edge_none_tag));
					put(EdgeAttribute.UNIFORM, getResources().getString(R.string.edge_uniform_tag));
					put(EdgeAttribute.DEPRESSED, getResources().getString(R.string.edge_depressed_tag));
					put(EdgeAttribute.RAISED, getResources().getString(R.string.edge_raised_tag));
					put(EdgeAttribute.DROP_SHADOW, getResources().getString(R.string.edge_drop_shadow_tag));
				}
			};

			// A null or unmapped attribute yields no tag, and then nothing is checked.
			EdgeAttribute edgeAttribute = mCaptionsStyleBuilder.getEdgeAttribute();
			String edgeTag = edgeTypeToTagMap.get(edgeAttribute);
			if (edgeTag != null) {
				Log.d(TAG, String.format("Checking edge type button with tag %s", edgeTag));
				((RadioButton) edgeTypeSelector.findViewWithTag(edgeTag)).setChecked(true);
			}
		}

		/**
		 * Gets the current color (without opacity) settings for the color
		 * type in question
		 * 
		 * @return Returns the color settings for the requested color type
		 */
		protected int getBuilderCurrentColor(CaptionsOptionsType optionType) {
			// Same four-way dispatch as getBuilderCurrentOpacity and getCurrentColor in the
			// opacity listener. A non-color type such as FONT throws.
			int color;
			if (optionType == CaptionsOptionsType.TEXT_COLOR) {
				color = mCaptionsStyleBuilder.getTextColor();
			} else if (optionType == CaptionsOptionsType.EDGE_COLOR) {
				color = mCaptionsStyleBuilder.getEdgeColor();
			} else if (optionType == CaptionsOptionsType.BACKGROUND) {
				color = mCaptionsStyleBuilder.getBackgroundColor();
			} else if (optionType == CaptionsOptionsType.HIGHLIGHT) {
				color = mCaptionsStyleBuilder.getHighlightColor();
			} else {
				throw new IllegalArgumentException(String.format("Cannot get the color of %s. It is not a color.",
						optionType));
			}
			// Color.rgb rebuilds the value with alpha fixed at 255 so it can be compared with
			// palette colors. For example, 0x80FF0000 becomes 0xFFFF0000.
			return Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
		}

		/**
		 * Gets the current opacity settings for the color type in question,
		 * 
		 * @return Returns the opacity settings for the requested color type
		 */
		protected int getBuilderCurrentOpacity(CaptionsOptionsType optionType) {
			// Reads the same builder color as getBuilderCurrentColor but keeps only the alpha
			// byte, 0 to 255. For example, 0x80FF0000 gives 128.
			int color;
			if (optionType == CaptionsOptionsType.TEXT_COLOR) {
				color = mCaptionsStyleBuilder.getTextColor();
			} else if (optionType == CaptionsOptionsType.EDGE_COLOR) {
				color = mCaptionsStyleBuilder.getEdgeColor();
			} else if (optionType == CaptionsOptionsType.BACKGROUND) {
				color = mCaptionsStyleBuilder.getBackgroundColor();
			} else if (optionType == CaptionsOptionsType.HIGHLIGHT) {
				color = mCaptionsStyleBuilder.getHighlightColor();
			} else {
				throw new IllegalArgumentException(String.format("Cannot get the color of %s. It is not a color.",
						optionType));
			}
			return Color.alpha(color);
		}
	};

	/**
	 * Traverses a groupView for RadioButton children and returns a list of all the RadioButton children found
	 * 
	 * @return a list of the RadioButton children
	 */
	protected static List<RadioButton> getChildRadioButtons(ViewGroup groupView) {
		// Searches depth-first, so a nested ViewGroup is searched before later siblings and
		// buttons come back in layout order. A RadioButton is not a ViewGroup, so the first check
		// never hides a button. Views of any other kind are skipped.
		List<RadioButton> radioButtons = new ArrayList<RadioButton>();
		for (int i = 0; i < groupView.getChildCount(); i++) {
			View childView = groupView.getChildAt(i);
			if (childView instanceof ViewGroup) {
				radioButtons.addAll(getChildRadioButtons((ViewGroup) childView));
			} else if (childView instanceof RadioButton) {
				radioButtons.add((RadioButton) childView);
			}
		}

		return radioButtons;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mDialogView = inflater.inflate(R.layout.captions_options_dialog, null);
		mContext = getActivity();
		// Edits go to a copy of the manager's style. The manager changes only when onDismiss
		// stores the style built from this builder.
		mCaptionsStyleBuilder = CaptionsStyle.newBuilder(mContext).copyFrom(
				CaptionsManager.getInstance(mContext).getStyle());
		mExampleCaptionsContainer = (LinearLayout) mDialogView
				.findViewById(R.id.captions_options_example_captions_container);
		mExampleCaptions = (CaptionsTextView) mDialogView.findViewById(R.id.captions_options_example_captions);
		mCaptionsOptionsList = (ExpandableListView) mDialogView.findViewById(R.id.captions_options_list);
		mDoneButton = (Button) mDialogView.findViewById(R.id.captions_options_done_button);
		// Attached only after mContext and the builder are set, because group and child views read
		// both as soon as the list draws.
		mCaptionsOptionsList.setAdapter(mCaptionsOptionsListAdapter);
		mDoneButton.setOnClickListener(mOnDoneClicked);

		// Get the screen dimensions
		Rect dims = new Rect();
		// Measures the part of the activity window that is visible, which the size fractions below
		// are applied to.
		Window window = ((Activity) mContext).getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(dims);

		// Fractions of the visible frame used as the dialog's minimum size. Large displays get a
		// slightly shorter dialog.
		final float SCREEN_HEIGHT_PERCENT_DIALOG = 0.95f;
		final float SCREEN_HEIGHT_PERCENT_DIALOG_LARGE = 0.90f;
		final float SCREEN_WIDTH_PERCENT_DIALOG = 0.95f;
		float screenHeightPercentDialog;
		// For example, a frame 1920 pixels high gives a minimum height of 1824 (1920 × 0.95)
		// normally, and 1728 (1920 × 0.90) when large, after Math.round.
		if (mIsLargeDisplay) {
			screenHeightPercentDialog = SCREEN_HEIGHT_PERCENT_DIALOG_LARGE;
		} else {
			screenHeightPercentDialog = SCREEN_HEIGHT_PERCENT_DIALOG;
		}

		// Set the dialog view dimensions
		mDialogView.setMinimumHeight(Math.round(dims.height() * screenHeightPercentDialog));
		// For example, a frame 1080 pixels wide gives 1080 × 0.95 = 1026 pixels of minimum width
		// on any display size.
		mDialogView.setMinimumWidth(Math.round(dims.width() * SCREEN_WIDTH_PERCENT_DIALOG));

		// update the example captions
		updateExampleCaptions();

		return mDialogView;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// Removes the title bar so the custom layout fills the dialog. Window features have to be
		// requested before the dialog's content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Stores the built style on every dismissal, so Done and any other way of closing the
		// dialog both keep the edits.
		CaptionsManager.getInstance(mContext).setStyle(getStyle());
		super.onDismiss(dialog);
	}

	/**
	 * @return Returns the generated <code>CaptionsStyle</code> created from the settings chosen by the user
	 */
	protected CaptionsStyle getStyle() {
		// Builds a new style from the builder's current values. It is called for each preview
		// refresh and again on dismissal.
		return mCaptionsStyleBuilder.create();
	}

	protected void updateExampleCaptions() {
		// Applies the whole style at once, so any single change refreshes every attribute of the
		// preview.
		CaptionsStyle style = getStyle();
		Log.i(TAG, style.toString());
		// The container takes the caption background color so the preview area shows it behind the
		// text.
		mExampleCaptionsContainer.setBackgroundColor(style.backgroundColor);
		mExampleCaptions.setStyle(style);
		// Both views are invalidated and a layout is requested, because a font or size change can
		// change the preview's measured size.
		mExampleCaptions.invalidate();
		mExampleCaptionsContainer.invalidate();
		mDialogView.requestLayout();
	}

	private OnClickListener mOnDoneClicked = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Dismissal goes through onDismiss, which saves the style.
			dismiss();
		}
	};

	protected class FontChangedListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup optionSelector, int checkedId) {
			// Writes the typeface mapped from the checked id, then refreshes the preview from the
			// builder.
			mCaptionsStyleBuilder.setTypeface(getTypeface(checkedId));
			updateExampleCaptions();
		}

		private Typeface getTypeface(int optionId) {
			if (optionId == R.id.captions_options_font_selection_normal) {
				return Typeface.DEFAULT;
			} else if (optionId == R.id.captions_options_font_selection_monospace) {
				return Typeface.MONOSPACE;
			} else if (optionId == R.id.captions_options_font_selection_serif) {
				return Typeface.SERIF;
			} else if (optionId == R.id.captions_options_font_selection_sans_serif) {
				return Typeface.SANS_SERIF;
			}

			// Unknown ids, including -1 when the group's check is cleared, fall back to the
			// default typeface.
			return Typeface.DEFAULT;
		}

	}

	protected class TextSizeChangedListener implements RadioGroup.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(RadioGroup optionSelector, int checkedId) {
			Log.d("TextSizeChangedListener", String.format("Text Size %d selected", checkedId));
			// Stores an absolute size, not the multiplier, so selectCurrentTextSize can map it
			// back to a button.
			mCaptionsStyleBuilder.setTextSize(getTextSize(checkedId));
			updateExampleCaptions();
		}

		private float getTextSize(int optionId) {
			// The multiplier defaults to 1.0, so an unknown id gives the base 14. For example, the
			// 150% button yields 1.5 × 14 = 21.0, the value selectCurrentTextSize checks for.
			float sizeMultipler = 1.0f;
			if (optionId == R.id.captions_options_text_size_50_percent) {
				sizeMultipler = 0.5f;
			} else if (optionId == R.id.captions_options_text_size_75_percent) {
				sizeMultipler = 0.75f;
			} else if (optionId == R.id.captions_options_text_size_100_percent) {
				sizeMultipler = 1.0f;
			} else if (optionId == R.id.captions_options_text_size_150_percent) {
				sizeMultipler = 1.5f;
			} else if (optionId == R.id.captions_options_text_size_200_percent) {
				sizeMultipler = 2.0f;
			}

			Log.i("TextSizeChangeListener", String.format("sizeMultipler is %f", sizeMultipler));
			return sizeMultipler * 14.0f;
		}

	}

	/**
	 * One instance per color option. mOptionType decides which builder color it reads and writes,
	 * so the same class serves text, edge, highlight and background.
	 */
	protected class OpacitySelectorChangedListener implements RadioGroup.OnCheckedChangeListener {

		protected final CaptionsOptionsType mOptionType;

		public OpacitySelectorChangedListener(CaptionsOptionsType optionType) {
			mOptionType = optionType;
		}

		@Override
		public void onCheckedChanged(RadioGroup opacitySelector, int checkedId) {
			Log.d("OpacitySelectorChangedListener",
					String.format("Opacity changed for %s", mOptionType.toString()));
			// Keeps the stored RGB and replaces only the alpha, so a color chosen earlier survives
			// an opacity change.
			int currentColor = getColorWithOpacity(checkedId);
			setBuilderColor(currentColor);
			updateExampleCaptions();
		}

		protected int getColorWithOpacity(int optionId) {
			// Starts from the builder's full ARGB value. An unknown id, such as -1 after the check
			// is cleared, returns it unchanged. For example, stored 0xFFFFFF00 with the
			// semi-transparent button keeps RGB FFFF00 and takes OPACITY_SEMI_TRANSPARENT as its
			// alpha.
			int color = getCurrentColor();
			if (optionId == R.id.captions_options_opacity_none) {
				color = Color.argb(CaptionsStyle.OPACITY_TRANSPARENT, Color.red(color), Color.green(color),
						Color.blue(color));
			} else if (optionId == R.id.captions_options_opacity_semi_transparent) {
				color = Color.argb(CaptionsStyle.OPACITY_SEMI_TRANSPARENT, Color.red(color), Color.green(color),
						Color.blue(color));
			} else if (optionId == R.id.captions_options_opacity_semi_transparent_light) {
				color = Color.argb(CaptionsStyle.OPACITY_SEMI_TRANSPARENT_LIGHT, Color.red(color), Color.green(color),
						Color.blue(color));
			} else if (optionId == R.id.captions_options_opacity_opaque) {
				color = Color.argb(CaptionsStyle.OPACITY_OPAQUE, Color.red(color), Color.green(color), Color.blue(color));
			}
			return color;
		}

		protected int getCurrentColor() {
			int color;
			if (mOptionType == CaptionsOptionsType.TEXT_COLOR) {
				color = mCaptionsStyleBuilder.getTextColor();
			} else if (mOptionType == CaptionsOptionsType.EDGE_COLOR) {
				color = mCaptionsStyleBuilder.getEdgeColor();
			} else if (mOptionType == CaptionsOptionsType.BACKGROUND) {
				color = mCaptionsStyleBuilder.getBackgroundColor();
			} else if (mOptionType == CaptionsOptionsType.HIGHLIGHT) {
				color = mCaptionsStyleBuilder.getHighlightColor();
			} else {
				// Reached for FONT, TEXT_SIZE or EDGE_TYPE, which have no color.
				throw new IllegalArgumentException(String.format("Unknown CaptionsOptionsType: %s",
						mOptionType.toString()));
			}

			return color;
		}

		/**
		 * Non-color types fall through without effect. In onCheckedChanged, getCurrentColor would
		 * already have thrown for them.
		 */
		protected void setBuilderColor(int color) {
			if (mOptionType == CaptionsOptionsType.TEXT_COLOR) {
				mCaptionsStyleBuilder.setTextColor(color);
			} else if (mOptionType == CaptionsOptionsType.EDGE_COLOR) {
				mCaptionsStyleBuilder.setEdgeColor(color);
			} else if (mOptionType == CaptionsOptionsType.BACKGROUND) {
				mCaptionsStyleBuilder.setBackgroundColor(color);
			} else if (mOptionType == CaptionsOptionsType.HIGHLIGHT) {
				mCaptionsStyleBuilder.setHighlightColor(color);
			}
		}
	}

	/**
	 * Shared by all buttons of one color panel. It combines the clicked palette color with the
	 * panel's checked opacity and handles checking itself.
	 */
	protected class ColorSelectorClickListener implements OnClickListener {
		protected List<RadioButton> mColorButtons;
		protected CaptionsOptionsType mOptionType;
		protected RadioGroup mOpacitySelector;

		public ColorSelectorClickListener(List<RadioButton> colorButtons, CaptionsOptionsType optionType,
				RadioGroup opacitySelector) {
			mColorButtons = colorButtons;
			mOptionType = optionType;
			mOpacitySelector = opacitySelector;
		}

		@Override
		public void onClick(View v) {
			// Opacity is read from its own group. If none is checked, the id is -1 and the palette
			// color keeps its resource alpha.
			int checkedOpacityId = mOpacitySelector.getCheckedRadioButtonId();
			Log.i("ColorSelector", "Color selected: " + v);
			RadioButton clickedButton = (RadioButton) v;
			int clickedButtonColor = getColorWithOpacity(getSelectedColor(clickedButton), checkedOpacityId);
			setBuilderColor(clickedButtonColor);
			// Buttons may sit in nested layouts, so single selection is enforced by hand instead
			// of being left to the RadioGroup.
			resetButtons(clickedButton);
			updateExampleCaptions();
		}

		private int getSelectedColor(RadioButton clickedColorButton) {
			Resources resources = getResources();
			// Black is the fallback when the tag matches no palette tag. The tag is cast to
			// String, so each color button must carry a String tag.
			int clickedButtonColor = Color.BLACK;
			String clickedButtonTag = (String) clickedColorButton.getTag();
			Log.d(TAG, String.format("clickedColorButton tag is %s", clickedButtonTag));
			if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.captions_red_tag))) {
				clickedButtonColor = resources.getColor(R.color.captions_red);
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.captions_yellow_tag))) {
				clickedButtonColor = resources.getColor(R.color.captions_yellow);
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.captions_green_tag))) {
				clickedButtonColor = resources.getColor(R.color.captions_green);
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.captions_cyan_tag))) {
				clickedButtonColor = resources.getColor(R.color.captions_cyan);
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.captions_blue_tag))) {
				clickedButtonColor = resources.getColor(R.color.captions_blue);
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.captions_magenta_tag))) {
				clickedButtonColor = resources.getColor(R.color.captions_magenta);
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.captions_white_tag))) {
				clickedButtonColor = resources.getColor(R.color.captions_white);
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.captions_black_tag))) {
				clickedButtonColor = resources.getColor(R.color.captions_black);
			}

			return clickedButtonColor;
		}

		/**
		 * Same alpha replacement as in OpacitySelectorChangedListener, but applied to the clicked
		 * palette color instead of the builder's current one.
		 */
		private int getColorWithOpacity(int color, int optionId) {
			if (optionId == R.id.captions_options_opacity_none) {
				color = Color.argb(CaptionsStyle.OPACITY_TRANSPARENT, Color.red(color), Color.green(color),
						Color.blue(color));
			} else if (optionId == R.id.captions_options_opacity_semi_transparent) {
				color = Color.argb(CaptionsStyle.OPACITY_SEMI_TRANSPARENT, Color.red(color), Color.green(color),
						Color.blue(color));
			} else if (optionId == R.id.captions_options_opacity_semi_transparent_light) {
				color = Color.argb(CaptionsStyle.OPACITY_SEMI_TRANSPARENT_LIGHT, Color.red(color), Color.green(color),
						Color.blue(color));
			} else if (optionId == R.id.captions_options_opacity_opaque) {
				color = Color.argb(CaptionsStyle.OPACITY_OPAQUE, Color.red(color), Color.green(color), Color.blue(color));
			}
			return color;
		}

		/**
		 * Unchecks every collected button and then checks the clicked one, leaving exactly one of
		 * them checked.
		 */
		private void resetButtons(RadioButton clicked) {
			for (RadioButton button : mColorButtons) {
				button.setChecked(false);
			}

			clicked.setChecked(true);
		}

		/**
		 * Non-color types are ignored. initColorSelector only passes TEXT_COLOR, EDGE_COLOR,
		 * HIGHLIGHT or BACKGROUND.
		 */
		private void setBuilderColor(int color) {
			if (mOptionType == CaptionsOptionsType.TEXT_COLOR) {
				mCaptionsStyleBuilder.setTextColor(color);
			} else if (mOptionType == CaptionsOptionsType.EDGE_COLOR) {
				mCaptionsStyleBuilder.setEdgeColor(color);
			} else if (mOptionType == CaptionsOptionsType.BACKGROUND) {
				mCaptionsStyleBuilder.setBackgroundColor(color);
			} else if (mOptionType == CaptionsOptionsType.HIGHLIGHT) {
				mCaptionsStyleBuilder.setHighlightColor(color);
			}
		}
	}

	/**
	 * Click listener for the edge-type panel. Like the color listener, it enforces single
	 * selection itself over buttons gathered from nested layouts.
	 */
	protected class EdgeTypeSelectorClickListener implements View.OnClickListener {

		protected List<RadioButton> mEdgeTypeButtons;
		protected CaptionsOptionsType mOptionType;

		public EdgeTypeSelectorClickListener(List<RadioButton> edgeTypeButtons, CaptionsOptionsType optionType) {
			mEdgeTypeButtons = edgeTypeButtons;
			mOptionType = optionType;
		}

		@Override
		public void onClick(View v) {
			Log.i("EdgeTypeSelectorClickListener", "Edge Type selected: " + v);
			RadioButton clickedButton = (RadioButton) v;
			// The button state is fixed first, then the builder is written. The preview refresh
			// comes last so it shows the new edge.
			resetButtons(clickedButton);
			setBuilderEdgeAttribute(getSelectedEdgeType(clickedButton));
			updateExampleCaptions();
		}

		private EdgeAttribute getSelectedEdgeType(RadioButton clickedEdgeButton) {
			// NONE is the fallback for a tag that matches none of the five edge tags. As with
			// colors, the tag must be a String.
			EdgeAttribute edgeAttribute = EdgeAttribute.NONE;
			String clickedButtonTag = (String) clickedEdgeButton.getTag();
			Log.d(TAG, String.format("clickedEdgeButton tag is %s", clickedButtonTag));
			if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.edge_depressed_tag))) {
				edgeAttribute = EdgeAttribute.DEPRESSED;
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.edge_drop_shadow_tag))) {
				edgeAttribute = EdgeAttribute.DROP_SHADOW;
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.edge_none_tag))) {
				edgeAttribute = EdgeAttribute.NONE;
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.edge_raised_tag))) {
				edgeAttribute = EdgeAttribute.RAISED;
			} else if (clickedButtonTag.equalsIgnoreCase(getResources().getString(R.string.edge_uniform_tag))) {
				edgeAttribute = EdgeAttribute.UNIFORM;
			}

			return edgeAttribute;
		}

		private void setBuilderEdgeAttribute(EdgeAttribute edgeAttribute) {
			// Always true for the instance built by initEdgeSelector, which passes EDGE_TYPE.
			if (mOptionType == CaptionsOptionsType.EDGE_TYPE) {
				mCaptionsStyleBuilder.setEdgeAttribute(edgeAttribute);
			}
		}

		/**
		 * Unchecks all edge buttons and then checks the clicked one, so exactly one stays checked.
		 */
		private void resetButtons(RadioButton clicked) {
			for (RadioButton button : mEdgeTypeButtons) {
				button.setChecked(false);
			}

			clicked.setChecked(true);
		}
	}
}
