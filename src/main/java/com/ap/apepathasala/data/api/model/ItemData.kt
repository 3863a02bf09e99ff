/*
 * An id and name pair that Gson reads from JSON and that Android can pass between components by
 * writing both strings into a Parcel.
 */
package com.ap.apepathasala.data.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemData(@SerializedName("ItemId") var itemId: String?,
                    @SerializedName("ItemName") var itemName: String?)
    : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, so swapping either side would
     * mix up id and name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field the platform looks up
     * when rebuilding items from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ItemData> {
        override fun createFromParcel(parcel: Parcel): ItemData {
            return ItemData(parcel)
        }

        override fun newArray(size: Int): Array<ItemData?> {
            return arrayOfNulls(size)
        }
    }
}
