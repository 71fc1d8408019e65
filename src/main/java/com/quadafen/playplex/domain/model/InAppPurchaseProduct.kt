/*
 * Describes one purchasable product and its optional display texts. It writes itself to a Parcel,
 * and its Creator reads the fields back in the same order. A nullable Int or enum is written as a
 * 1 or 0 presence flag, followed by the value only when present. Nullable strings are written
 * directly.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InAppPurchaseProduct(
	val productId: String,
	val subscriptionPeriod: Int? = null,
	val trialPeriod: Int? = null,
	val buttonText: String? = null,
	val buttonStyle: ButtonStyle? = null,
	val descriptionText: String? = null,
	val limitedOfferText: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(productId)
		// For example, a period of 7 writes 1 then 7, while null writes only 0.
		if (subscriptionPeriod != null) {
			dest.writeInt(1)
			dest.writeInt(subscriptionPeriod)
		} else {
			dest.writeInt(0)
		}
		if (trialPeriod != null) {
			dest.writeInt(1)
			dest.writeInt(trialPeriod)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(buttonText)
		if (buttonStyle!= null) {
			dest.writeInt(1)
			// The enum is stored by its constant name.
			dest.writeString(buttonStyle.name)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(descriptionText)
		dest.writeString(limitedOfferText)
	}

	class Creator : Parcelable.Creator<InAppPurchaseProduct> {
		override fun createFromParcel(parcel: Parcel): InAppPurchaseProduct {
			return InAppPurchaseProduct(
				parcel.readString()!!,
				if (parcel.readInt() != 0) {
					parcel.readInt()
				} else {
					null
				},
				if (parcel.readInt() != 0) {
					parcel.readInt()
				} else {
					null
				},
				parcel.readString(),
				if (parcel.readInt() != 0) {
					// valueOf throws if the stored name is not a ButtonStyle constant.
					ButtonStyle.valueOf(parcel.readString()!!)
				} else {
					null
				},
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<InAppPurchaseProduct?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<InAppPurchaseProduct> = Creator()
	}
}
