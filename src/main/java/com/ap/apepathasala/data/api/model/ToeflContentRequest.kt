/*
 * Holds five nullable strings that Gson reads or writes under the capitalised keys given, such as
 * UserID and SessionId.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class ToeflContentRequest(
    @SerializedName("UserID") var userId: String?,
    @SerializedName("Module") var module: String?,
    @SerializedName("Version") var version: String?,
    @SerializedName("SessionId") var sessionId: String?,
    @SerializedName("ClassId") var classId: String?
)
