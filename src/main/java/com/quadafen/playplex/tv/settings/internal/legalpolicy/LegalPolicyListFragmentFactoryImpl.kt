/*
 * Satisfies the module API's factory for the legal policy list by returning a new fragment on
 * every call.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy

import com.sybenia.playplex.tv.modulesapi.legal.LegalPolicyListFragment
import com.sybenia.playplex.tv.modulesapi.legal.LegalPolicyListFragmentFactory

class LegalPolicyListFragmentFactoryImpl: LegalPolicyListFragmentFactory {
    override fun create(): LegalPolicyListFragment {
        return LegalPolicyListFragmentImpl()
    }
}
