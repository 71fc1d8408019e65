/*
 * Binding adapter that spreads a flat item list over fixed view slots in the bound layout. Headers
 * fill two header ids and buttons fill four button ids, each in list order. Items beyond the
 * available slots, and slots whose view is not found, are skipped without error.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter

private val headerViewIds = listOf(R.id.header1, R.id.header2)

private val buttonViewIds = listOf(R.id.button1, R.id.button2, R.id.button3, R.id.button4)

@BindingAdapter(value = ["chooseSubscriptionItems"])
fun ViewGroup.bindChooseSubscriptionViewModel(skuItemData: List<ChooseSubscriptionItemViewModel>) {
    val (headerViewIterator, buttonViewsIterator) = viewsIteratorsByCategory

    fun bindToTheView(headerViewIterator: Iterator<Int>, viewGroup: ViewGroup, buttonViewsIterator: Iterator<Int>, viewModel: ChooseSubscriptionItemViewModel) {
        // The two slot sequences advance independently. For example, header, button, button,
        // header fills header1, button1, button2 and header2.
        when (viewModel) {
            is ChooseSubscriptionHeaderViewModel -> {
                // A third header has no slot and is dropped.
                if(headerViewIterator.hasNext()) {
                    viewGroup.bindHeader(viewModel, headerViewIterator.next())
                }
            }
            is ChooseSubscriptionButtonViewModel -> {
                // A fifth or later button is dropped in the same way.
                if(buttonViewsIterator.hasNext()) {
                    viewGroup.bindButton(viewModel, buttonViewsIterator.next())
                }
            }
        }
    }

    // Slots that the list does not reach are left untouched by this pass.
    skuItemData.forEach { viewModel ->
        bindToTheView(headerViewIterator, this, buttonViewsIterator, viewModel)
    }
}

// Fresh iterators on every access, so each binding fills the slots from the start
private val viewsIteratorsByCategory: Pair<Iterator<Int>, Iterator<Int>>
    get() = headerViewIds.iterator() to buttonViewIds.iterator()

private fun ViewGroup.bindButton(
    buttonData: ChooseSubscriptionButtonViewModel,
    @IdRes buttonId: Int
) {
    // The nullable lookup turns a missing id into a no-op instead of a crash.
    findViewById<ChooseSubscriptionButtonView?>(buttonId)?.setData(buttonData)
}

private fun ViewGroup.bindHeader(headerData: ChooseSubscriptionHeaderViewModel, @IdRes headerId: Int) {
    findViewById<SubscriptionHeaderView?>(headerId)?.setData(headerData)
}
