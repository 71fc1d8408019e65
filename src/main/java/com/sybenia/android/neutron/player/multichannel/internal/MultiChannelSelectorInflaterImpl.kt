/*
 * Fills LazyInflater's inflate step for the channel selector. It inflates the selector layout,
 * then finds the tray inside it and switches the tray between VISIBLE and GONE as isTrayExpanded
 * changes, for the lifecycle owner's life.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.sybenia.android.neutron.player.commons.ui.inflate.LazyInflater
import com.sybenia.android.neutron.player.multichannel.R
import javax.inject.Inject

/**
 * Inflates the channel tray into the live controls the first time the selector shows; the tray
 * shows while it is open.
 */
class MultiChannelSelectorInflaterImpl @Inject constructor(
    lifecycleOwner: LifecycleOwner,
) : LazyInflater<MultiChannelSelectorViewModel>(lifecycleOwner), MultiChannelSelectorInflater {

    /**
     * Must run once per stub, because ViewStub.inflate removes the stub from its parent.
     */
    override fun inflate(stub: ViewStub, viewModel: MultiChannelSelectorViewModel): View? {
        // The layout must be set before inflate() is called.
        stub.layoutResource = R.layout.multi_channel_selector
        return stub.inflate()?.also { view ->
            val tray = view.findViewById<View>(R.id.multi_channel_selector_tray)
            // GONE rather than INVISIBLE, so a closed tray takes no layout space.
            viewModel.isTrayExpanded.observe(lifecycleOwner) { tray.visibility = if (it) View.VISIBLE else View.GONE }
        }
    }
}
