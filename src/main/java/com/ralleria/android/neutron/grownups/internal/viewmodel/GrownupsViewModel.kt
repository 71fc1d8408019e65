/*
 * Refreshes the profile list when the grown-ups screen is dismissed. The resulting subscription is
 * added to singletonDisposables instead of being held by this ViewModel.
 */
package com.ralleria.android.neutron.grownups.internal.viewmodel

import androidx.lifecycle.ViewModel
import com.sybenia.shared.singleton.disposer.SingletonDisposables
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import javax.inject.Inject

class GrownupsViewModel @Inject constructor(
    private val currentUserProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val singletonDisposables: SingletonDisposables
) : ViewModel() {

    fun onDismiss() {
        // Adding the subscription to singletonDisposables keeps it outside this ViewModel, so the
        // refresh started here is not tied to the ViewModel's own lifecycle.
        singletonDisposables += currentUserProfileSharedStatePublisher
            .refreshProfileListIfNeeded()
            .subscribe()
    }
}
