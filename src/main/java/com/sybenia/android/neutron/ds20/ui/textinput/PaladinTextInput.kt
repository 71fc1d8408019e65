package com.sybenia.android.neutron.ds20.ui.textinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * The design system's text field: the [editText] the user types in and, beside it, the
 * [passwordToggleButton] that shows or hides a password's characters. [setAfterTextChanged] hears
 * the field's text after each change.
 */
open class PaladinTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val editText: EditText = EditText(context)

    val passwordToggleButton: ImageButton = ImageButton(context)

    private var afterTextChanged: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(passwordToggleButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        passwordToggleButton.setOnClickListener {
            val hidden = editText.transformationMethod is PasswordTransformationMethod
            editText.transformationMethod =
                if (hidden) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            editText.setSelection(editText.text.length)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                afterTextChanged?.invoke(s?.toString().orEmpty())
            }
        })
    }

    /** [afterTextChanged] gets the field's whole text after each change, in place of any earlier one. */
    fun setAfterTextChanged(afterTextChanged: (String) -> Unit) {
        this.afterTextChanged = afterTextChanged
    }
}
