/*
 * Inflates tv_up_next into the given stub and binds it. The view model is set only if it is also
 * an UpNextViewHandler. The overlay's next-video button then takes focus.
 */
package com.sybenia.neutron.player.upnext.internal

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import com.sybenia.android.neutron.player.commons.ui.inflate.LazyInflater
import com.sybenia.neutron.player.upnext.R
import com.sybenia.neutron.player.upnext.databinding.TvUpNextBinding
import javax.inject.Inject

/**
 * Inflates the up next overlay the first time it shows, bound to the view model's handler.
 */
class UpNextInflaterImpl @Inject constructor(
    lifecycleOwner: LifecycleOwner,
) : LazyInflater<UpNextViewModel>(lifecycleOwner), UpNextInflater {

    override fun inflate(stub: ViewStub, viewModel: UpNextViewModel): View? {
        stub.layoutResource = R.layout.tv_up_next
        // inflate() replaces the stub in its parent, so it works only once per stub.
        return stub.inflate()?.also {
            // If the view has no binding, it is returned unbound.
            DataBindingUtil.bind<TvUpNextBinding>(it)?.apply {
                // If the view model is not a handler, the binding's view model stays null, so the
                // buttons show no text and have no listeners.
                upNextViewModel = viewModel as? UpNextViewHandler
                // Without a lifecycle owner, the binding would not observe the LiveData texts.
                lifecycleOwner = this@UpNextInflaterImpl.lifecycleOwner
                upNextButton.requestFocus()
            }
        }
    }
}
