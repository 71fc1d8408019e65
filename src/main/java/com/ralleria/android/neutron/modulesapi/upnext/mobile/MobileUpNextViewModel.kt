package com.ralleria.android.neutron.modulesapi.upnext.mobile

import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler

/**
 * Backs the phone player's up next overlay over the closing credits: its countdown, texts and
 * buttons ([UpNextViewHandler]).
 */
interface MobileUpNextViewModel : ExternalViewModel, UpNextViewHandler
