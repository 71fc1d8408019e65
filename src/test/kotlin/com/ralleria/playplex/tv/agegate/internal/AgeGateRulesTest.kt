/*
 * Exercises AgeGateViewModel through recording fakes: a tracker that collects reports, a result
 * receiver that logs each year it is asked about, accepts years up to 2026 and answers a submit
 * with whatever `answer` holds, and a lockout flag. The helpers type digits as key events and
 * confirm with a chosen answer. Confirming drains the main looper, so posted navigation events
 * reach `destinations` before the assertions. JUnit builds a new instance for each test, so these
 * lists and flags start empty every time.
 */
package com.ralleria.playplex.tv.agegate.internal

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.tv.modulesapi.keyboard.BackspaceEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.DeleteEvent
import com.quadafen.playplex.tv.modulesapi.keyboard.NumberKeyEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockout
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultEvent
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultReceiver
import com.sybenia.shared.android.util.font.FontSpanAnnotationHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The age gate asks about a year only once it has four digits, and goes on, locks or stays by the answer. */
@RunWith(RobolectricTestRunner::class)
class AgeGateRulesTest {

    private val reports = mutableListOf<Report>()
    /**
     * Each year passed to isYearValid, so the test can show that no check runs before the fourth
     * digit.
     */
    private val yearsChecked = mutableListOf<Int>()
    /**
     * The result onSubmit hands straight back; confirm sets it before every click.
     */
    private var answer: AgeGateResultEvent = AgeGateResultEvent.ValidAgeEvent
    /**
     * Read by isLockedOut; the second test sets it before calling onViewResume.
     */
    private var lockedOut = false
    private val destinations = mutableListOf<AgeGateDestination>()

    private val gate = AgeGateViewModel(
        object : Tracker() {
            override fun report(report: Report) {
                reports += report
            }
        },
        object : AgeGateResultReceiver {
            override fun isYearValid(year: Int): Boolean {
                yearsChecked += year
                // Years after 2026 are rejected, which is why 9999 leaves confirm disabled.
                return year <= 2026
            }
            override suspend fun onSubmit(year: Int, onResult: (AgeGateResultEvent) -> Unit) = onResult(answer)
        },
        object : AgeGateLockout {
            override fun isLockedOut() = lockedOut
        },
        FontSpanAnnotationHandler()
    ).apply {
        // An empty observer keeps this LiveData active, so its current value can be read in the
        // assertions.
        confirmButtonEnabled.observeForever { }
        navigationEvent.observeForever { destinations += it }
    }


    /**
     * Sends each digit in order as a NumberKeyEvent marked as coming from a physical keyboard.
     */
    private fun type(vararg digits: Int) = digits.forEach { gate.handleKeyEvent(NumberKeyEvent(it, fromPhysicalKeyboard = true)) }

    /**
     * Returns the one destination the click produced, or null when there was none (or more than
     * one).
     */
    private fun confirm(result: AgeGateResultEvent): AgeGateDestination? {
        destinations.clear()
        answer = result
        gate.onConfirmButtonClicked()
        ShadowLooper.idleMainLooper()
        return destinations.singleOrNull()
    }

    @Test
    fun confirmWaitsForFourDigitsAndAPlausibleYear() {
        // With three digits, confirm stays off and no year has been checked yet.
        type(1, 9, 8)
        assertEquals(false, gate.confirmButtonEnabled.value)
        assertTrue(yearsChecked.isEmpty())
        // The fourth digit makes 1980, which passes the check and enables and auto-selects
        // confirm.
        type(0)
        assertEquals(true, gate.confirmButtonEnabled.value)
        assertEquals(true, gate.confirmAutoSelected.value)
        // A fifth digit does not replace the last one: the fourth place still holds "0" from 1980.
        type(7)
        assertEquals("0", gate.y4.apply { observeForever { } }.value)
        // Backspace takes the year back to three digits, so confirm turns off again.
        gate.handleKeyEvent(BackspaceEvent)
        assertEquals(false, gate.confirmButtonEnabled.value)
        gate.handleKeyEvent(DeleteEvent)
        type(9, 9, 9, 9)
        assertEquals(false, gate.confirmButtonEnabled.value)
    }

    @Test
    fun theAnswerOpensTheContentLocksTheGateOrLeavesItOpenForAnotherTry() {
        type(1, 9, 8, 0)
        // A failed attempt navigates nowhere, and neither it nor the lockout sends a report.
        assertNull(confirm(AgeGateResultEvent.FailedAttemptEvent))
        assertEquals(AgeGateDestination.AGE_GATE_LOCKOUT_ERROR_DESTINATION, confirm(AgeGateResultEvent.LockoutEvent))
        assertTrue(reports.isEmpty())
        // Only the valid answer navigates to success and sends exactly one submit report.
        assertEquals(AgeGateDestination.SUCCESS_DESTINATION, confirm(AgeGateResultEvent.ValidAgeEvent))
        assertTrue(reports.single() is SubmitButtonClickedReport)

        destinations.clear()
        lockedOut = true
        // With the lockout flag set, resuming the view goes to the lockout error without any
        // confirm.
        gate.onViewResume()
        assertEquals(listOf(AgeGateDestination.AGE_GATE_LOCKOUT_ERROR_DESTINATION), destinations)
    }
}
