package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasFreeTrialOffer
import javax.inject.Inject

/** The enhanced plan screen's legal text: the trial's wording when a plan has a free trial. */
class ChooseSubscriptionTextProvider @Inject constructor() {
    fun provideLegalText(skus: List<NeutronSubscriptionDetailsEntity>): IText =
        if (skus.any { it.hasFreeTrialOffer() }) {
            Text.of(R.string.choose_subscription_legal_trial)
        } else {
            Text.of(R.string.choose_subscription_legal)
        }
}
