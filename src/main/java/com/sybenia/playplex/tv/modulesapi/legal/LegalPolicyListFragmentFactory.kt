package com.sybenia.playplex.tv.modulesapi.legal

/** Makes the legal documents pane. */
interface LegalPolicyListFragmentFactory {
    fun create(): LegalPolicyListFragment
}
