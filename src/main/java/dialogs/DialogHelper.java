/*
 * Shows the app's OK and Update alerts through AlertDialog. The many public names forward to three
 * builders, which differ in whether back can dismiss, what OK does and whether the button opens
 * the store.
 */
package dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's message dialogs. An instance is also one of the modules the container is built from.
 */
public final class DialogHelper {
    public final int mode;

    public DialogHelper(int mode) {
        this.mode = mode;
    }

    /** A message with OK; cancelable lets back dismiss it, goBack steps the activity back on OK. */
    public static void showDialog(Activity activity, String title, String message, boolean cancelable, boolean goBack) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With goBack false, OK only closes the dialog, because AlertDialog dismisses
                    // itself after the button handler runs.
                    if (goBack) activity.onBackPressed();
                }).show();
    }

    /** A blocking message whose OK closes the app (the device checks). */
    public static void showDialog(Activity activity, String title, String message) {
        // Not cancelable, so back cannot skip it; finishAffinity closes every activity of the
        // task, not only this one.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finishAffinity()).show();
    }

    /**
     * Both three-argument showAlert and showExitDialog end in the blocking dialog above, whose OK
     * closes the app.
     */
    public static void showAlert(Activity activity, String title, String message) {
        showDialog(activity, title, message);
    }

    public static void showExitDialog(Activity activity, String title, String message) {
        showDialog(activity, title, message);
    }

    /**
     * These three names forward unchanged to the cancelable/goBack dialog, so picking one over
     * another changes nothing.
     */
    public static void showAlert(Activity activity, String title, String message, boolean cancelable, boolean goBack) {
        showDialog(activity, title, message, cancelable, goBack);
    }

    public static void showAlertDialog(Activity activity, String title, String message, boolean cancelable, boolean goBack) {
        showDialog(activity, title, message, cancelable, goBack);
    }

    public static void showErrorDialog(Activity activity, String title, String message, boolean cancelable, boolean goBack) {
        showDialog(activity, title, message, cancelable, goBack);
    }

    /** The server asks for a newer app: Update opens the app's store page. */
    public static void showUpdateAlert(Activity activity, String title, String message) {
        // The store link is built from the running package name, so it always follows the
        // installed app's id.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())))).show();
    }

    public static void showMessage(Activity activity, String title, String message) {
        // Despite its name, showMessage shows the Update dialog rather than a plain message.
        showUpdateAlert(activity, title, message);
    }
}
