package com.sybenia.android.neutron.ds20.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData

/** The design system's icon-only button: it shows an [IconButtonData]'s icon and is read out by its description. */
open class PaladinIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        isFocusable = true
    }

    /** Shows [buttonData]; null clears the icon. */
    fun setButtonData(buttonData: IconButtonData?) {
        if (buttonData == null) {
            setImageDrawable(null)
            contentDescription = null
        } else {
            setImageResource(buttonData.icon)
            contentDescription = buttonData.contentDescription.get(resources)
        }
    }
}
