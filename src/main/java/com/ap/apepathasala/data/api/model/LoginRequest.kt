/*
 * Holds login credentials plus module and version, sent as a JSON body whose keys Gson takes from
 * the annotations.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("UserID") var userId: String?,
    @SerializedName("Password") var password: String?,
    @SerializedName("Module") var module: String?,
    @SerializedName("Version") var version: String?
)
