package com.sybenia.android.neutron.ds20.ui.model.tabs

import com.sybenia.shared.android.util.text.IText

/** One tab of [com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs]: its title and its id (the tab view's id). */
data class TabData(val title: IText, val id: Int)
