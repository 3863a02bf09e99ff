/*
 * Holds a topics reply parsed by Gson; each field stays null when its JSON key is absent.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class TopicsResponse(
    @SerializedName("ResponseCode")
    var responseCode: String? = null,
    @SerializedName("ResponseMessage")
    var responseMessage: String? = null,
    @SerializedName("ContentList")
    var topicsList: ArrayList<TopicData>? = null
)
