/*
 * Inflates the single-recommendation layout from its ViewStub and binds it to the given view model
 * through data binding, using the lifecycle owner handed up to LazyInflater.
 */
package com.ralleria.playplex.tv.player.internal.recommendation

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.player.commons.ui.inflate.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel
import com.ralleria.playplex.tv.player.BR
import javax.inject.Inject

class SingleRecommendationInflater @Inject constructor(
    lifecycleOwner: LifecycleOwner,
) : LazyInflater<TvSingleRecommendationViewModel>(lifecycleOwner) {

    override fun inflate(stub: ViewStub, viewModel: TvSingleRecommendationViewModel): View? =
        stub.inflate()?.apply {
            // If bind returns null, the inflated view is still returned but with no variables set;
            // giving the binding a lifecycleOwner lets LiveData in binding expressions update the
            // view.
            DataBindingUtil.bind<ViewDataBinding>(this)?.let {
                it.setVariable(BR.singleRecommendationViewModel, viewModel)
                it.lifecycleOwner = lifecycleOwner
            }
        }
}
