/*
 * Names the user and session to end, together with module and version, as a JSON body whose keys
 * Gson takes from the annotations.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("UserID") var userId: String?,
    @SerializedName("SessionId") var sessionId: String?,
    @SerializedName("Module") var module: String?,
    @SerializedName("Version") var version: String?
)
