/*
 * Wraps one policy type and policy pair as an item for the data-binding recycler. It binds itself
 * to the layout's viewModel variable and exposes the policy title, which is read once at
 * construction.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.tv.settings.BR
import com.quadafen.playplex.tv.settings.R

class LegalPolicyItemViewModel(
    val policy: Pair<PolicyType, Policy>,
    override val variableId: Int = BR.viewModel,
    override val layoutId: Int = R.layout.legal_policy_list_item,
) : ItemViewModel, ItemEventListener {
    val title: String = policy.second.title
}
