/*
 * Each instance casts its event according to type, so it must observe LiveData of the matching
 * payload: Intent, Integer or Bundle; any other payload throws ClassCastException. Case 0 posts -1
 * or 404 to the view model's downloadState, the same codes that case 1 decodes, so the two connect
 * through that LiveData when case 1 observes it. The default case only touches the dashboard's
 * views and web view.
 */
package app.dashboard.observers;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;
import dialogs.DialogHelper;

import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel;
import com.ap.apepathasala.presentation.views.VideoDashboard;
import com.ap.apepathasala.R;

/**
 * One observer class serves three jobs chosen by type: 0 handles download-complete intents, 1
 * handles progress codes, and any other value restores the content view from a Bundle.
 */
public final class VideoDashboardObserver implements Observer {

    public final int type;
    public final VideoDashboard dashboard;

    public VideoDashboardObserver(VideoDashboard dashboard, int type) {
        this.type = type;
        this.dashboard = dashboard;
    }

    @Override
    public final void onChanged(Object event) {
        switch (type) {
            case 0: {
                // a finished download is checked against the download manager
                Intent intent = (Intent) event;
                if (intent != null) {
                    String action = intent.getAction();
                    // Intents with any other action are ignored.
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                        ContentsViewModel viewModel = dashboard.viewModel;
                        MutableLiveData downloadProgress = viewModel.downloadState;
                        try {
                            if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                                // A missing extra and an id of -1 both mean there is nothing to
                                // query.
                                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                                if (downloadId != -1L) {
                                    // The query is filtered to this single id, so the cursor holds
                                    // at most that download's row.
                                    Cursor cursor = viewModel.downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                                    // A null cursor or no row for the id posts -1, which case 1
                                    // maps to "N". A row that is found posts nothing from here.
                                    if (cursor == null) {
                                        // postValue delivers on the main thread later, and when
                                        // several values are posted before delivery, only the last
                                        // one reaches observers.
                                        downloadProgress.postValue(-1);
                                    } else {
                                        if (cursor.getCount() == 0) {
                                            downloadProgress.postValue(-1);
                                        }
                                        cursor.close();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while querying posts 404, which case 1 also maps to "N".
                            downloadProgress.postValue(404);
                        }
                    }
                }
                break;
            }

            case 1: {
                // download progress and status codes update the selected pdf item
                Integer progress = (Integer) event;
                // Code table: 100 means done ("S"). -1 and -10 mean "N" and leave progress
                // unchanged. -100 means "Y" and stores -100 as the progress. 0 to 99 means "Y"
                // with that progress. -200 only shows a dialog. 404 means "N". Any other value is
                // treated as still downloading. The check for 100 comes before the 0 to 99 range.
                if (progress != null && progress == 100) {
                    // selectedPdfItem is dereferenced without a check in every branch except -200,
                    // so it must be set before any code arrives.
                    dashboard.selectedPdfItem.setDownloading("S");
                    dashboard.selectedPdfItem.setProgress(progress);
                    // The whole adapter is refreshed so that the item's new state is redrawn.
                    dashboard.textbooksAdapter.notifyDataSetChanged();
                } else if (progress != null && (progress == -1 || progress == -10)) {
                    dashboard.selectedPdfItem.setDownloading("N");
                    dashboard.textbooksAdapter.notifyDataSetChanged();
                } else if (progress != null && progress == -100) {
                    dashboard.selectedPdfItem.setDownloading("Y");
                    dashboard.selectedPdfItem.setProgress(progress);
                    dashboard.textbooksAdapter.notifyDataSetChanged();
                } else {
                    int value = progress;
                    if (value >= 0 && value < 100) {
                        dashboard.selectedPdfItem.setDownloading("Y");
                        dashboard.selectedPdfItem.setProgress(progress);
                        dashboard.textbooksAdapter.notifyDataSetChanged();
                    } else if (value == -200) {
                        // The -200 code leaves selectedPdfItem and the adapter untouched.
                        FragmentActivity activity = dashboard.getActivity();
                        String title = dashboard.getString(R.string.app_name);
                        String message = dashboard.getString(com.ap.apepathasala.R.string.please_connect_to_internet);
                        // The current activity, which may be null, is passed on as returned.
                        DialogHelper.showAlertDialog(activity, title, message, false, false);
                    } else if (value == 404) {
                        dashboard.selectedPdfItem.setDownloading("N");
                        dashboard.textbooksAdapter.notifyDataSetChanged();
                    } else {
                        dashboard.selectedPdfItem.setDownloading("Y");
                        dashboard.selectedPdfItem.setProgress(progress);
                        dashboard.textbooksAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }

            default: {
                // shows the status bar and header again and restores the web view state
                Bundle bundle = (Bundle) event;

                // API 30 and later show the status bar through WindowInsetsController; older
                // versions clear the system UI flags. Both branches check activity and window for
                // null and skip quietly if either is missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsController insetsController;

                    Activity activity = dashboard.getActivity();

                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            insetsController = window.getInsetsController();
                            if (insetsController != null) {
                                // Showing statusBars undoes an earlier hide, if there was one.
                                insetsController.show(WindowInsets.Type.statusBars());
                            }
                        }
                    }
                } else {
                    View decorView;
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            decorView = window.getDecorView();
                        } else {
                            decorView = null;
                        }
                    } else {
                        decorView = null;
                    }

                    if (decorView != null) {
                        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag
                        // previously set on the decor view, not only the one that hid the status
                        // bar.
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

                dashboard.binding.videoPlayer.setVisibility(View.VISIBLE);

                TextView contentNameView = dashboard.binding.contentName;
                // selectedItem is used without a null check and must be set before this observer
                // fires.
                String topicName = dashboard.selectedItem.getTopicName();
                contentNameView.setText(topicName);


                // Content types other than these two keep whatever icon was already set.
                if (StringsKt.equals(dashboard.selectedItem.getContentType(), "Youtube", true)) {
                    ImageView contentIcon = dashboard.binding.videoLogo;
                    Context ctx = dashboard.getContext();
                    // A null context gives a null drawable, which clears the icon.
                    Drawable drawable = ctx != null ? ctx.getDrawable(com.ap.apepathasala.R.drawable.youtube) : null;
                    contentIcon.setImageDrawable(drawable);
                } else if (StringsKt.equals(dashboard.selectedItem.getContentType(), "EContent", true)) {
                    ImageView contentIcon = dashboard.binding.videoLogo;
                    Context ctx = dashboard.getContext();
                    Drawable drawable = ctx != null ? ctx.getDrawable(com.ap.apepathasala.R.drawable.ic_econtent_image) : null;
                    contentIcon.setImageDrawable(drawable);
                }

                // Leaves the list collapsed with the down arrow, the same state that
                // VideoDashboardClickListener case 1 treats as closed.
                dashboard.binding.selectedDataLayout.setVisibility(View.GONE);
                ImageView dropdownIcon = dashboard.binding.keyboardDown;
                Context context = dashboard.getContext();
                Drawable drawable = context != null ? context.getDrawable(com.ap.apepathasala.R.drawable.ic_baseline_keyboard_arrow_down_24) : null;
                dropdownIcon.setImageDrawable(drawable);

                // The web view state is restored last, after the header views have been reset.
                dashboard.binding.webView.restoreState(bundle);
                break;
            }
        }
    }
}
