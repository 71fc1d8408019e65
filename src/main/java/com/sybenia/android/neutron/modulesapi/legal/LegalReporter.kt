package com.sybenia.android.neutron.modulesapi.legal

import com.quadafen.playplex.domain.model.PolicyType

/**
 * Reports what the user does on the legal documents screen.
 */
interface LegalReporter {
    fun onLegalElementClick(policyType: PolicyType)
}
