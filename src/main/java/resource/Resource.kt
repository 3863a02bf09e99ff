/*
 * A call's states are sealed subclasses, so a when over them is exhaustive. JvmField exposes data
 * and exception as plain fields readable from Java.
 */
package resource

/**
 * The one result wrapper of every call: Loading first, then one Success(data) or one Error(exception).
 */
sealed class Resource<out T>(@JvmField val data: T? = null, @JvmField val exception: Exception? = null)

class Success<out T>(data: T?) : Resource<T>(data)

class Error(exception: Exception) : Resource<Nothing>(exception = exception)

class Loading : Resource<Nothing>()
