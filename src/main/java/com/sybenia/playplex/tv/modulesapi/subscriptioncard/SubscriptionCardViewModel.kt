package com.sybenia.playplex.tv.modulesapi.subscriptioncard

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData

/** The card of a subscription plan: its product, price and free trial in days. */
interface SubscriptionCardViewModel : ItemViewModel {
    val productId: String
    val price: String
    val trialPeriod: Int
    /** True for the card that takes the focus first. */
    val hasInitialFocus: NonNullMutableLiveData<Boolean>
}
