/*
 * Pairs a possibly null CoreModel with its row position, -1 when unset.
 */
package com.ralleria.android.neutron.moduleui.adapter

import com.quadafen.playplex.main.model.CoreModel

data class IndexedCoreModel(val coreModel: CoreModel?,
                            val itemIndex: Int = -1)
