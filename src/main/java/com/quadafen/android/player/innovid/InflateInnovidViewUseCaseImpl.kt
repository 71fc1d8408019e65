/*
 * Inflates the Innovid ad overlay into a ViewStub and connects it to the player. When enabled, the
 * inflated layout is data-bound to an InnovidViewModel scoped to the caller. Visibility changes of
 * the overlay's web view feed that model. The web view and the stored advertising id then go to
 * AviaInnovid to start ads.
 */
package com.quadafen.android.player.innovid

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.quadafen.android.player.avia.wrapper.advertisement.AviaInnovid
import com.quadafen.android.player.innovid.implementation.BR
import com.quadafen.android.player.innovid.implementation.R
import javax.inject.Inject

public class InflateInnovidViewUseCaseImpl
@Inject
internal constructor(
    private val configuration: PlayerInnovidConfiguration,
    private val aviaInnovid: AviaInnovid,
    private val advertisingIdStorageReader: AdvertisingIdStorageReader
) : InflateInnovidViewUseCase {

    override fun <T> invoke(viewStub: ViewStub?, scopeOwner: T) where
        T : ViewModelStoreOwner, T : LifecycleOwner {
        // If the configuration is disabled or the stub is null, the method returns before anything
        // is inflated, so the stub stays untouched.
        if (!configuration.enabled) return

        if (viewStub == null) return

        viewStub.layoutResource = R.layout.innovid_overlay
        val inflate = viewStub.inflate()

        val model = ViewModelProvider(scopeOwner).get(InnovidViewModel::class.java)
        // If the inflated root has no data binding, bind returns null and all of the wiring,
        // including ad initialization, is skipped.
        val binding: ViewDataBinding? = DataBindingUtil.bind(inflate)
        if (binding != null) {
            binding.setVariable(BR.viewModel, model)
            binding.lifecycleOwner = scopeOwner

            val innovidWebView =
                requireNotNull(inflate.findViewById<View>(R.id.innovid_ads_web_view)) as InnovidWebView

            innovidWebView.setOnVisibilityListener { model.setVisibility(it) }

            aviaInnovid.initializeInnovidAds(
                webView = innovidWebView,
                adTrackingId = advertisingIdStorageReader.getAdvertisingId()
            )
        }
    }
}
