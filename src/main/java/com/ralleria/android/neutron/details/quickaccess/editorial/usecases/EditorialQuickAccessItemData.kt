package com.ralleria.android.neutron.details.quickaccess.editorial.usecases

import com.quadafen.playplex.main.model.CoreModel

/** The item an editorial collection's quick access button plays. */
data class EditorialQuickAccessItemData(val model: CoreModel?)
