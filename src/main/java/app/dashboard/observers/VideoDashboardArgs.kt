/*
 * Holds the six required arguments of the video dashboard screen and rebuilds them from a Bundle.
 * fromBundle reads each key in a fixed order, topicData first and subTopicName last. It throws
 * IllegalArgumentException on the first key that is absent or holds null, so a bundle lacking both
 * className and topicName reports only className. Every field is non-null once construction
 * succeeds.
 */
package app.dashboard.observers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ap.apepathasala.data.api.model.TopicData

data class VideoDashboardArgs(
    val topicData: Array<TopicData>,
    val className: String,
    val subjectName: String,
    val chapterName: String,
    val topicName: String,
    val subTopicName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoDashboardArgs {
            val __topicData : Array<TopicData>?
            bundle.setClassLoader(VideoDashboardArgs::class.java.classLoader)
            if (bundle.containsKey("topicData")) {
                val topicData = bundle.getParcelableArray("topicData")
                if (topicData != null) {
                    // getParcelableArray returns Array<Parcelable>, and each element is cast to
                    // TopicData. An element of another type therefore throws ClassCastException
                    // instead of IllegalArgumentException, while an empty array passes and yields
                    // an empty topicData.
                    __topicData = topicData.map { it as TopicData }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"topicData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicData\" is missing and does not have an android:defaultValue")
            }
            val __className: String?
            if (bundle.containsKey("className")) {
                // getString also returns null when the key holds a non-String value, so a
                // wrong-typed className lands in the null check below.
                __className = bundle!!.getString("className")
                if (__className == null) {
                    throw IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"className\" is missing and does not have an android:defaultValue")
            }
            val __subjectName: String?
            if (bundle!!.containsKey("subjectName")) {
                __subjectName = bundle!!.getString("subjectName")
                if (__subjectName == null) {
                    throw IllegalArgumentException("Argument \"subjectName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subjectName\" is missing and does not have an android:defaultValue")
            }
            val __chapterName: String?
                if (bundle!!.containsKey("chapterName")) {
                    __chapterName = bundle!!.getString("chapterName")
                    if (__chapterName == null) {
                        throw IllegalArgumentException("Argument \"chapterName\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"chapterName\" is missing and does not have an android:defaultValue")
                }
            val __topicName: String?
            if (bundle!!.containsKey("topicName")) {
                __topicName = bundle!!.getString("topicName")
                if (__topicName == null) {
                    throw IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicName\" is missing and does not have an android:defaultValue")
            }
            val __subTopicName: String?
            if (bundle!!.containsKey("subTopicName")) {
                __subTopicName = bundle!!.getString("subTopicName")
                if (__subTopicName == null) {
                    throw IllegalArgumentException("Argument \"subTopicName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subTopicName\" is missing and does not have an android:defaultValue")
            }

            // Each local was either assigned a non-null value or the function already threw, so
            // the !! assertions here cannot fail.
            return VideoDashboardArgs(
                __topicData!!, __className!!,
                __subjectName!!, __chapterName!!,
                __topicName!!, __subTopicName!!
            )
        }
    }
}
