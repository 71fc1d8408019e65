package com.ralleria.android.neutron.modulesapi.pav.model

/** The item a PAV screen shows (`PavNavigator.showPav`); no caller tells its members. */
interface PavItem
