package com.ralleria.android.neutron.commons.viewmodel.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.quadafen.util.OperationState

/**
 * The error part of a screen's view model: the screen registers each operation it can repeat
 * with [addRecoverableState]; [errorVisible] is true while any of them has failed, and [retry]
 * repeats the failed ones. The states are followed while [errorVisible] is observed.
 */
class ErrorViewModelDelegate(val errorStyleFactory: AbstractErrorStyleFactory) {

    private val retryActions = LinkedHashMap<LiveData<out OperationState<*, *>>, () -> Unit>()

    private val _errorVisible = MediatorLiveData(false)
    val errorVisible: LiveData<Boolean> = _errorVisible

    fun addRecoverableState(state: LiveData<out OperationState<*, *>>, retry: () -> Unit) {
        retryActions[state] = retry
        _errorVisible.addSource(state) { updateErrorVisible() }
    }

    /** Repeats every registered operation that is in error now. */
    fun retry() {
        retryActions.filterKeys { it.value is OperationState.Error }.values.forEach { it() }
    }

    private fun updateErrorVisible() {
        _errorVisible.value = retryActions.keys.any { it.value is OperationState.Error }
    }
}
