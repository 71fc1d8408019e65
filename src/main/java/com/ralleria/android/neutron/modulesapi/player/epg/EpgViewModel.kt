package com.ralleria.android.neutron.modulesapi.player.epg

import android.view.ViewStub
import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder

/**
 * The live player's program guide: it refreshes the guide while the player screen is in front.
 */
interface EpgViewModel : VisibilityPublisher {
    /** The guide's rows, in order. */
    val items: LiveData<List<EpgAdapterItem>>

    /** Shows [items] in the guide's list. */
    val binder: BindingRecyclerViewBinder<EpgAdapterItem>

    fun playerScreenForegrounded()

    fun playerScreenBackgrounded()
}

/**
 * Inflates the program guide into its stub the first time it becomes visible.
 */
interface EpgInflater {
    fun inflateWhenNeeded(stub: ViewStub, epgViewModel: EpgViewModel)
}
