package com.ralleria.android.neutron.auth.ui.internal.picker.providers

/** The provider list's last row: it opens the list of all TV providers. */
class ViewAllItemViewModel(private val onViewAllSelected: () -> Unit) {
    fun onViewAllClicked() {
        onViewAllSelected()
    }
}
