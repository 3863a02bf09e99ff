/*
 * Carries a user, session and class, subject, chapter and topic identifiers as a JSON request
 * body, with Gson mapping each property to its annotated key; any field may be null.
 */
package com.ap.apepathasala.data.api.model

import com.google.gson.annotations.SerializedName

data class ChaptersRequest(
    @SerializedName("UserID") var userId: String?,
    @SerializedName("Module") var module: String?,
    @SerializedName("Version") var version: String?,
    @SerializedName("SessionId") var sessionId: String?,
    @SerializedName("ClassId") var classId: String?,
    @SerializedName("SubjectId") var subjectId: String?,
    @SerializedName("ChapterId") var chapterId: String?,
    @SerializedName("TopicId") var topicId: String?
)
