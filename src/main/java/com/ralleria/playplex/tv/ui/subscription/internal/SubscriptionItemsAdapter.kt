/*
 * A data binding adapter that spreads a list of subscription items over fixed header and button
 * slots inside a ViewGroup. Each call starts fresh iterators over two header ids and four button
 * ids. It then walks the items in order, giving each header item the next free header slot and
 * each button item the next free button slot.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.ralleria.playplex.tv.ui.subscription.R

private val headerViewIds = listOf(R.id.header1, R.id.header2)
private val buttonViewIds = listOf(R.id.button1, R.id.button2, R.id.button3, R.id.button4)

@BindingAdapter("avodTierItems")
fun ViewGroup.bindAvodTierItems(avodTierItemsData: List<SubscriptionItemData>) {
    val (headerIterator, buttonIterator) = getViewsIteratorsByCategory()
    avodTierItemsData.forEach { subscriptionItemData ->
        bindToView(headerIterator, this, buttonIterator, subscriptionItemData)
    }
}

private fun bindToView(
    headerIterator: Iterator<Int>,
    viewGroup: ViewGroup,
    buttonIterator: Iterator<Int>,
    subscriptionItemData: SubscriptionItemData
) {
    // Items beyond the available slots are dropped, for example a third header. Items of any other
    // SubscriptionItemData subtype are ignored and consume no slot.
    if (subscriptionItemData is SubscriptionHeaderData && headerIterator.hasNext()) {
        bindHeader(viewGroup, subscriptionItemData, headerIterator.next())
    } else if (subscriptionItemData is SubscriptionButtonData && buttonIterator.hasNext()) {
        bindButton(viewGroup, subscriptionItemData, buttonIterator.next())
    }
}

private fun getViewsIteratorsByCategory() =
    headerViewIds.iterator() to buttonViewIds.iterator()

private fun bindButton(
    viewGroup: ViewGroup,
    buttonData: SubscriptionButtonData,
    viewId: Int
) {
    // If no view with this id is found, the item is skipped, but its id has already been taken
    // from the iterator.
    viewGroup.findViewById<SubscriptionButtonView>(viewId)?.apply {
        setData(buttonData)
    }
}

private fun bindHeader(
    viewGroup: ViewGroup,
    headerData: SubscriptionHeaderData,
    viewId: Int
) {
    viewGroup.findViewById<SubscriptionHeaderView>(viewId)?.apply {
        setData(headerData)
    }
}
