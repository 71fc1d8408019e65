/*
 * Base view model for choosing a subscription, adding clickable SKU lists and a success dialog on
 * top of ChooseSubscriptionViewModel. Tier data from the parent's tiers feeds skuItemViewModels. A
 * click on an item reports the chosen SKU and then calls makePurchase. When the parent signals
 * success through onPurchaseSuccess, a success configuration is posted, which makes the dialog
 * visible, and either dialog callback sends navigation to the home screen.
 */
package com.sybenia.android.neutron.choose.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfigurationProvider
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.dialog.emptyConfiguration
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModelDelegate
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

abstract class CtvChooseSubscriptionViewModel(
    inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    chooseSubscriptionTextProvider: ChooseSubscriptionTextProvider,
    tierHeaderTextProvider: TierHeaderProvider,
    private val skuItemDataFactory: SkuItemDataFactory,
    private val chooseSubscriptionReporter: ChooseSubscriptionReporter,
    subscriptionDialogViewModelFactory: SubscriptionDialogViewModelFactory,
    private val subscriptionDialogConfigProvider: SubscriptionDialogConfigurationProvider,
    isAccountOnHoldUseCase: IsAccountOnHoldUseCase,
    dropContentAccessUseCase: DropContentAccessUseCase,
    restorePurchaseViewModelDelegate: RestorePurchaseViewModelDelegate,
    loadSubscriptionsViewModelDelegate: LoadSubscriptionsViewModelDelegate,
    purchaseStateDelegate: PurchaseStateViewModelDelegate
) : ChooseSubscriptionViewModel(
    inAppPurchaseOperations,
    chooseSubscriptionTextProvider,
    tierHeaderTextProvider,
    chooseSubscriptionReporter,
    subscriptionDialogViewModelFactory,
    subscriptionDialogConfigProvider,
    isAccountOnHoldUseCase,
    dropContentAccessUseCase,
    restorePurchaseViewModelDelegate,
    loadSubscriptionsViewModelDelegate,
    purchaseStateDelegate
) {

    /**
     * Rebuilt on each emission of tiers. For example, two tiers with three and two SKUs yield two
     * CtvSkuItemViewModel entries holding three and two clickable items, all of them new
     * instances.
     */
    val skuItemViewModels: LiveData<List<CtvSkuItemViewModel>> = tiers.map { tiers ->
        tiers.map {
            CtvSkuItemViewModel(
                header = it.tierHeader,
                clickableItems = it.skus.map {
                    createClickableSkuItemViewModel(it)
                }
            )
        }
    }

    /**
     * emptyConfiguration serves as the hidden state: the dialog counts as shown only while this
     * holds a different configuration.
     */
    protected val successDialogConfig: NonNullMutableLiveData<SubscriptionDialogConfiguration> =
        emptyConfiguration.mutableLiveData()
    val isSuccessDialogVisible = successDialogConfig.map { it != emptyConfiguration }
    /**
     * Both callbacks passed to the factory set navEvents to HomeScreen, so whichever of them the
     * dialog triggers, the user is sent home.
     */
    val successDialogViewModel: SimpleDialogViewModel = subscriptionDialogViewModelFactory
        .createSuccessDialogViewModel(
            { navEvents.value = ChooseSubscriptionNavDirection.HomeScreen },
            { navEvents.value = ChooseSubscriptionNavDirection.HomeScreen }
        )

    private fun createClickableSkuItemViewModel(sku: NeutronSubscriptionDetailsEntity): ClickableSkuItemViewModel {
        return ClickableSkuItemViewModel(
            sku = sku,
            onClick = ::onSkuItemClicked,
            factory = skuItemDataFactory
        )
    }

    /**
     * Reporting runs before makePurchase, so the selection is already recorded whatever the
     * purchase does next.
     */
    private fun onSkuItemClicked(sku: NeutronSubscriptionDetailsEntity) {
        chooseSubscriptionReporter.reportSubscriptionPaymentOptionSelected(sku)
        makePurchase(sku)
    }

    /**
     * Overrides the parent's success hook; here success only shows the dialog, and navigation
     * waits for the dialog's callbacks.
     */
    override fun onPurchaseSuccess() {
        showSuccessDialog()
    }

    private fun showSuccessDialog() {
        successDialogConfig.value = subscriptionDialogConfigProvider.provideSuccessConfiguration()
    }
}
