package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData

/**
 * Tells the screen showing a legal document when to leave it.
 */
interface LegalDocumentNavigationEventPublisher {
    val goBackEvent: LiveData<Void>
}
