package com.sybenia.android.neutron.reporting.commons.ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import com.sybenia.shared.core.arch.ApplicationLifecycle
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Reports a screen's page view each time the screen becomes visible. A subclass says what to
 * report in [pageViewReport]; every report it emits is fired through the page view reporter.
 * [firePageView] fires it again on demand (after an alert over the page is dismissed, say).
 */
abstract class PageViewViewModel(
    protected val applicationLifecycle: ApplicationLifecycle,
    private val pageViewLifecycleDetector: PageViewLifecycleDetector,
    private val pageViewReporter: PageViewReporter,
) : ViewModel(), PageView {

    /** For a page that holds the application: the process lifecycle is the application's. */
    constructor(
        application: Application,
        pageViewLifecycleDetector: PageViewLifecycleDetector,
        pageViewReporter: PageViewReporter,
    ) : this(ApplicationLifecycle(), pageViewLifecycleDetector, pageViewReporter)

    abstract val pageViewReport: Observable<PageViewReport>

    private val disposables = CompositeDisposable()
    private var skipNextPageView = false

    override fun listenForPageView(lifecycleOwner: LifecycleOwner) {
        pageViewLifecycleDetector.observe(lifecycleOwner) {
            onStart()
            if (skipNextPageView) skipNextPageView = false else firePageView()
        }
    }

    /** Runs each time the page becomes visible, before its page view fires; a page loads what it shows here. */
    open fun onStart() = Unit

    /** The next time the page becomes visible (back from a screen shown over it), no page view fires. */
    fun skipNextPageViewOnStart() {
        skipNextPageView = true
    }

    fun firePageView() {
        disposables.add(pageViewReport.subscribe(pageViewReporter::firePageView))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
