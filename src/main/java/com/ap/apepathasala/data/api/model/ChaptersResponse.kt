/*
 * Gson fills this from a chapters reply; keys absent from the reply leave their fields, including
 * the item list, null.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class ChaptersResponse(
    @SerializedName("ResponseCode")
    var responseCode: String? = null,
    @SerializedName("ResponseMessage")
    var responseMessage: String? = null,
    @SerializedName("Items")
    var items: ArrayList<ItemData>? = null
)
