package com.sybenia.android.neutron.ds20.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.sybenia.android.neutron.ds20.ui.model.button.ButtonData

/**
 * The design system's text button; its look comes from the theme and the layout's attributes.
 */
open class PaladinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** Shows [buttonData]'s label; null clears it. */
    fun setButtonData(buttonData: ButtonData?) {
        text = buttonData?.text?.get(resources)
    }
}
