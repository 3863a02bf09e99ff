package usecases;

import android.content.SharedPreferences;

/**
 * The signed-in user's saved values (userlogin, displayname, sessionId, ...). savePreferences only
 * stages a value: the caller applies the editor.
 */
public final class SharedPreferenceUseCase {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SharedPreferenceUseCase(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public String get(String key) {
        return getString(key);
    }

    /** An unsaved key reads as "". */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void savePreferences(String key, String value) {
        editor.putString(key, value);
    }

    public void deleteAllData() {
        editor.clear().apply();
    }
}
