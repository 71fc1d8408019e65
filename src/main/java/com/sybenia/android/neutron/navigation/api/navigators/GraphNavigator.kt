/*
 * Contract for turning values of type T posted to a LiveData into NavController navigation, scoped
 * to a lifecycle owner.
 */
package com.sybenia.android.neutron.navigation.api.navigators

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

interface GraphNavigator<T> {
    fun observeNavigationEvents(owner: LifecycleOwner, liveData: MutableLiveData<T>, navController: NavController)
}
