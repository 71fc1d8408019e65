package com.quadafen.playplex.main.model

/**
 * An item of the older content model (series, episode, clip, promo, game...). [getResult] hands
 * the item to a [GetResult], which tells the kinds apart.
 */
interface CoreModel {
    /** The item's id; "" for items without one. */
    val id: String get() = ""

    fun <R> getResult(resultCallback: GetResult<R>): R = resultCallback.getResult(this)

    /** Computes a value from an item. */
    fun interface GetResult<R> {
        fun getResult(model: CoreModel): R
    }

    companion object {
        /** No item: what mappers give for a missing or unknown one. */
        @JvmField
        val EMPTY: CoreModel = object : CoreModel {
            override fun toString() = "CoreModel.EMPTY"
        }
    }
}
