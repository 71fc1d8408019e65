/*
 * Decides where to send the user after the profile list loads: to profile creation, the profile
 * selector or the main screen. navigate subscribes to the provider's profiles stream and handles
 * its states on the main thread. The controller registers itself as a lifecycle observer of the
 * activity when it is built, so onDestroy disposes the subscription that navigate stored last.
 */
package com.sybenia.playplex.tv.profile.internal

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigator
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigatorController
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator
import com.quadafen.util.OperationState
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ProfileNavigatorControllerImpl @Inject constructor(
    private val profileNavigator: ProfileNavigator,
    private val mainScreenNavigator: MainScreenNavigator,
    private val profilesListProvider: Lazy<ProfilesListProvider>,
    activity: FragmentActivity
) : ProfileNavigatorController, DefaultLifecycleObserver {
    private var disposable: Disposable? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun navigate(showProfileCreation: Boolean) {
        // Dagger's Lazy builds the provider on the first get() call, so nothing is created until
        // navigate runs.
        disposable = profilesListProvider.get()
            .profiles
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { state ->
                when (state) {
                    is OperationState.Success -> {
                        // A success with a null payload causes no navigation.
                        state.successData?.let {
                            when {
                                // With an empty list, profile creation opens only when
                                // showProfileCreation is true. Otherwise the empty list falls
                                // through to the main screen, as does a list of exactly one
                                // profile. Two or more profiles open the selector.
                                it.isEmpty() && showProfileCreation -> profileNavigator.showProfileCreatorWithClearStack()
                                it.size > 1 -> profileNavigator.showProfileSelector()
                                else -> mainScreenNavigator.showMainScreen()
                            }
                        }
                    }
                    is OperationState.Error -> {
                        // A failed load does not block the user and goes straight to the main
                        // screen.
                        mainScreenNavigator.showMainScreen()
                    }
                    // Idle and in-progress states are ignored, so the stream's leading progress
                    // state triggers no navigation.
                    OperationState.Idle -> {}
                    OperationState.InProgress -> {}
                }
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.dispose()
    }
}
