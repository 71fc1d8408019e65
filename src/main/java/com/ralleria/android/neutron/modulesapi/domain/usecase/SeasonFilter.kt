package com.ralleria.android.neutron.modulesapi.domain.usecase

import android.os.Parcelable

/**
 * The season filter of a details tab. It travels inside the tab's parcelled data (`TabData`); no
 * caller tells its members.
 */
interface SeasonFilter : Parcelable
