package com.sybenia.android.neutron.ds20.ui.checkbox

import androidx.databinding.BindingAdapter

/** Layout attribute of the check box: the listener of its checked state. */
@BindingAdapter("listener")
fun setListener(checkbox: PaladinCheckbox, listener: PaladinCheckbox.OnCheckedChangeListener?) {
    checkbox.setOnCheckedChangeListener(listener)
}

/** Layout attribute of the check box: whether it is checked. */
@BindingAdapter("checked")
fun setChecked(checkbox: PaladinCheckbox, checked: Boolean) {
    checkbox.isChecked = checked
}
