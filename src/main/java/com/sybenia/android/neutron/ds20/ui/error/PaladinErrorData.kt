package com.sybenia.android.neutron.ds20.ui.error

/**
 * What [PaladinErrorLayout] shows: a title, a message and the text of its retry button.
 */
data class PaladinErrorData(
    val title: String,
    val message: String,
    val retryText: String
)
