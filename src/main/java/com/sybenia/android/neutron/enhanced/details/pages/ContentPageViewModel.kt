package com.sybenia.android.neutron.enhanced.details.pages

/** A page that lists items: it is told when the item at an adapter position gets bound. */
interface ContentPageViewModel : PageViewModel {
    fun onItemBoundAt(adapterPosition: Int)
}
