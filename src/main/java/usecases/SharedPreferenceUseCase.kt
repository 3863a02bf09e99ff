/*
 * Wraps one private SharedPreferences file. Reads go straight to the file, while writes and
 * clearing go through a single editor kept in Preferences.
 */
package usecases

import android.content.Context
import android.content.SharedPreferences

/**
 * The saved login (userlogin, displayname, encrypt_password, sessionId, districtId, districtName).
 */
class SharedPreferenceUseCase(context: Context) {
    @JvmField val preferences = Preferences(context.getSharedPreferences("apepathasala", Context.MODE_PRIVATE))

    /**
     * get and getString perform the same lookup.
     */
    fun get(key: String): String = preferences.getString(key)

    fun getString(key: String): String = preferences.getString(key)

    fun deleteAllData() = preferences.editor.clear().apply()

    class Preferences(private val sharedPreferences: SharedPreferences) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()

        fun savePreferences(key: String, value: String) {
            editor.putString(key, value)
        }

        // A missing key reads as an empty string, so callers never receive null.
        fun getString(key: String): String = sharedPreferences.getString(key, "") ?: ""
    }
}
