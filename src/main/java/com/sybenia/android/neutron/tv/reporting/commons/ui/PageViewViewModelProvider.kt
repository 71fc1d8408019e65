/*
 * Bundles the injected reporter, application lifecycle and start/stop detector, so
 * CommonPageViewModel subclasses receive all three through one constructor parameter.
 */
package com.sybenia.android.neutron.tv.reporting.commons.ui

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter

import javax.inject.Inject

class PageViewViewModelProvider @Inject constructor(
    val pageViewReporter: PageViewReporter,
    val applicationLifecycle: ApplicationLifecycle,
    val onStartStopLifecycleDetector: PageViewLifecycleDetector
)
