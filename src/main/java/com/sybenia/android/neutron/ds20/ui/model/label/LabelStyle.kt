package com.sybenia.android.neutron.ds20.ui.model.label

/** How a card label looks: an icon with text, a warning (such as live) or plain information. */
enum class LabelStyle { IMAGE, WARNING, INFO }
