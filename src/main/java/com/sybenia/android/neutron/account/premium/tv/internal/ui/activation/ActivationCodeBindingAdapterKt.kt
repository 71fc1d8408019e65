/*
 * A data binding adapter that spreads an activation code across seven TextViews inside the bound
 * ViewGroup, one character per view, looked up by the ids char1 to char7.
 */
@file:JvmName("ActivationCodeBindingAdapterKt")

package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.account.premium.tv.R

private const val NUMBER_OF_CHARACTERS_ALLOWED = 7

@BindingAdapter("activationCode")
fun setActivationCode(view: ViewGroup, code: String?) {
    // A null or shorter code leaves the views as they were; a longer code shows only its first
    // seven characters, e.g. "ABCDEFGH" fills char1 to char7 with A to G and drops H.
    if (code != null && code.length >= NUMBER_OF_CHARACTERS_ALLOWED) {
        arrayListOf<TextView>(
            view.findViewById(R.id.char1),
            view.findViewById(R.id.char2),
            view.findViewById(R.id.char3),
            view.findViewById(R.id.char4),
            view.findViewById(R.id.char5),
            view.findViewById(R.id.char6),
            view.findViewById(R.id.char7)
        ).forEachIndexed { index, textView ->
            textView.text = code[index].toString()
        }
    }
}
