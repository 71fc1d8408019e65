package com.ralleria.android.neutron.commons.viewmodel

/**
 * Hands a module's view model to a screen of another module. The provider decides which
 * ViewModelStore the view model lives in (see ViewModelProvider/ViewModelType), so every call
 * within that store returns the same instance.
 */
fun interface ExternalViewModelProvider<T> {
    fun provide(): T
}
