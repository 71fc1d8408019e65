package com.sybenia.android.neutron.legal.reporting

import com.quadafen.playplex.domain.model.PolicyType
import com.sybenia.android.neutron.modulesapi.legal.LegalReporter
import javax.inject.Inject

/**
 * Reports the legal documents list: a document opened from the list is reported as the legal
 * screen's click on its policy type.
 */
class LegalsDocumentReporter @Inject constructor(
    private val legalReporter: LegalReporter
) {
    fun onLegalElementClick(policyType: PolicyType) {
        legalReporter.onLegalElementClick(policyType)
    }
}
