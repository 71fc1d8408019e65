package com.sybenia.android.neutron.account.managesubscription

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Opens the store's purchase of the plan a manage-subscription screen asks for. */
interface StoreOperationsNavigationController {
    fun observeEvents(viewModel: BaseManageSubscriptionViewModel)
}

/**
 * Opens the purchase from the activity and gives the view model the store's answer; a purchase
 * still open when the activity goes away is dropped.
 */
class StoreOperationsNavigationControllerImpl @Inject constructor(
    private val activity: FragmentActivity,
) : StoreOperationsNavigationController {
    private var disposable: Disposable? = null

    override fun observeEvents(viewModel: BaseManageSubscriptionViewModel) {
        activity.observeNonNull(viewModel.purchaseFlowEvent) { product ->
            disposable?.dispose()
            disposable = viewModel.inAppPurchaseOperations
                .launchPurchaseFlow(AndroidUiComponent.Factory.create(activity), product.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewModel.onPurchaseFlowFinished(product, success = true) },
                    { viewModel.onPurchaseFlowFinished(product, success = false) },
                )
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.dispose()
            }
        })
    }
}
