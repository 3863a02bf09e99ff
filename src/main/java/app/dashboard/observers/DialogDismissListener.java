/*
 * Dismisses the dialog when any of its buttons is clicked, whichever button was pressed.
 */
package app.dashboard.observers;

import android.content.DialogInterface;

public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
