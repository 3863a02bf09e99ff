/*
 * Gson fills the code, message and content list from JSON; each stays null when its key is absent.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class ToeflContentResponse(
    @SerializedName("ResponseCode") var responseCode: String? = null,
    @SerializedName("ResponseMessage") var responseMessage: String? = null,
    @SerializedName("Content") var content: ArrayList<ToeflContentData>? = null
)
