package com.ralleria.android.neutron.modulesapi.reporting

import androidx.lifecycle.LifecycleOwner

/** A screen's page-view reporting, started by the screen with its own lifecycle. */
interface PageView {
    fun listenForPageView(lifecycleOwner: LifecycleOwner)
}
