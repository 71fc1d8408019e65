package com.sybenia.android.neutron.ds20.ui.common

/**
 * A click on a design-system component, for the callers that hand one to a view.
 */
interface ClickListener {
    fun onClick()
}
