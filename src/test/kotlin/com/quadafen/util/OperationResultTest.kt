/*
 * Tests OperationResult's branch helpers on plain values and on RxJava Singles. Each helper,
 * whether mapping, chaining with flatMapOnSuccess or mapping errors, acts on one branch and passes
 * the other through unchanged.
 */
package com.quadafen.util

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The branches of OperationResult that data flows rest on. */
class OperationResultTest {

    @Test
    fun mappingTouchesOnlyItsOwnBranch() {
        assertEquals(OperationResult.Success(4), 2.toOperationSuccess().mapSuccess { it * 2 })
        // error() throws if the lambda runs, so this passing proves mapSuccess skips an Error.
        assertEquals(OperationResult.Error("e"), "e".toOperationError().mapSuccess { error("not called") })
        assertEquals(OperationResult.Error(1), "e".toOperationError().mapError { it.length })
        assertEquals(OperationState.Success(2), 2.toOperationSuccess().toOperationState())
    }

    @Test
    fun anErrorEndsTheChainWithoutRunningTheNextStep() {
        val calls = mutableListOf<Int>()
        // next records each input it gets. calls ending as [1] after both chains proves the Error
        // chain never ran it.
        val next = { data: Int -> calls += data; Single.just(OperationResult.Success(data + 1)) }

        assertEquals(OperationResult.Success(2), Single.just(1.toOperationSuccess()).flatMapOnSuccess(next).blockingGet())
        assertEquals(OperationResult.Error("down"), Single.just("down".toOperationError()).flatMapOnSuccess(next).blockingGet())
        assertEquals(listOf(1), calls)
    }

    @Test
    fun eachBranchAnswersOnlyItsOwnData() {
        val ok: OperationResult<Int, String> = 1.toOperationSuccess()
        val failed: OperationResult<Int, String> = "e".toOperationError()

        assertTrue(ok.success); assertEquals(1, ok.successData); assertNull(ok.errorData)
        assertFalse(failed.success); assertNull(failed.successData); assertEquals("e", failed.errorData)
        // The Error's string "e" maps to its length, 1. On the Success below, mapErrorResult must
        // return a value equal to ok.
        assertEquals(OperationResult.Error(1), Single.just(failed).mapErrorResult { it.length }.blockingGet())
        assertEquals(ok, Single.just(ok).mapErrorResult { it.length }.blockingGet())
    }
}
