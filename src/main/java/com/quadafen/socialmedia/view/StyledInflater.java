package com.quadafen.socialmedia.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.InputType;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.quadafen.socialmedia.R;
import com.quadafen.socialmedia.model.view.theme.SpinnerStyle;
import com.quadafen.socialmedia.model.view.theme.Theme;
import com.quadafen.socialmedia.util.ViewUtility;

import java.util.Calendar;

/**
 * Inflates theme-styled views using LayoutInflater
 */
public class StyledInflater {

    private LayoutInflater inflater;
    private Theme theme;
    private ThemeStyler themeStyler;

    /**
     * @see StyledInflater#StyledInflater(LayoutInflater, Theme)
     * The context passed into this constructor will be used to acquire a LayoutInflater
     */
    public StyledInflater(Context context, Theme theme) {
        this(LayoutInflater.from(context), theme);
    }

    /**
     * This StyledInflater will inflate views with the given LayoutInflater instance
     */
    public StyledInflater(LayoutInflater inflater, Theme theme) {
        this.inflater = inflater;
        this.theme = theme;
        themeStyler = new ThemeStyler(theme);
    }

    /**
     * Returns a styled TextView containing the given title and wrapped with LinearLayout.
     */
    public Pair<TextView, LinearLayout> inflateAndStyleGroupTitle(String title) {
        // Inflating with a null root drops the XML root's layout_ attributes; the caller attaches
        // the returned layout to its own parent.
        LinearLayout parentLayout =
                (LinearLayout) inflater.inflate(R.layout.dialog_grouptitle, null);
        // The child is found by its layout id here, before the generated ids below replace it.
        // Reversing that order would make findViewById miss.
        TextView titleTextView = (TextView) parentLayout.findViewById(R.id.grouptitle_textview);
        titleTextView.setText(title);

        // Assign generated IDs to the layout and its child view
        parentLayout.setId(ViewUtility.generateViewId());
        // Generated ids keep several copies of this layout in one hierarchy from sharing the same
        // XML ids.
        titleTextView.setId(ViewUtility.generateViewId());
        themeStyler.styleGroupTitle(titleTextView);
        return new Pair<TextView, LinearLayout>(titleTextView, parentLayout);
    }

    public Pair<TextView, LinearLayout> inflateAndStyleBlockText(String textString) {
        LinearLayout parentLayout = (LinearLayout) inflater.inflate(R.layout.dialog_blocktext, null);
        TextView textTextView = (TextView) parentLayout.findViewById(R.id.blocktext_textview);
        textTextView.setText(Html.fromHtml(textString));

        // Assign generated IDs to the layout and its child view
        parentLayout.setId(ViewUtility.generateViewId());
        textTextView.setId(ViewUtility.generateViewId());
        // This checks the raw string before HTML parsing. Only text holding a closing anchor tag
        // gets the pressed-state background.
        boolean lookForLinks = textString.contains("</a>");
        themeStyler.styleBlockText(textTextView, lookForLinks);
        return new Pair<TextView, LinearLayout>(textTextView, parentLayout);
    }

    /**
     * Returns a styled Button containing the given text and wrapped with LinearLayout.
     */
    public Pair<Button, LinearLayout> inflateAndStyleButton(String buttonText) {
        LinearLayout parentLayout = (LinearLayout) inflater.inflate(R.layout.dialog_button, null);
        Button button = (Button) parentLayout.findViewById(R.id.button_button);
        button.setText(buttonText);

        // Assign generated IDs to the layout and its child view
        parentLayout.setId(ViewUtility.generateViewId());
        button.setId(ViewUtility.generateViewId());
        themeStyler.styleButton(button);
        return new Pair<Button, LinearLayout>(button, parentLayout);
    }

    /**
     * Returns a styled EditText containing the given text hint and wrapped with LinearLayout.
     */
    public Pair<EditText, LinearLayout> inflateAndStyleEditText(String inputHint, int inputType) {
        LinearLayout parentLayout = (LinearLayout) inflater.inflate(R.layout.dialog_input, null);
        EditText input = (EditText) parentLayout.findViewById(R.id.input_edittext);
        input.setHint(inputHint);
        input.setInputType(inputType);

        // Assign generated IDs to the layout and its child view
        parentLayout.setId(ViewUtility.generateViewId());
        input.setId(ViewUtility.generateViewId());
        themeStyler.styleEditText(input);
        return new Pair<EditText, LinearLayout>(input, parentLayout);
    }

    /** Returns a styled Spinner containing the given items and wrapped with RelativeLayout. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Pair<Spinner, RelativeLayout> inflateAndStyleSpinner(String[] spinnerItems) {
        RelativeLayout parentLayout = (RelativeLayout) inflater.inflate(R.layout.dialog_spinner, null);
        // The spinner and arrow are looked up by their layout ids before those ids are replaced
        // below.
        Spinner spinner = (Spinner) parentLayout.findViewById(R.id.spinner_spinner);
        ImageView icon = (ImageView) parentLayout.findViewById(R.id.spinner_arrow_image);

        // Assign generated IDs to the layout and its child views
        parentLayout.setId(ViewUtility.generateViewId());
        spinner.setId(ViewUtility.generateViewId());
        icon.setId(ViewUtility.generateViewId());

        // A custom array adapter applies the theme's style to the spinner items.
        SpinnerStyle spinnerStyle = theme.getSpinnerStyle();
        // The adapter's context is the inflater's, so the context given to the constructor also
        // backs the spinner rows.
        spinner.setAdapter(new StyledArrayAdapter(inflater.getContext(), spinnerItems, theme));

        ViewUtility.setBackground(spinner, spinnerStyle.getBackgroundStyle().generateBackgroundDrawable());
        // SRC_ATOP paints the arrow in the theme color while keeping the icon's own transparent
        // areas.
        icon.getDrawable().setColorFilter(spinnerStyle.getArrowIconColor(), PorterDuff.Mode.SRC_ATOP);
        return new Pair(spinner, parentLayout);
    }

    /** Factory method for creating a date picker with a given hint */
    public Pair<EditText, LinearLayout> inflateAndStyleDatePicker(final String hint,
                                                                  final boolean limitToCurrentDate) {
        final Pair<EditText, LinearLayout> editTextInput = inflateAndStyleEditText(hint, InputType.TYPE_CLASS_DATETIME);
        // Focus that arrives without a touch, such as keyboard navigation, still opens the picker.
        // Touch focus never reaches here because touches are consumed below.
        editTextInput.first.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePicker(editTextInput.first, hint, limitToCurrentDate);
                }
            }
        });

        editTextInput.first.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opening only on ACTION_UP gives one dialog per tap rather than one per touch
                // event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showDatePicker(editTextInput.first, hint, limitToCurrentDate);
                }
                // Consuming every touch stops the EditText from taking focus, placing a cursor or
                // raising the keyboard on tap.
                return true; // consume touch
            }
        });
        // nullify keys
        editTextInput.first.setKeyListener(null);
        return editTextInput;
    }

    /** Brings up the Android date picker for a specified EditText */
    private void showDatePicker(final EditText editText, String title, boolean limitToCurrentDate) {
        // month is zero-based here, as Calendar and DatePickerDialog expect, while the field text
        // holds a one-based month.
        int day = 0, month = 0, year = 0;
        boolean textIsParseable = false;

        // If dialog was already set, get the previous date and base the starting selected date off that value
        final Calendar c = Calendar.getInstance();
        if (editText.getText().length() > 0) {
            String[] existingDate = editText.getText().toString().split("/");
            // Only text of exactly three slash-separated parts, in month/day/year order, seeds the
            // picker. Anything else falls back to today.
            if (existingDate.length == 3) {
                textIsParseable = true;
                year = Integer.parseInt(existingDate[2]);
                month = Integer.parseInt(existingDate[0]) - 1;
                day = Integer.parseInt(existingDate[1]);
            }
        }

        // Default to the current date
        if (!textIsParseable) {
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // This writes two-digit month and day. For example, monthOfYear 2 and dayOfMonth 5
                // give "03/05/" followed by the year, which the parser above reads back as month
                // index 2.
                editText.setText(new StringBuilder()
                        .append((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)).append('/')
                        .append(dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth).append('/')
                        .append(year).toString());

            }
        };
        // Opening the dialog needs the inflater's context, so that context must be able to show
        // dialogs.
        DatePickerDialog dialog = new DatePickerDialog(inflater.getContext(), dateSetListener, year, month, day);
        dialog.setTitle(title);

        // Limit date selection to current day, if needed.
        if (limitToCurrentDate && dialog.getDatePicker() != null) {
            // The limit is the moment the picker was opened, taken from c, not midnight of that
            // day.
            dialog.getDatePicker().setMaxDate(c.getTime().getTime());
        }
        dialog.show();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
