package com.ralleria.android.neutron.modulesapi.subscription

import androidx.annotation.StringRes
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

/** The copy of a subscription screen that offers one plan: its headline, button and notice. */
interface SingleSubscriptionCopyProvider {
    /** The headline for [subscription] at [formattedPrice]; the plain one when there is no plan. */
    fun provideHeadline(subscription: NeutronSubscriptionDetailsEntity?, formattedPrice: IText): IText

    /** The text of the button that buys [subscription]. */
    fun provideSubscriptionButtonText(subscription: NeutronSubscriptionDetailsEntity): IText

    /** [legalTextRes] with the plan's price, period and trial filled in. */
    fun provideFormattedLegalTextResource(subscription: NeutronSubscriptionDetailsEntity?, @StringRes legalTextRes: Int): IText
}
