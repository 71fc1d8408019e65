/*
 * Turns the manage subscription view model's navigation events into actions on the host activity:
 * an error alert, a plain finish, or a success alert that names the plan. Alerts go through a
 * multi-type navigator built from ManageSubscriptionAlertSpecFactory, and closing either alert
 * finishes the activity. After a success, a timer finishes the activity even if the alert stays
 * open. The controller registers itself as a lifecycle observer when it is constructed, so a
 * pending timer is disposed when the activity is destroyed.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.account.managesubscription.ManageSubscriptionNavDirection.ErrorScreen
import com.sybenia.android.neutron.account.managesubscription.ManageSubscriptionNavDirection.PreviousScreen
import com.sybenia.android.neutron.account.managesubscription.ManageSubscriptionNavDirection.SuccessScreen
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.alert.ManageSubscriptionAlertSpecFactory
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.alert.ManageSubscriptionAlertType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Seconds to wait after a success alert before the activity is finished.
 */
private const val DELAY_UNTIL_FINISH = 5L

internal class ManageSubscriptionNavigationController @Inject constructor(
    val activity: FragmentActivity,
    alertNavigatorFactory: MultiTypeAlertNavigatorFactory,
    manageSubscriptionAlertSpecFactory: ManageSubscriptionAlertSpecFactory
) : DefaultLifecycleObserver {

    private val alertNavigator: MultiTypeAlertNavigator<ManageSubscriptionAlertType> = alertNavigatorFactory.create(manageSubscriptionAlertSpecFactory)

    private var disposable: Disposable? = null

    init {
        // Registered in init so that onDestroy is received even if observe is never called.
        activity.lifecycle.addObserver(this)
    }

    fun observe(viewModel: ManageSubscriptionViewModel) {
        activity.observeNonNull(viewModel.navigationEvent) { direction ->
            when (direction) {
                ErrorScreen -> alertNavigator.showAlert(ManageSubscriptionAlertType.AlertError) { activity.finish() }
                PreviousScreen -> activity.finish()
                is SuccessScreen -> {
                    alertNavigator.showAlert(
                        ManageSubscriptionAlertType.AlertSuccess(direction.planName),
                        activity::finish)

                    // Activity is automatically finished on alert close
                    // But additionally we make sure activity is finished in 5 seconds
                    disposable?.dispose()
                    // The earlier timer is disposed just above, so repeated success events leave a
                    // single countdown that restarts at five seconds; it fires on the main thread.
                    disposable = Completable.timer(DELAY_UNTIL_FINISH, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe {
                            activity.finish()
                        }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops a pending timer so that finish is not called on a destroyed activity.
        disposable?.dispose()
    }
}
