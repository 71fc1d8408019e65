package com.sybenia.android.neutron.reporting.commons.ui

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Fires a page's last page view again each time the device turns between portrait and landscape,
 * so reports see the page in its new orientation.
 */
class ViewOrientationChangedReporter @Inject constructor(
    private val application: Application,
    private val pageViewReporter: PageViewReporter
) {

    fun observeOrientationChanges(pageViewReport: Observable<PageViewReport>): Disposable {
        val orientationChanges = Observable.create<Int> { emitter ->
            val callbacks = object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) = emitter.onNext(newConfig.orientation)
                override fun onLowMemory() = Unit
            }
            application.registerComponentCallbacks(callbacks)
            emitter.setCancellable { application.unregisterComponentCallbacks(callbacks) }
        }.startWith(application.resources.configuration.orientation).distinctUntilChanged().skip(1)
        return orientationChanges.withLatestFrom(pageViewReport) { _, report -> report }
            .subscribe(pageViewReporter::firePageView)
    }
}

/** The title of the page a report value names ("video:Title" gives "Title"); empty for none. */
fun String?.extractTitle(): String = this?.substringAfter(':').orEmpty()
