/*
 * Holds the in-app purchase setup: an enabled flag, promotion and product lists, and an optional
 * default product id. It is sent through an Android Parcel by writing each field in a fixed order,
 * and the nested Creator reads them back in that same order. Each list entry is written and read
 * by InAppPurchaseProduct itself.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InAppPurchase(
        val enabled: Boolean = false,
        val promotions: List<InAppPurchaseProduct> = listOf(),
        val products: List<InAppPurchaseProduct> = listOf(),
        val defaultProductId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean goes in as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (enabled) 1 else 0)
        // Each list is written as a count followed by that many product records, so the reader
        // knows how many records to read.
        dest.writeInt(promotions.size)
        promotions.forEach { it.writeToParcel(dest, 0)}
        dest.writeInt(products.size)
        products.forEach { it.writeToParcel(dest, 0)}
        dest.writeString(defaultProductId)
    }

    class Creator : Parcelable.Creator<InAppPurchase> {
        /**
         * Reads must follow the write order exactly. For example, 2 promotions and no products
         * read as: flag, 2, two records, 0, then the id string.
         */
        override fun createFromParcel(source: Parcel): InAppPurchase {
            val enabled: Boolean = source.readInt() != 0
            val promotionsSize  = source.readInt()
            val promotions = ArrayList<InAppPurchaseProduct>(promotionsSize).apply {
                repeat(promotionsSize) {
                    add(InAppPurchaseProduct.CREATOR.createFromParcel(source))
                }
            }
            val productsSize = source.readInt()
            val products = ArrayList<InAppPurchaseProduct>(productsSize).apply {
                repeat((productsSize)) {
                    add(InAppPurchaseProduct.CREATOR.createFromParcel(source))
                }
            }
            // The id may come back null, as it may be written null.
            val defaultProductId = source.readString()
            return InAppPurchase(enabled, promotions, products, defaultProductId)
        }

        override fun newArray(size: Int): Array<InAppPurchase?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Default instance: disabled, both lists empty, no default product id.
         */
        val NONE = InAppPurchase()

        @JvmField
        val CREATOR: Parcelable.Creator<InAppPurchase> = Creator()
    }
}
