/*
 * Combines two sources into one stream of Connected/Disconnected events. The first source is the
 * periodic results pushed by RemoteHostObserver. In the second, each network-interface change
 * triggers a remote-host probe whose boolean is mapped to an event. The merged stream feeds a
 * BehaviorSubject from the constructor onward, so a new subscriber immediately receives the latest
 * known state.
 */
package com.ralleria.android.neutron.connectivitymanager.internal

import android.content.Context
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.ralleria.android.neutron.modulesapi.connectivitymanager.ConnectivityChangeEvent
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class NeutronConnectivityManagerImpl(networkInterfaceStateObservable: Observable<Connectivity>, remoteHostObserver: RemoteHostObserver)
    : NeutronConnectivityManager {

    private val connectivitySubject = BehaviorSubject.create<ConnectivityChangeEvent>()

    /**
     * Uses ReactiveNetwork to watch the device's network state; the primary constructor accepts
     * any Connectivity stream.
     */
    constructor(context: Context, remoteHostObserver: RemoteHostObserver): this(ReactiveNetwork.observeNetworkConnectivity(context), remoteHostObserver)

    init {
        Observable.merge(
            remoteHostObserver.remoteHostConnectivityObservable,
            networkInterfaceStateObservable
                .flatMapSingle {
                    Timber.d("Internet disconnected, $it, reaching remote host...")
                    remoteHostObserver.isRemoteHostReachable()
                }
                .map { isReachable ->
                    if (isReachable) {
                        ConnectivityChangeEvent.Connected
                    } else {
                        ConnectivityChangeEvent.Disconnected
                    }
                }
        ).subscribe(connectivitySubject)
    }

    override fun getConnectivityChanges(): Observable<ConnectivityChangeEvent> {
        // Consecutive repeats are dropped per subscriber, so a Connected from the periodic check
        // followed by a Connected from a network change is delivered once.
        return connectivitySubject.distinctUntilChanged()
    }

    private fun Connectivity.isConnected(): Boolean {
        return state() == NetworkInfo.State.CONNECTED
    }
}
