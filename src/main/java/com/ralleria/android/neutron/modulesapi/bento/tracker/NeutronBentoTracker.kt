package com.ralleria.android.neutron.modulesapi.bento.tracker

import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The app's tracker: it takes every report type that BaseTracker names. */
interface NeutronBentoTracker : BaseTracker
