/*
 * Runs an upsell screen. On creation it loads a template zone for the injected zone type and
 * exposes the zone's fields as LiveData for the view, along with one-shot navigation events. The
 * load runs on an io thread and is observed on the main thread. Its result feeds a side-effect
 * LiveData that stores the promo url on success; on error it shows an error dialog and then waits
 * for that dialog to be confirmed. All subscriptions share one CompositeDisposable, which is
 * disposed in onCleared.
 */
package com.sybenia.android.neutron.upsell.internal

import android.app.Application
import androidx.lifecycle.map
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.android.neutron.upsell.R
import com.sybenia.android.neutron.upsell.internal.UpSellNavDirection.ErrorDialog
import com.sybenia.android.neutron.upsell.internal.UpSellNavDirection.NavigateToPromo
import com.sybenia.android.neutron.upsell.internal.UpSellNavDirection.PreviousScreen
import com.sybenia.shared.android.device.DeviceInfo
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.model.TemplateZoneType
import com.quadafen.playplex.reporting.pageinfo.UpSellPageInfo
import com.quadafen.playplex.reporting.reports.UpSellReport
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class UpsellViewModel @Inject constructor(
    private val templateZoneType: TemplateZoneType,
    private val getTemplateZoneUseCase: GetTemplateZoneUseCase,
    private val dialogEventBus: DialogEventBus,
    private val reporter: UpSellReporter,
    errorDrawableCreator: ErrorDrawableCreator,
    application: Application,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    deviceInfo: DeviceInfo
) : PageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter) {

    companion object {
        private const val BUTTON = "Button"
    }

    private val disposable: CompositeDisposable = CompositeDisposable()

    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(PageViewReport(UpSellReport(), UpSellPageInfo()))

    /**
     * Chosen once at construction and used for both the promo url and the try-promo text, so both
     * come from the same link.
     */
    private val buttonType: String = if (deviceInfo.isRunningOnTv) "buttonAndroidTv" else "buttonAndroid"

    /**
     * Starts at Idle. On success, if no link matches, promoUrl becomes "" rather than staying
     * unset.
     */
    private val getTemplateZoneState = SideEffectLiveData<OperationState<TemplateZone, Unit>>(OperationState.Idle) {
        it.doOnSuccess { resource ->
            promoUrl = resource.data.getButtonType(buttonType)?.url ?: ""
        }
        // Each error emits the dialog direction and adds one more dialog-event subscription.
        it.doOnError { neutronError ->
            navEvent.value = ErrorDialog(errorDialogConfig)
            observeErrorDialogEvents()
        }
    }

    /**
     * Assigned only in the success callback above.
     */
    private lateinit var promoUrl: String

    /**
     * The tag is used both to show the dialog and to filter bus events in
     * observeErrorDialogEvents, so both sides must use the same value.
     */
    private val errorDialogConfig = DialogConfig(
        tag = "ErrorDialogTag",
        dialogUi = DialogUiConfig(
            dialogStyle = DialogStyle.Error,
            message = Text.of(R.string.upsell_commons_error_message),
            positiveText = Text.of(R.string.ok_dialog_action_button),
            isCancelable = true
        )
    )
    val title = getTemplateZoneState.mapSuccess { it.data.title }
    val description = getTemplateZoneState.mapSuccess { it.data.description }
    val brandImageUrl = getTemplateZoneState.mapSuccess { it.data.brandImageUrl }
    val backgroundImage = getTemplateZoneState.mapSuccess { it.data.backgroundImage }
    val subTitle = getTemplateZoneState.mapSuccess { it.data.subTitle }
    /**
     * Uses the link of buttonType, or else the first link with a non-empty url. It yields "" when
     * neither exists.
     */
    val textButtonTryPromo = getTemplateZoneState.mapSuccess {
        it.data.getButtonType(buttonType)?.copy ?: ""
    }
    /**
     * Uses the "Button" link, or else the first link whose url is null or empty.
     */
    val textButtonNoThanks = getTemplateZoneState.mapSuccess {
        it.data.getButtonType(BUTTON, false)?.copy ?: ""
    }
    /**
     * Stays false until a success arrives, then is true only when the try-promo text is non-empty.
     */
    val textButtonVisible = textButtonTryPromo.map { it.isNotEmpty() }
        .startWith(false)
    /**
     * Becomes true when startWithProgress emits its progress state at the start of the fetch.
     */
    val loading = getTemplateZoneState.map { it.inProgress }
    val errorDrawable = errorDrawableCreator.create()

    val navEvent = SingleLiveEvent<UpSellNavDirection>()

    /**
     * The state callbacks read errorDialogConfig and navEvent, which are declared after them. This
     * works only because the fetch starts here, after every property initializer has run.
     */
    init {
        fetchTemplateZone()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun onNotThanksPressed() {
        navEvent.value = PreviousScreen
    }

    fun onPromoPressed() {
        // The click is reported with the same url that the navigation then carries.
        reporter.onPromoButtonClick(promoUrl)
        navEvent.value = NavigateToPromo(promoUrl, errorDialogConfig)
    }

    private fun fetchTemplateZone() {
        disposable += getTemplateZoneUseCase.execute(templateZoneType.value)
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getTemplateZoneState)
    }

    private fun observeErrorDialogEvents() {
        // The class name and the dialog tag together select which bus events arrive. If simpleName
        // is null, toString yields "null".
        val viewModelName = this::class.simpleName.toString()
        // Only the first confirmation event navigates back; other event types are ignored, and the
        // stream completes afterwards.
        disposable += dialogEventBus.getEvents(viewModelName, errorDialogConfig.tag)
            .ofType(ConfirmationDialogEvent::class.java)
            .firstElement()
            .subscribe {
                navEvent.value = PreviousScreen
            }
    }

    // Without a link of the given type, falls back to the first link whose url presence matches notEmptyUrl.
    private fun TemplateZone.getButtonType(buttonType: String, notEmptyUrl: Boolean = true) =
        promoResourceLinks.firstOrNull { it.type == buttonType } ?: promoResourceLinks.firstOrNull {
            // For example, with links [{type "Button", url ""}, {type "x", url "u"}] and
            // buttonType "buttonAndroid", no type matches, so the fallback picks "x". Looking up
            // "Button" with notEmptyUrl false matches the first link by type.
            it.url.isNullOrEmpty().not() == notEmptyUrl
        }
}
