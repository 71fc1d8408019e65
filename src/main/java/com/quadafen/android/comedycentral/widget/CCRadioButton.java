/*
 * Radio button that sets its typeface from the first `TypefaceTextView` attribute, looked up as a
 * `FONTFACE` name plus ".otf" through `FontManager`. It skips this in the layout editor. It
 * reports its own class name in accessibility events and node info. The one-argument constructor
 * sets no custom font.
 */
package com.quadafen.android.comedycentral.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RadioButton;

import com.quadafen.android.comedycentral.R;
import com.quadafen.android.comedycentral.managers.FontManager;

public class CCRadioButton extends RadioButton {

	public CCRadioButton(Context context) {
		super(context);
	}
	
	public CCRadioButton(Context context, AttributeSet attrs) {
		// This delegates to the three-argument constructor, so the font set-up there
		// also runs for this constructor.
		this(context, attrs, R.attr.radioButtonStyle);
	}
	
	public CCRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// Font loading runs only outside the layout editor preview.
		if (!isInEditMode()) {
			TypedArray ta = context.obtainStyledAttributes(attrs,
					R.styleable.TypefaceTextView);
	
			// The attribute index picks a `FONTFACE` constant, defaulting to the first. Its name
			// is combined with ".otf" to form the font file name.
			setTypeface(FontManager.loadFont(context,
					FontManager.FONTFACE.values()[ta.getInt(0, 0)] + ".otf"));
	
			ta.recycle();
		}
	}
	
	@Override
	public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(event);
		event.setClassName(CCRadioButton.class.getName());
	}
	
	@Override
	public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
		info.setClassName(CCRadioButton.class.getName());
	}
}
