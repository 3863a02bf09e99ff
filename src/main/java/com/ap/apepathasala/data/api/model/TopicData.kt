/*
 * Holds one topic entry that Gson fills from JSON and that Android can pass between components as
 * a Parcel; the Parcel constructor and writeToParcel must handle the seven fields in the same
 * order.
 */
package com.ap.apepathasala.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isDownloading and progress carry no SerializedName, so Gson matches them by their Kotlin names.
 */
data class TopicData(
    @SerializedName("ContentLink") var contentLink: String? = null,
    @SerializedName("ContentName") var topicName: String? = null,
    @SerializedName("ContentType") var contentType: String? = null,
    @SerializedName("ThumbnailImageUrl") var thumbnailImageUrl: String? = null,
    @SerializedName("IsVisited") var isVisited: String? = null,
    var isDownloading: String? = "N",
    var progress: Int
): Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them; changing one side alone shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentLink)
        parcel.writeString(topicName)
        parcel.writeString(contentType)
        parcel.writeString(thumbnailImageUrl)
        parcel.writeString(isVisited)
        parcel.writeString(isDownloading)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild TopicData
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TopicData> {
        override fun createFromParcel(parcel: Parcel): TopicData {
            return TopicData(parcel)
        }

        override fun newArray(size: Int): Array<TopicData?> {
            return arrayOfNulls(size)
        }
    }

}
