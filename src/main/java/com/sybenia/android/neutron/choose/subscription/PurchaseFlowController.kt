/*
 * Watches the view model's purchase-flow event through the activity, starts the store's purchase
 * for each product id it delivers, and passes the outcome back through
 * onLaunchPurchaseResultReceived. The field disposable tracks one launch at a time. A new event
 * disposes the previous launch before starting another, and onDestroy disposes the last one, so a
 * dropped launch reports nothing.
 */
package com.sybenia.android.neutron.choose.subscription

import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseException
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Opens the store's purchase of the plan the enhanced screen asks for, from the activity, and
 * gives the screen the launch's result. [onDestroy] drops a launch still running.
 */
class PurchaseFlowController @Inject constructor(
    private val activity: FragmentActivity,
) {
    /**
     * Holds only the latest launch; it is null before the first event and after onDestroy.
     */
    private var disposable: Disposable? = null

    fun observe(viewModel: ChooseSubscriptionViewModel) {
        // Each event first disposes any launch still running, so only the newest product's launch
        // can report a result to the view model.
        activity.observeNonNull(viewModel.purchaseFlowEvent) { productId ->
            disposable?.dispose()
            // Results are moved to the main thread before the view model is called. An error that
            // is not an InAppPurchaseException still reports an error, as a model with
            // StoreErrorCode.ERROR.
            disposable = viewModel.inAppPurchaseOperations
                .launchPurchaseFlow(AndroidUiComponent.Factory.create(activity), productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewModel.onLaunchPurchaseResultReceived(OperationResult.Success(Unit)) },
                    { error ->
                        val errorModel = (error as? InAppPurchaseException)?.errorModel
                            ?: InAppPurchaseErrorModel(StoreErrorCode.ERROR)
                        viewModel.onLaunchPurchaseResultReceived(OperationResult.Error(errorModel))
                    }
                )
        }
    }

    /**
     * Stops a running launch so it cannot call back into the view model. Clearing the field lets a
     * later event start from nothing to dispose.
     */
    fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }
}
