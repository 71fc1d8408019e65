package com.ralleria.android.neutron.modulesapi.player.pageview.mobile

import com.ralleria.android.neutron.modulesapi.reporting.PageView

/** The phone player's page views: one each time its content changes. */
interface MobileVideoPageViewViewModel : PageView
