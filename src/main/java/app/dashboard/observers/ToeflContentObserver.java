/*
 * Reacts to LiveData updates for the TOEFL content screen, with eventType fixing the kind of value
 * each instance expects and how it is handled. Type 0 takes a broadcast Intent and, when a
 * download completes, queries the download manager and may post -1 or 404 into the view model's
 * downloadState. Type 1 takes a Resource from a content request and shows footer progress, fills
 * the adapter or shows a dialog. Type 2 takes an Integer download code and drives the progress
 * binding, progress dialog and adapter. Any other type takes a saved WebView Bundle and restores
 * the player view. Every branch reads fields of the fragment, so its binding, view model and
 * adapter must be ready before updates arrive.
 */
package app.dashboard.observers;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.adapter.ToeflContentAdapter;
import app.binding.ContentBindingBase;
import app.binding.ContentProgressBinding;
import dialogs.DialogHelper;
import resource.Error;
import resource.Loading;
import resource.Resource;
import resource.Success;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.ToeflContentData;
import com.ap.apepathasala.data.api.model.ToeflContentResponse;
import com.ap.apepathasala.domain.usecase.PDFUseCase;
import com.ap.apepathasala.presentation.utils.CustomException;
import com.ap.apepathasala.presentation.viewmodels.ToeflContentsViewModel;
import com.ap.apepathasala.presentation.views.ToeflContentFragment;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ToeflContentObserver implements Observer {

    /**
     * Fixed per instance. 0, 1 and 2 select the branches below, and any other value means the
     * event is a WebView state Bundle.
     */
    public final int eventType;
    public final ToeflContentFragment fragment;

    public ToeflContentObserver(ToeflContentFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object event) {
        // Each branch casts the event to its own type, so an observer must be registered on a
        // LiveData whose values match its eventType; a mismatch throws ClassCastException.
        switch (this.eventType) {
            case 0: {
                Intent intent = (Intent)event;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Null intents, and intents with any action other than download completion, are
                // ignored.
                if (intent != null) {
                    if (Intrinsics.areEqual(intent.getAction(), DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                        ToeflContentsViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        }

                        MutableLiveData downloadStatus = viewModel.downloadState;
                        try {
                            if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                                // getLongExtra falls back to -1, so -1 stands for a missing id and
                                // skips the query.
                                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                                if (downloadId != -1L) {
                                    PDFUseCase pdfUseCase = viewModel.pdfUseCase;
                                    DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                                    // Only the completed download's id is queried. postValue is
                                    // used because it may be called from any thread and delivers
                                    // on the main thread.
                                    Cursor cursor = pdfUseCase.downloadManager.query(query);
                                    Intrinsics.checkNotNullExpressionValue(cursor, "downloadManager.query(Do\u2026etFilterById(downloadId))");
                                    // The finished download is no longer known to the download manager
                                    if (cursor.getCount() == 0) {
                                        downloadStatus.postValue(-1);
                                    }
                                    cursor.close();
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in the lookup, including the not-null check on the
                            // cursor, is reported as 404.
                            downloadStatus.postValue(404);
                        }
                    }

                }
                break;
            }
            case 1: {
                Resource resource = (Resource)event;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Loading shows the footer message and stops the window from taking touches. The
                // Success, Error and fallback outcomes each start by calling
                // fragment.hideProgress.
                if (resource instanceof Loading) {
                    ContentBindingBase binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    binding.progressBinding.footerLayout.setVisibility(View.VISIBLE);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    binding.progressBinding.footerMsg.setText(fragment.getString(R.string.progress_bar_text));
                    // If the fragment is detached there is no activity, and the touch-blocking
                    // flag is not set.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // FLAG_NOT_TOUCHABLE: the window ignores touches while
                            // loading.
                            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    }
                } else if (resource instanceof Success) {
                    fragment.hideProgress();
                    // Success carries the parsed response in its data field. A null response falls
                    // to the unknown-error dialog at the end.
                    ToeflContentResponse response = (ToeflContentResponse)((Success)resource).data;
                    if (response != null) {
                        if (response.getResponseCode() != null) {
                            // Codes are compared as exact, case-sensitive strings, so "200"
                            // matches but " 200" does not.
                            if (StringsKt.equals(response.getResponseCode(), "200", false)) {
                                if (response.getContent() != null) {
                                    ArrayList<ToeflContentData> content = response.getContent();
                                    Intrinsics.checkNotNull(content);
                                    // Only a 200 with a non-empty content list updates the screen
                                    // and returns. A 200 with a null or empty list falls through
                                    // to the no-data dialog below.
                                    if (content.size() > 0) {
                                        ToeflContentAdapter contentAdapter = fragment.contentAdapter;
                                        if (contentAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        }

                                        ArrayList<ToeflContentData> newContent = response.getContent();
                                        ArrayList<ToeflContentData> newItems;
                                        if (newContent == null) {
                                            newItems = new ArrayList<>();
                                        } else {
                                            newItems = newContent;
                                        }

                                        ArrayList items = contentAdapter.itemList;
                                        // The adapter's own list is cleared and refilled in place,
                                        // then notifyDataSetChanged rebinds every row.
                                        items.clear();
                                        items.addAll(newItems);
                                        contentAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                }

                                FragmentActivity activity = fragment.getActivity();
                                String title = fragment.getString(R.string.app_name);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                                String message = response.getResponseMessage();
                                // The server's message takes priority; no_data_found is used only
                                // when the response carries none.
                                if (message == null) {
                                    message = fragment.getString(R.string.no_data_found);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_data_found)");
                                }

                                DialogHelper.showDialog(activity, title, message, true, true);
                            } else if (StringsKt.equals(response.getResponseCode(), "-100", false)) {
                                ToeflContentsViewModel viewModel = fragment.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }

                                // A -100 code sets the view model's contentsData to null, so its
                                // observers see null, before the connection dialog is shown.
                                viewModel.contentsData.setValue(null);
                                FragmentActivity activity = fragment.getActivity();
                                String title = fragment.getString(R.string.app_name);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                                String message = fragment.getString(R.string.please_connect_to_internet);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_connect_to_internet)");
                                DialogHelper.showDialog(activity, title, message, false, true);
                            } else if (StringsKt.equals(response.getResponseCode(), "407", false)) {
                                FragmentActivity activity = fragment.getActivity();
                                String title = fragment.getString(R.string.app_name);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                                String message = response.getResponseMessage();
                                if (message == null) {
                                    message = fragment.getString(R.string.update_to_latest_version);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.update_to_latest_version)");
                                }

                                // 407 shows the update alert instead of a plain dialog, with the
                                // server message or a default update text.
                                DialogHelper.showUpdateAlert(activity, title, message);
                            } else {
                                // Any other code, such as 500, shows the server message or,
                                // failing that, the unknown-error text.
                                FragmentActivity activity = fragment.getActivity();
                                String title = fragment.getString(R.string.app_name);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                                String message = response.getResponseMessage();
                                if (message == null) {
                                    message = fragment.getString(R.string.unknown_error_occurred);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unknown_error_occurred)");
                                }

                                DialogHelper.showDialog(activity, title, message, true, true);
                            }
                        } else {
                            // A response without a code gets the same dialog as a null response.
                            FragmentActivity activity = fragment.getActivity();
                            String title = fragment.getString(R.string.app_name);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                            String message = fragment.getString(R.string.unknown_error_occurred);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unknown_error_occurred)");
                            DialogHelper.showDialog(activity, title, message, true, true);
                        }
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        String title = fragment.getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                        String message = fragment.getString(R.string.unknown_error_occurred);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unknown_error_occurred)");
                        DialogHelper.showDialog(activity, title, message, true, true);
                    }
                } else if (resource instanceof Error) {
                    fragment.hideProgress();
                    FragmentActivity activity = fragment.getActivity();
                    String title = fragment.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                    Exception exception = ((Error)resource).exception;
                    String message;
                    // Order matters here. SocketTimeoutException is a subclass of IOException, so
                    // testing IOException first would show the connect-to-internet text for
                    // timeouts.
                    if (exception instanceof CustomException) {
                        // String.valueOf turns a null message into the text "null" rather than
                        // throwing.
                        message = String.valueOf(((CustomException)exception).getMessage());
                        DialogHelper.showDialog(activity, title, message, false, true);
                    } else if (exception instanceof SocketTimeoutException) {
                        message = fragment.getString(R.string.connection_time_out);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.connection_time_out)");
                        DialogHelper.showDialog(activity, title, message, false, true);
                    } else if (exception instanceof IOException) {
                        message = fragment.getString(R.string.please_connect_to_internet);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_connect_to_internet)");
                        DialogHelper.showDialog(activity, title, message, false, true);
                    } else {
                        // Any other exception type, such as an IllegalStateException, gets the
                        // generic try-again text.
                        message = fragment.getString(R.string.Something_went_wrong_Please_Try_again);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.Somet\u2026t_wrong_Please_Try_again)");
                        DialogHelper.showDialog(activity, title, message, false, true);
                    }
                } else {
                    // Any other Resource subtype only hides the progress.
                    fragment.hideProgress();
                }
                break;
            }
            case 2: {
                // The cast accepts null. Each test below checks for null before comparing.
                Integer progress = (Integer)event;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without the progress binding, every download update is dropped, the error codes
                // included.
                if (fragment.downloadProgressLayoutBinding == null) {
                    return;
                }

                ContentProgressBinding progressBinding;
                // Progress arrives as codes. 0 to 99 is a percentage and 100 means done. -1, -200
                // and 404 end the download with a dialog. -10, -100 and any other value only
                // switch the bar to indeterminate.
                if (progress != null && progress == 100) {
                    progressBinding = fragment.downloadProgressLayoutBinding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadProgressLayoutBinding");
                    }

                    // At 100 the bar is made indeterminate and filled, the progress dialog is
                    // closed if it is showing, and every adapter row is rebound.
                    progressBinding.setIndeterminate(Boolean.TRUE);
                    progressBinding = fragment.downloadProgressLayoutBinding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadProgressLayoutBinding");
                    }

                    progressBinding.setProgress(100);
                    // progressDialog is tested for null first, so a download that finishes when no
                    // dialog exists still refreshes the adapter.
                    Dialog progressDialog = fragment.progressDialog;
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            AlertDialog shownDialog = fragment.progressDialog;
                            if (shownDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                            }

                            shownDialog.dismiss();
                        }
                    }

                    ToeflContentAdapter contentAdapter = fragment.contentAdapter;
                    if (contentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }

                    contentAdapter.notifyDataSetChanged();
                } else if (progress != null && progress == -1) {
                    Dialog progressDialog = fragment.progressDialog;
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            AlertDialog shownDialog = fragment.progressDialog;
                            if (shownDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                            }

                            shownDialog.dismiss();
                        }
                    }

                    FragmentActivity activity = fragment.getActivity();
                    String title = fragment.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                    String message = fragment.getString(R.string.Something_went_wrong_Please_Try_again);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.Somet\u2026t_wrong_Please_Try_again)");
                    DialogHelper.showDialog(activity, title, message, false, false);
                } else if (progress != null && progress == -10) {
                    progressBinding = fragment.downloadProgressLayoutBinding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadProgressLayoutBinding");
                    }

                    // -10 and -100 leave the current value as it is and only switch the bar to
                    // indeterminate.
                    progressBinding.setIndeterminate(Boolean.TRUE);
                } else if (progress != null && progress == -100) {
                    progressBinding = fragment.downloadProgressLayoutBinding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadProgressLayoutBinding");
                    }

                    progressBinding.setIndeterminate(Boolean.TRUE);
                } else {
                    // Reaching here with a null progress throws, because every earlier test
                    // required a non-null value.
                    Intrinsics.checkNotNullExpressionValue(progress, "onViewCreated$lambda$3");
                    int intValue = progress;
                    // For example, 42 turns off indeterminate mode and shows the bar at 42.
                    if (intValue >= 0 && intValue < 100) {
                        progressBinding = fragment.downloadProgressLayoutBinding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadProgressLayoutBinding");
                        }

                        progressBinding.setIndeterminate(Boolean.FALSE);
                        progressBinding = fragment.downloadProgressLayoutBinding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadProgressLayoutBinding");
                        }

                        progressBinding.setProgress(progress);
                    } else if (progress == -200) {
                        Dialog progressDialog = fragment.progressDialog;
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                AlertDialog shownDialog = fragment.progressDialog;
                                if (shownDialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                }

                                shownDialog.dismiss();
                            }
                        }

                        FragmentActivity activity = fragment.getActivity();
                        String title = fragment.getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                        String message = fragment.getString(R.string.please_connect_to_internet);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_connect_to_internet)");
                        DialogHelper.showDialog(activity, title, message, false, false);
                    } else if (progress == 404) {
                        Dialog progressDialog = fragment.progressDialog;
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {
                                AlertDialog shownDialog = fragment.progressDialog;
                                if (shownDialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                }

                                shownDialog.dismiss();
                            }
                        }

                        FragmentActivity activity = fragment.getActivity();
                        String title = fragment.getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                        String message = fragment.getString(R.string.Something_went_wrong_Please_Try_again);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.Somet\u2026t_wrong_Please_Try_again)");
                        DialogHelper.showDialog(activity, title, message, false, false);
                    } else {
                        // The remaining values, such as 150 or -5, make the bar indeterminate.
                        progressBinding = fragment.downloadProgressLayoutBinding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadProgressLayoutBinding");
                        }

                        progressBinding.setIndeterminate(Boolean.TRUE);
                    }
                }
                break;
            }
            default: {
                // Here the event is a saved WebView state Bundle.
                Bundle webViewState = (Bundle)event;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View decorView;
                // API 30 and later show the status bars through the WindowInsetsController. Older
                // versions reset the decor view's system UI visibility instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            WindowInsetsController insetsController = window.getInsetsController();
                            if (insetsController != null) {
                                insetsController.show(WindowInsets.Type.statusBars());
                            }
                        }
                    }
                } else {
                    Activity activity = fragment.getActivity();
                    Window window;
                    // The window is fetched only when an activity exists. If either is missing,
                    // decorView stays null and nothing is changed.
                    if (activity != null && (window = activity.getWindow()) != null) {
                        decorView = window.getDecorView();
                    } else {
                        decorView = null;
                    }

                    if (decorView != null) {
                        // SYSTEM_UI_FLAG_VISIBLE (0) clears every system UI visibility flag, including any hide or
                        // fullscreen flag, so the bars come back.
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }

                ContentBindingBase binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Once the bars are back, the player layout is shown and titled with the selected
                // content's name, if content is selected.
                binding.videoPlayerLayout.setVisibility(View.VISIBLE);
                ToeflContentData content = fragment.selectedContent;
                if (content != null) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    String contentName = content.getContentName();
                    binding.contentName.setText(contentName);
                }

                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // The Bundle delivered by the LiveData is handed to the WebView so that it
                // restores its saved back-forward list and page.
                binding.webView.restoreState(webViewState);
            }
        }

    }
}
