/*
 * Reads only the response code and message from a JSON reply, leaving either null when its key is
 * missing.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("ResponseCode")
    var responseCode: String? = null,
    @SerializedName("ResponseMessage")
    var responseMessage: String? = null
)
