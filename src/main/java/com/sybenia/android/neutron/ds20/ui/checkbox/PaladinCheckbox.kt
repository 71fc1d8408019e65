package com.sybenia.android.neutron.ds20.ui.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.sybenia.shared.android.util.text.IText

/**
 * The design system's check box; its look comes from the theme and the layout's attributes. Each
 * change of its state, by the user or by code, goes to the [OnCheckedChangeListener] set on it.
 */
open class PaladinCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    /** Shows [text] (null: none) as the box's label. */
    fun setText(text: IText?) {
        setText(text?.get(resources))
    }

    /** Sets [listener] (null: none) to hear each change of the checked state. */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener?.let { l -> CompoundButton.OnCheckedChangeListener { _, isChecked -> l.onCheckedChanged(isChecked) } })
    }
}
