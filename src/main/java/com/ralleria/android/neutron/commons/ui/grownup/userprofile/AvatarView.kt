package com.ralleria.android.neutron.commons.ui.grownup.userprofile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.sybenia.shared.android.util.text.IText
import java.util.Locale

/**
 * A letter avatar: shows the first letter of a profile's name, in upper case, centred.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    /** Shows the initial of [name]; a blank or null name shows nothing. */
    fun setText(name: String?) {
        super.setText(name?.trim()?.firstOrNull()?.toString()?.uppercase(Locale.getDefault()).orEmpty())
    }

    /** Shows the initial of the resolved [name], as the profile header binds it. */
    fun setText(name: IText?) = setText(name?.get(resources)?.toString())
}
