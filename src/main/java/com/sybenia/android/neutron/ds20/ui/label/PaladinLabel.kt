package com.sybenia.android.neutron.ds20.ui.label

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sybenia.shared.android.util.text.IText

/** The design system's label: a short text on a tag (a live tag, a discount badge). */
class PaladinLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Shows [text] resolved against the label's resources; null clears the label. */
    fun setText(text: IText?) {
        setText(text?.get(resources))
    }
}
