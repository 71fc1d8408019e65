package com.ralleria.android.neutron.moduleui.navId

import com.quadafen.playplex.main.model.CoreModel

/**
 * The nav id reported for an item of a module row: where it stands ([index] of [count]) under the
 * row's [moduleNavId], in the "name:positionE:Total count" form the row's see-all button reports.
 */
interface ItemNavIdFactory {
    fun createNavId(coreModel: CoreModel, moduleNavId: String, index: Int, count: Int): String
}

/** An item of a row on a screen of rows. */
object SimpleRowItemNavIdFactory : ItemNavIdFactory {
    override fun createNavId(coreModel: CoreModel, moduleNavId: String, index: Int, count: Int) =
        "$moduleNavId item:${index + 1}E:Total $count"
}

/** A tile of a grid, as the see-all screen shows a row's items. */
object ItemTileNavIdFactory : ItemNavIdFactory {
    override fun createNavId(coreModel: CoreModel, moduleNavId: String, index: Int, count: Int) =
        "$moduleNavId tile:${index + 1}E:Total $count"
}
