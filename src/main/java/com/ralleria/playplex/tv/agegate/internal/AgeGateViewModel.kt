/*
 * Collects a birth year of up to four digits from keyboard events into one string and exposes each
 * digit as its own LiveData for display. The confirm button is enabled only when four digits form
 * a year that the result receiver accepts. Confirming submits the year and turns the receiver's
 * result into a one-shot navigation event, and resuming the view sends the user to the lockout
 * screen if a lockout is active. Keyboard input enters through handleKeyEvent, which routes to the
 * private digit, backspace and delete handlers that edit the year.
 */
package com.ralleria.playplex.tv.agegate.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sybenia.shared.android.util.font.FontSpanAnnotationHandler
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockout
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultReceiver
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.tv.modulesapi.keyboard.BackspaceEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.DeleteEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.KeyboardEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.NumberKeyEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class AgeGateViewModel @Inject constructor(
    private val tracker: Tracker,
    private val ageGateResultReceiver: AgeGateResultReceiver,
    private val ageGateLockout: AgeGateLockout,
    val annotationSpanHandler: FontSpanAnnotationHandler
) : ViewModel() {

    private val year = mutableLiveData("")
    /**
     * Each yN holds the digit at position N, or an empty string while the year is shorter; for
     * "19", y1 is "1", y2 is "9", and y3 and y4 are empty.
     */
    val y1: LiveData<String> = year.map { if (it.isNotEmpty()) it[0].toString() else "" }
    val y2: LiveData<String> = year.map { if (it.length > 1) it[1].toString() else "" }
    val y3: LiveData<String> = year.map { if (it.length > 2) it[2].toString() else "" }
    val y4: LiveData<String> = year.map { if (it.length > 3) it[3].toString() else "" }

    val navigationEvent = SingleLiveEvent<AgeGateDestination>()

    /**
     * isYearValid is only asked once four digits exist, so partial input like "199" is never
     * parsed; onKeyPressed stops the year from growing past four digits.
     */
    val confirmButtonEnabled = year.map {
        if (it.length > 3) {
            ageGateResultReceiver.isYearValid(it.toInt())
        } else {
            false
        }
    }
    /**
     * This becomes true only after a physical-keyboard digit press that leaves confirm enabled;
     * backspace and delete always reset it to false.
     */
    val confirmAutoSelected = mutableLiveData(false)

    private val compositeDisposable = CompositeDisposable()

    fun onViewResume() {
        // Checked on every resume, so a lockout that begins elsewhere still redirects the user.
        if (ageGateLockout.isLockedOut()) {
            navigationEvent.value =
                AgeGateDestination.AGE_GATE_LOCKOUT_ERROR_DESTINATION
        }
    }

    fun onCancelButtonClicked() {
        navigationEvent.value = AgeGateDestination.CANCEL_DESTINATION
    }

    fun onConfirmButtonClicked() {
        // The year is read when the button is clicked, so edits made while the submit runs do not
        // change the value sent.
        val yearInt = year.value.toInt()
        viewModelScope.launch {
            // A failed attempt leaves navigation unchanged, a valid age is reported and leads to
            // success, and a lockout leads to the error destination.
            ageGateResultReceiver.onSubmit(yearInt) { result ->
                when (result) {
                    is AgeGateResultEvent.FailedAttemptEvent -> {
                        // ViewModel doesn't handle this event
                    }
                    is AgeGateResultEvent.ValidAgeEvent -> {
                        tracker.report(SubmitButtonClickedReport("Age Gate Screen"))
                        navigationEvent.value =
                            AgeGateDestination.SUCCESS_DESTINATION
                    }
                    is AgeGateResultEvent.LockoutEvent -> {
                        navigationEvent.value =
                            AgeGateDestination.AGE_GATE_LOCKOUT_ERROR_DESTINATION
                    }
                }
            }
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * The when covers the three keyboard event types: digits, backspace and delete.
     */
    internal fun handleKeyEvent(keyboardEvent: KeyboardEvent) =
        when (keyboardEvent) {
            is NumberKeyEvent -> onKeyPressed(keyboardEvent.key, keyboardEvent.fromPhysicalKeyboard)
            is BackspaceEvent -> onBackspacePressed()
            is DeleteEvent -> onDeletePressed()
        }

    private fun onKeyPressed(number: Int, usingPhysicalKeyboard: Boolean) {
        // A fifth digit is dropped, but auto-select is still recomputed; pressing 5 on "199" gives
        // "1995".
        if (year.value.length < 4) {
            year.value = year.value + number
        }

        // Automatically select confirm button if user using physical keyboard
        // on Confirm Button
        confirmAutoSelected.value =
            usingPhysicalKeyboard && confirmButtonEnabled.value == true
    }

    private fun onDeletePressed() {
        // Delete clears the whole year at once, while backspace removes only the last digit.
        year.value = ""
        confirmAutoSelected.value = false
    }

    private fun onBackspacePressed() {
        // Backspace on an empty year leaves it empty.
        if (year.value.isNotEmpty()) {
            year.value = year.value.dropLast(1)
        }
        confirmAutoSelected.value = false
    }
}
