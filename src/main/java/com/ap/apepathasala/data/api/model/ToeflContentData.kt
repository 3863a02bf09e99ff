/*
 * Gson maps one content entry's ContentName, ContentLink and ContentType keys here; any may be
 * null.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class ToeflContentData(
    @SerializedName("ContentName") var contentName: String?,
    @SerializedName("ContentLink") var contentLink: String?,
    @SerializedName("ContentType") var contentType: String?
)
