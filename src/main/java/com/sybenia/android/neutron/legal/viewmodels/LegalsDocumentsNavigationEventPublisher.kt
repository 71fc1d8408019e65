package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType

/**
 * Tells the legal documents list when to open a document (its type and policy) and when to leave.
 */
interface LegalsDocumentsNavigationEventPublisher {
    val policyNavigationEvent: LiveData<Pair<PolicyType, Policy>>
    val goBackEvent: LiveData<Void>
}
