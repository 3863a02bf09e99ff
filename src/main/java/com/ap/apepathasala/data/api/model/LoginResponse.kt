/*
 * Gson fills this from the login reply: result code and message, plus a session id and user and
 * school details, each staying null when its key is missing.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("ResponseCode")
    var responseCode:String? = null,
    @SerializedName("ResponseMessage")
    var responseMessage:String? = null,
    @SerializedName("SessionId")
    var sessionId:String? = null,
    @SerializedName("UserName")
    var userName:String? = null,
    @SerializedName("SchoolId")
    var schoolId:String? = null,
    @SerializedName("SchoolName")
    var schoolName:String? = null
)
