/*
 * A single listener class serves several controls on a VideoDashboard, and each instance is fixed
 * to one behaviour by the type given at construction. It dereferences the dashboard's binding,
 * navController and selectedPdfItem, and writes the static ItemNames.itemName that other code
 * shares. The dashboard must already have its binding and navController, because neither is
 * checked for null.
 */
package app.dashboard.observers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;


import com.ap.apepathasala.R;
import com.ap.apepathasala.presentation.views.VideoDashboard;

import common.ItemNames;

import kotlin.text.StringsKt;

/**
 * The type picks the action: 0 navigates with the web view state, 1 toggles the content list, 2 to
 * 5 set the level names, and any other value sets "SubTopic".
 */
public final class VideoDashboardClickListener implements View.OnClickListener {

    /**
     * The type is never validated; any int is accepted and falls to the default branch if it is
     * not 0 to 5.
     */
    public final int type;
    public final VideoDashboard dashboard;

    public VideoDashboardClickListener(VideoDashboard dashboard, int type) {
        this.type = type;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // passes the saved web view state on to the next destination
                Bundle bundle = new Bundle();
                // The state is written into a fresh bundle before the directions are built, so the
                // destination receives the current web view state.
                dashboard.binding.webView.saveState(bundle);
                // The directions object carries the bundle just filled, and navigate passes it to
                // the destination.
                ActionVideoDashboardToFullScreen directions = new ActionVideoDashboardToFullScreen(bundle);
                dashboard.navController.navigate(directions);
                break;
            }

            case 1: {
                // toggles the content list and its arrow icon
                if (dashboard.binding.selectedDataLayout.getVisibility() == View.VISIBLE) {
                    Context context = dashboard.getContext();
                    // When there is no context, the drawable is null and the arrow icon is
                    // cleared, but the visibility still toggles.
                    Drawable drawable = context != null
                            ? context.getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24) : null;
                    dashboard.binding.keyboardDown.setImageDrawable(drawable);
                    dashboard.binding.selectedDataLayout.setVisibility(View.GONE);
                } else {
                    Context context = dashboard.getContext();
                    Drawable drawable = context != null
                            ? context.getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24) : null;
                    dashboard.binding.keyboardDown.setImageDrawable(drawable);
                    dashboard.binding.selectedDataLayout.setVisibility(View.VISIBLE);
                }
                break;
            }

            // the level clicks remember the level and go back unless the selected pdf is still downloading
            case 2:
                // itemName is set before the download check, so it changes even when the dialog
                // blocks navigation.
                ItemNames.itemName = "Class";
                // "Y" is the in-progress marker that VideoDashboardObserver writes. A null
                // selectedPdfItem never blocks.
                if (dashboard.selectedPdfItem != null &&
                        StringsKt.equals(dashboard.selectedPdfItem.isDownloading(), "Y", false)) {
                    dashboard.showDownloadInProgressDialog();
                } else {
                    dashboard.navController.navigateUp();
                }
                break;

            // Cases 3 to 5 and the default repeat case 2 and differ only in the name stored.
            case 3:
                ItemNames.itemName = "Subject";
                if (dashboard.selectedPdfItem != null &&
                        StringsKt.equals(dashboard.selectedPdfItem.isDownloading(), "Y", false)) {
                    dashboard.showDownloadInProgressDialog();
                } else {
                    dashboard.navController.navigateUp();
                }
                break;

            case 4:
                ItemNames.itemName = "Chapter";
                if (dashboard.selectedPdfItem != null &&
                        StringsKt.equals(dashboard.selectedPdfItem.isDownloading(), "Y", false)) {
                    dashboard.showDownloadInProgressDialog();
                } else {
                    dashboard.navController.navigateUp();
                }
                break;

            case 5:
                ItemNames.itemName = "Topic";
                if (dashboard.selectedPdfItem != null &&
                        StringsKt.equals(dashboard.selectedPdfItem.isDownloading(), "Y", false)) {
                    dashboard.showDownloadInProgressDialog();
                } else {
                    dashboard.navController.navigateUp();
                }
                break;

            // Any type above 5 or below 0 lands here.
            default:
                ItemNames.itemName = "SubTopic";
                if (dashboard.selectedPdfItem != null &&
                        StringsKt.equals(dashboard.selectedPdfItem.isDownloading(), "Y", false)) {
                    dashboard.showDownloadInProgressDialog();
                } else {
                    dashboard.navController.navigateUp();
                }
                break;
        }
    }
}
