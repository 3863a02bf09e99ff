package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The app's alert dialogs, each a title, a message and an OK button. The container is also handed
 * numbered instances of it as modules; they provide nothing.
 */
public final class DialogHelper {

    public DialogHelper(int module) {
    }

    /**
     * A message the user can act on again: cancelable lets a tap outside close it, goBack makes OK
     * leave the screen as back would.
     */
    public static void showDialog(Activity activity, String title, String message, boolean cancelable, boolean goBack) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (goBack) {
                        activity.onBackPressed();
                    }
                })
                .show();
    }

    public static void showAlert(Activity activity, String title, String message, boolean cancelable, boolean goBack) {
        showDialog(activity, title, message, cancelable, goBack);
    }

    public static void showAlertDialog(Activity activity, String title, String message, boolean cancelable, boolean goBack) {
        showDialog(activity, title, message, cancelable, goBack);
    }

    public static void showErrorDialog(Activity activity, String title, String message, boolean cancelable, boolean goBack) {
        showDialog(activity, title, message, cancelable, goBack);
    }

    /** A message that only OK closes, e.g. the server's request to update the app. */
    public static void showMessage(Activity activity, String title, String message) {
        showDialog(activity, title, message, false, false);
    }

    public static void showUpdateDialog(Activity activity, String title, String message) {
        showMessage(activity, title, message);
    }

    public static void showUpdateAlert(Activity activity, String title, String message) {
        showMessage(activity, title, message);
    }

    /** The device check's alert: it cannot be dismissed, and OK closes the app. */
    public static void showExitDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finishAffinity())
                .show();
    }

    public static void showAlert(Activity activity, String title, String message) {
        showExitDialog(activity, title, message);
    }

    public static void showDialog(Activity activity, String title, String message) {
        showExitDialog(activity, title, message);
    }
}
