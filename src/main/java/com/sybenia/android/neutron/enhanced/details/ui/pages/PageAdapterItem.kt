package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.annotation.LayoutRes
import com.sybenia.android.neutron.enhanced.details.pages.PageViewModel

/** How a tab's page is drawn: its layout, and the binding variable ([bindingId]) its [bindableItem] goes in. */
data class PageAdapterItem(
    @LayoutRes val layoutId: Int,
    val bindingId: Int,
    val bindableItem: PageViewModel,
)
