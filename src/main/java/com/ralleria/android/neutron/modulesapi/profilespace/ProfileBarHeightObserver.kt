package com.ralleria.android.neutron.modulesapi.profilespace

/** Follows the height of the profile bar a profile space shows. */
interface ProfileBarHeightObserver

/** Gives the page report of the screen a profile space opens on. */
interface ProfileSpacePageReportProvider
