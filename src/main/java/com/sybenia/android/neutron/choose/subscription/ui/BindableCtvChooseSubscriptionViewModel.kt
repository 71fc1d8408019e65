/*
 * Turns the LiveData and configuration values of the base CTV choose-subscription view model into
 * forms the screen binds to directly. SKU item models are flattened into a single list of item
 * view models, each dialog configuration becomes a DialogUiConfig, the legal value becomes styled
 * text, and tier visibility comes from how many headers the flattened list holds. All derived
 * streams except the account-on-hold config use LiveData map, so they recompute each time their
 * source emits.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.choose.subscription.ChooseSubscriptionTextProvider
import com.sybenia.android.neutron.choose.subscription.CtvChooseSubscriptionViewModel
import com.sybenia.android.neutron.choose.subscription.IsAccountOnHoldUseCase
import com.sybenia.android.neutron.choose.subscription.SkuItemDataFactory
import com.sybenia.android.neutron.choose.subscription.TierHeaderProvider
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfigurationProvider
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModelDelegate
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.utils.CustomTextStyler
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.ralleria.android.neutron.commons.utils.LegalTextStyle
import com.ralleria.android.neutron.commons.utils.TextStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import javax.inject.Inject
import com.ralleria.android.neutron.commons.R as CommonsR

class BindableCtvChooseSubscriptionViewModel
/**
 * Only the mapper and the legal text builder are kept as properties. The other dependencies are
 * passed to the superclass in its own order, which differs from the order here: for example, the
 * reporter goes fifth there, so both lists must change together.
 */
@Inject constructor(
    private val chooseSubscriptionItemMapper: ChooseSubscriptionItemMapper,
    chooseSubscriptionReporter: ChooseSubscriptionReporter,
    inAppPurchaseOperations: @JvmSuppressWildcards InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    chooseSubscriptionTextProvider: ChooseSubscriptionTextProvider,
    tierHeaderTextProvider: TierHeaderProvider,
    skuItemDataFactory: SkuItemDataFactory,
    subscriptionDialogViewModelFactory: SubscriptionDialogViewModelFactory,
    dialogConfigProvider: SubscriptionDialogConfigurationProvider,
    isAccountOnHoldUseCase: IsAccountOnHoldUseCase,
    dropContentAccessUseCase: DropContentAccessUseCase,
    restorePurchaseViewModelDelegate: RestorePurchaseViewModelDelegate,
    loadSubscriptionsViewModelDelegate: LoadSubscriptionsViewModelDelegate,
    purchaseStateDelegate: PurchaseStateViewModelDelegate,
    private val legalTextBuilder: LegalTextBuilder
) : CtvChooseSubscriptionViewModel(
    inAppPurchaseOperations,
    chooseSubscriptionTextProvider,
    tierHeaderTextProvider,
    skuItemDataFactory,
    chooseSubscriptionReporter,
    subscriptionDialogViewModelFactory,
    dialogConfigProvider,
    isAccountOnHoldUseCase,
    dropContentAccessUseCase,
    restorePurchaseViewModelDelegate,
    loadSubscriptionsViewModelDelegate,
    purchaseStateDelegate
) {
    // Each model can map to several entries, concatenated in order. For example, if two models
    // each map to one header and two items, the list has six entries, two of them headers.
    val items: LiveData<List<ChooseSubscriptionItemViewModel>> = skuItemViewModels.map { modelList ->
        modelList.flatMap(chooseSubscriptionItemMapper::map)
    }

    // The sign-out dialog gets both buttons. Cancelability stays at the DialogUiConfig default.
    val signOutDialogUiConfig = signOutDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            positiveText = it.positiveButtonText,
            negativeText = it.negativeButtonText
        )
    }
    // The success dialog sets only a positive button.
    val successDialogUiConfig = successDialogConfig.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            positiveText = it.positiveButtonText
        )
    }
    // This is a plain value, not LiveData. It is built once at construction from a configuration
    // that the superclass initializer has already set. It has no message, and the user cannot
    // dismiss it without the button.
    val accountOnHoldDialogUiConfig: DialogUiConfig = accountOnHoldConfiguration.let {
        DialogUiConfig(
            title = it.title,
            isCancelable = false,
            positiveText = it.positiveButtonText
        )
    }
    // This dialog cannot be cancelled and offers both buttons.
    val loadSubscriptionErrorDialogUiConfig = loadSubscriptionsErrorDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            isCancelable = false,
            positiveText = it.positiveButtonText,
            negativeText = it.negativeButtonText
        )
    }
    // This dialog cannot be cancelled and has only a positive button.
    val purchaseErrorDialogUiConfig = purchaseErrorDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            isCancelable = false,
            positiveText = it.positiveButtonText
        )
    }

    // This dialog has only a negative button, so that is the only way to close it.
    val restorePurchaseErrorDialogUiConfig = restorePurchaseSubscriptionDialogConfiguration.map {
        DialogUiConfig(
            title = it.title,
            message = it.message,
            isCancelable = false,
            negativeText = it.negativeButtonText
        )
    }

    // The text is rebuilt for every emitted legal value. The auto-renew string is passed twice:
    // once as a text segment, and again to the styler, which bolds that segment. The two click
    // handlers are references to base-class methods.
    val legalText: LiveData<IText> = legal.map {
        val legalText =
            legalTextBuilder
                .buildLegalText(
                    it,
                    Text.of(""),
                    Text.of(R.string.choose_subscription_will_automatically_renew),
                    Text.of(""),
                    Text.of(R.string.choose_subscription_terms_of_use),
                    ::handleLegalLinkClicked,
                    ::handleTermsOfUseClicked,
                    true,
                    LegalTextStyle(
                        textColor = CommonsR.color.p4Text01,
                        linkSize = R.dimen.choose_subscription_legal_link_size,
                        linkFont = CommonsR.font.eina01_bold
                    ),
                    CustomTextStyler(
                        listOf(
                            TextStyle(
                                Text.of(R.string.choose_subscription_will_automatically_renew),
                                listOf(StyleSpan(Typeface.BOLD))
                            )
                        )
                    )
                )
        // Wrapping the built result in Text.of exposes it as IText.
        Text.of(legalText)
    }

    // With one header, the first tier shows and the second stays hidden. With two or more headers,
    // both show.
    val secondTierVisible = items.map { it.countHeaders() > 1 }
    val firstTierVisible = items.map { it.countHeaders() > 0 }
}

/**
 * Uses an is check, so subtypes of the header view model count too. An empty list gives zero,
 * which hides both tiers.
 */
private fun List<ChooseSubscriptionItemViewModel>.countHeaders(): Int =
    count { item -> item is ChooseSubscriptionHeaderViewModel }
