/*
 * Turns Resource events from LiveData into progress, list, navigation or dialog updates on the
 * DashboardFragment it holds. The constructor's type picks the handler. With 0 it reads a
 * ChaptersResponse and, by the fragment's currentLevel, refills one item list, sets the crumb
 * views from the static ItemNames selections and feeds the adapter. With 1 it reads a
 * TopicsResponse and navigates on with a Bundle, and with any other value it reads a
 * CommonResponse and navigates up. Loading shows the fragment's progress, and every other event
 * hides it before anything else runs. The fragment's binding, adapter, viewModel and navController
 * must already be set, because each read is checked and throws when unset.
 */
package app.dashboard.observers;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.adapter.HistoryAdapter;
import app.binding.DataSelectionBinding;

import com.ap.apepathasala.data.api.model.ChaptersResponse;
import com.ap.apepathasala.data.api.model.CommonResponse;
import com.ap.apepathasala.data.api.model.ItemData;
import com.ap.apepathasala.data.api.model.TopicData;
import com.ap.apepathasala.data.api.model.TopicsResponse;
import com.ap.apepathasala.presentation.utils.CustomException;
import com.ap.apepathasala.presentation.viewmodels.DashboardViewModel;
import com.ap.apepathasala.presentation.views.DashboardFragment;
import com.ap.apepathasala.R;

import dialogs.DialogHelper;
import resource.Error;
import resource.Loading;
import resource.Resource;
import resource.Success;
import common.ItemNames;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One instance serves one stream of events, and the int type fixes for its whole life which of the
 * three handlers in onChanged runs. The fragment reference is the only other state it keeps. It
 * implements the raw Observer type, so events arrive as Object and are cast inside each branch.
 */
public final class DashboardObserver implements Observer {
    /**
     * 0 selects the chapter-list handler and 1 the topics handler. Every other value, such as 2 or
     * -1, falls to the default CommonResponse handler.
     */
    public final int type;
    /**
     * Holds every piece of state the handlers touch: currentLevel, the five item lists, binding,
     * adapter, viewModel and navController. Handlers read and write its fields directly rather
     * than through methods.
     */
    public final DashboardFragment fragment;

    /**
     * Stores both values without checks. A null fragment would only fail once the first event
     * arrives, since every branch dereferences it.
     */
    public DashboardObserver(DashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Dispatches on type, then on the runtime class of the Resource: Loading, Success, Error or
     * anything else. Each call handles one event and returns, so nothing carries over between
     * calls except what is written into the fragment and its view model.
     */
    @Override
    public final void onChanged(Object event) {
        // The switch has no fall-through, because each case block ends in return.
        switch (type) {
            case 0: {
                // A null event passes this cast, matches none of the instanceof tests below and
                // ends in the final else, which only hides progress. An event that is not a
                // Resource throws ClassCastException here.
                Resource resource = (Resource) event;
                if (resource instanceof Loading) {
                    // Loading only shows progress. The current lists and views stay as they are
                    // until a Success or Error arrives.
                    fragment.showProgress();
                } else if (resource instanceof Success) {
                    // Progress is hidden before the response is inspected, so it is gone even when
                    // a dialog follows or no level matches.
                    fragment.hideProgress();
                    // The data must be a ChaptersResponse or null, and any other type throws
                    // ClassCastException. Null data falls to the unknown_error_occurred dialog
                    // further down.
                    ChaptersResponse resp = (ChaptersResponse) ((Success) resource).data;
                    if (resp != null) {
                        if (resp.getResponseCode() != null) {
                            // Response codes compare case-sensitively (the false flag), so only
                            // the exact string "200" counts as success. "200 " with a trailing
                            // space would fall to the generic error branch.
                            if (StringsKt.equals(resp.getResponseCode(), "200", false)) {
                                // Levels compare ignoring case, so "Classes" or "CLASSES" also
                                // match. A null currentLevel, or any string other than the five
                                // levels, matches nothing here, and with code "200" the handler
                                // then changes no list or view.
                                if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                                    // Each success replaces the fragment's list with a fresh
                                    // ArrayList instead of clearing the old one, so the previous
                                    // list object is left untouched by this refill.
                                    fragment.classes = new ArrayList<ItemData>();
                                    // Null items become an empty list, so the adapter receives
                                    // zero rows rather than null. For example, a "200" response
                                    // with no items at the class level shows an empty list.
                                    fragment.classes.addAll(!(resp.getItems() == null) ? resp.getItems() : new ArrayList<ItemData>());
                                    DataSelectionBinding binding = fragment.binding;
                                    if (binding == null) {
                                        // Intrinsics.throwUninitializedPropertyAccessException
                                        // always throws, so execution never continues with a null
                                        // binding. The same guard repeats before every later read
                                        // of binding, adapter, viewModel and navController.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // The class level shows the coordinator layout and the list.
                                    // It leaves the topic, subject, chapter and subtopic crumbs
                                    // as they were.
                                    binding.coordinatorLayout.setVisibility(View.VISIBLE);
                                    // The binding is read from the fragment again before each view
                                    // change rather than kept in a local, and each read passes
                                    // through the same null guard.
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.listView.setVisibility(View.VISIBLE);
                                    HistoryAdapter adapter = fragment.adapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    }
                                    // The adapter gets the fragment's own list, the same object
                                    // now stored in fragment.classes.
                                    adapter.setItems(fragment.classes);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.fab.setVisibility(View.GONE);
                                } else if (StringsKt.equals(fragment.currentLevel, "subjects", true)) {
                                    // The subject level swaps the coordinator layout for the list.
                                    // It hides every crumb except the class crumb, which shows the
                                    // selected class.
                                    fragment.subjects = new ArrayList<ItemData>();
                                    fragment.subjects.addAll(!(resp.getItems() == null) ? resp.getItems() : new ArrayList<ItemData>());
                                    DataSelectionBinding binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // Hiding coordinatorLayout here reverses the class level,
                                    // which is the only level that shows it.
                                    binding.coordinatorLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.topicLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.subjectLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.chapterLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.subTopicLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.listView.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // Subjects is the only level that shows the fab. The class,
                                    // chapter, topic and subTopic levels all set it to GONE.
                                    binding.fab.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.classLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // The class crumb always carries the selected class name.
                                    // Deeper levels each add one more crumb: the subject, chapter
                                    // and topic names.
                                    binding.setClassName(ItemNames.selectedClass.getItemName());
                                    HistoryAdapter adapter = fragment.adapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    }
                                    // The adapter then lists subjects while the class crumb shows
                                    // which class they belong to.
                                    adapter.setItems(fragment.subjects);
                                } else if (StringsKt.equals(fragment.currentLevel, "chapters", true)) {
                                    // The chapter level is like the subject level, but the subject
                                    // crumb is made visible and the selected subject goes into
                                    // it.
                                    fragment.chapters = new ArrayList<ItemData>();
                                    // Each level writes its own field, so this refill leaves
                                    // fragment.subjects and the other lists as they were.
                                    fragment.chapters.addAll(!(resp.getItems() == null) ? resp.getItems() : new ArrayList<ItemData>());
                                    DataSelectionBinding binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.coordinatorLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.topicLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.subTopicLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.chapterLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.listView.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.classLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // subjectLayout is visible from this level down, while the
                                    // subject level itself hides it.
                                    binding.subjectLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.fab.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.setClassName(ItemNames.selectedClass.getItemName());
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // ItemNames.selectedSubject must be non-null when this runs,
                                    // or the getItemName call throws NullPointerException. The
                                    // same holds for each selected item read at the deeper levels.
                                    binding.setSubjectName(ItemNames.selectedSubject.getItemName());
                                    HistoryAdapter adapter = fragment.adapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    }
                                    adapter.setItems(fragment.chapters);
                                } else if (StringsKt.equals(fragment.currentLevel, "topics", true)) {
                                    // The topic level additionally shows the chapter crumb and
                                    // puts the selected chapter into it.
                                    fragment.topics = new ArrayList<ItemData>();
                                    // Items go to fragment.topics, and the other level lists are
                                    // left as they were.
                                    fragment.topics.addAll(!(resp.getItems() == null) ? resp.getItems() : new ArrayList<ItemData>());
                                    DataSelectionBinding binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.coordinatorLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.subTopicLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.topicLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.listView.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.classLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.subjectLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // chapterLayout becomes visible from the topic level down,
                                    // while the subject and chapter levels hide it.
                                    binding.chapterLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.fab.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.setClassName(ItemNames.selectedClass.getItemName());
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.setSubjectName(ItemNames.selectedSubject.getItemName());
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // Three crumbs carry names at this level (class, subject and
                                    // chapter), and the topic crumb stays hidden.
                                    binding.setChapterName(ItemNames.selectedChapter.getItemName());
                                    HistoryAdapter adapter = fragment.adapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    }
                                    adapter.setItems(fragment.topics);
                                } else if (StringsKt.equals(fragment.currentLevel, "subTopics", true)) {
                                    // The subTopic level shows every crumb but the subtopic one.
                                    // It also puts the selected topic into the topic crumb.
                                    fragment.subTopics = new ArrayList<ItemData>();
                                    // Items go to fragment.subTopics, the deepest list this
                                    // handler fills.
                                    fragment.subTopics.addAll(!(resp.getItems() == null) ? resp.getItems() : new ArrayList<ItemData>());
                                    DataSelectionBinding binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.coordinatorLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // No level in this handler shows subTopicLayout. The four
                                    // deeper levels hide it, and the class level leaves it alone.
                                    binding.subTopicLayout.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.listView.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.classLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.subjectLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.chapterLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.fab.setVisibility(View.GONE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // This is the only level that turns topicLayout visible.
                                    // Subject, chapter and topic hide it, and the class level
                                    // leaves it alone.
                                    binding.topicLayout.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.setClassName(ItemNames.selectedClass.getItemName());
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.setSubjectName(ItemNames.selectedSubject.getItemName());
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    binding.setChapterName(ItemNames.selectedChapter.getItemName());
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // ItemNames.selectedTopic is read only at this level. It must
                                    // be set, or the call throws.
                                    binding.setTopicName(ItemNames.selectedTopic.getItemName());
                                    HistoryAdapter adapter = fragment.adapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    }
                                    // The adapter ends on the subtopic list with all four name
                                    // crumbs filled.
                                    adapter.setItems(fragment.subTopics);
                                }
                            } else if (StringsKt.equals(resp.getResponseCode(), "-100", false)) {
                                // Code "-100" is matched exactly and shows the
                                // please_connect_to_internet string instead of any message from
                                // the response.
                                DashboardViewModel viewModel = fragment.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }
                                // Setting selectionsData to null replaces the held response.
                                // LiveData delivers that null to its active observers, and if this
                                // observer is one of them, the null lands in the final else
                                // branch, which only hides progress.
                                viewModel.selectionsData.setValue(null);
                                // Throughout this handler, the last showDialog argument is true
                                // exactly when currentLevel equals "classes" ignoring case, and
                                // false at every deeper level.
                                if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                                    String appName = fragment.getString(R.string.app_name);
                                    DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.please_connect_to_internet), false, true);
                                } else {
                                    String appName = fragment.getString(R.string.app_name);
                                    DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.please_connect_to_internet), false, false);
                                }
                            } else if (StringsKt.equals(resp.getResponseCode(), "407", false)) {
                                // Code "407" uses showMessage rather than showDialog. Unlike
                                // "-100", it leaves selectionsData as it is.
                                String appName = fragment.getString(R.string.app_name);
                                String message = resp.getResponseMessage();
                                // The response's own message is used first, and
                                // update_to_latest_version is used only when the response carries
                                // none.
                                if (message == null) {
                                    message = fragment.getString(com.ap.apepathasala.R.string.update_to_latest_version);
                                }
                                DialogHelper.showMessage(fragment.getActivity(), appName, message);
                            } else if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                                String appName = fragment.getString(R.string.app_name);
                                String message = resp.getResponseMessage();
                                if (message == null) {
                                    message = fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred);
                                }
                                // The fourth showDialog argument is true here, as in the null-code
                                // and null-response branches. The "-100" branch and all Error
                                // branches pass false.
                                DialogHelper.showDialog(fragment.getActivity(), appName, message, true, true);
                            } else {
                                String appName = fragment.getString(R.string.app_name);
                                String message = resp.getResponseMessage();
                                if (message == null) {
                                    message = fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred);
                                }
                                DialogHelper.showDialog(fragment.getActivity(), appName, message, true, false);
                            }
                        } else if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                            // Reached when the response exists but its code is null. The message
                            // is then always unknown_error_occurred, and the level decides the
                            // last argument.
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred), true, true);
                        } else {
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred), true, false);
                        }
                    } else if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                        // Reached when Success carries null data, which is handled the same way as
                        // a null code.
                        String appName = fragment.getString(R.string.app_name);
                        DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred), true, true);
                    } else {
                        String appName = fragment.getString(R.string.app_name);
                        DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred), true, false);
                    }
                } else if (resource instanceof Error) {
                    // Errors also hide progress first, then pick a message from the exception's
                    // class.
                    fragment.hideProgress();
                    // A null exception matches none of the checks below and gets the
                    // Something_went_wrong_Please_Try_again string.
                    Exception throwable = ((Error) resource).exception;
                    // String.valueOf turns a null message into the text "null", so a
                    // CustomException without a message shows that literal word.
                    if (throwable instanceof CustomException) {
                        if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, String.valueOf(((CustomException) throwable).getMessage()), false, true);
                        } else {
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, String.valueOf(((CustomException) throwable).getMessage()), false, false);
                        }
                    } else if (throwable instanceof SocketTimeoutException) {
                        // SocketTimeoutException is itself an IOException, so this check must stay
                        // before the IOException one. If the two were swapped, timeouts would show
                        // please_connect_to_internet instead of connection_time_out.
                        if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.connection_time_out), false, true);
                        } else {
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.connection_time_out), false, false);
                        }
                    } else if (throwable instanceof IOException) {
                        // Every other IOException, for example an UnknownHostException from a
                        // failed host lookup, shows please_connect_to_internet.
                        if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.please_connect_to_internet), false, true);
                        } else {
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName,
                                    fragment.getString(com.ap.apepathasala.R.string.please_connect_to_internet), false,
                                    false);
                        }
                    } else if (StringsKt.equals(fragment.currentLevel, "classes", true)) {
                        // Exceptions of any other class, or a null one, show
                        // Something_went_wrong_Please_Try_again.
                        String appName = fragment.getString(R.string.app_name);
                        DialogHelper.showDialog(fragment.getActivity(), appName,fragment.getString(com.ap.apepathasala.R.string.Something_went_wrong_Please_Try_again) , false, true);
                    } else {
                        String appName = fragment.getString(R.string.app_name);
                        DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.Something_went_wrong_Please_Try_again), false, false);
                    }
                } else {
                    // Anything that is not Loading, Success or Error, including a null event, only
                    // hides progress.
                    fragment.hideProgress();
                }
                return;
            }
            // Handles a TopicsResponse. Success moves on to the video dashboard instead of
            // refreshing a list, and errors go to the fragment's showError rather than the
            // per-class dialogs of case 0.
            case 1: {
                Resource resource = (Resource) event;
                if (resource instanceof Loading) {
                    fragment.showProgress();
                } else if (resource instanceof Success) {
                    fragment.hideProgress();
                    // The data must be a TopicsResponse or null, and null falls to the
                    // unknown_error_occurred dialog.
                    TopicsResponse topicsResponse = (TopicsResponse) ((Success) resource).data;
                    if (topicsResponse != null) {
                        if (topicsResponse.getResponseCode() != null) {
                            if (StringsKt.equals(topicsResponse.getResponseCode(), "200", false)) {
                                DashboardViewModel viewModel = fragment.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }
                                // contentsData is cleared before navigating, so LiveData no longer
                                // holds this success. An observer attaching later receives null,
                                // which this handler treats as neither Loading, Success nor Error
                                // and only hides progress.
                                viewModel.contentsData.setValue(null);
                                // toArray with a zero-length TopicData array lets the collection
                                // allocate a typed array of the right size. A null list becomes an
                                // empty array, so the Bundle never holds null under "topicData".
                                Collection topicsList = topicsResponse.getTopicsList();
                                TopicData[] topicData;
                                if (topicsList != null) {
                                    topicData = (TopicData[]) topicsList.toArray(new TopicData[0]);
                                } else {
                                    topicsList = new ArrayList<TopicData>();
                                    topicData = (TopicData[]) topicsList.toArray(new TopicData[0]);
                                }

                                // String.valueOf turns a null name into the text "null", so a
                                // missing name is passed on as that word rather than as null. A
                                // null selected item, not just a null name, would throw here
                                // instead.
                                String className = String.valueOf(ItemNames.selectedClass.getItemName());
                                String subjectName = String.valueOf(ItemNames.selectedSubject.getItemName());
                                String chapterName = String.valueOf(ItemNames.selectedChapter.getItemName());
                                String topicName = String.valueOf(ItemNames.selectedTopic.getItemName());
                                String subTopicName = String.valueOf(ItemNames.selectedSubTopic.getItemName());
                                // The navController must be set on the fragment before a success
                                // arrives, or the guard throws.
                                NavController navController = fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                }

                                // Navigation uses this action id. The Bundle below carries the
                                // topics array plus five selected names under fixed keys, so
                                // renaming a key here needs the same change wherever these
                                // arguments are read.
                                int actionId = com.ap.apepathasala.R.id.action_dahboardFragment_to_videoDashboard;
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArray("topicData", (Parcelable[]) topicData);
                                bundle.putString("className", className);
                                bundle.putString("subjectName", subjectName);
                                bundle.putString("chapterName", chapterName);
                                bundle.putString("topicName", topicName);
                                bundle.putString("subTopicName", subTopicName);
                                // Nothing follows the navigate call, so a topics success leaves
                                // this fragment's list and crumb views as they were.
                                navController.navigate(actionId, bundle);
                            } else if (StringsKt.equals(topicsResponse.getResponseCode(), "-100", false)) {
                                DashboardViewModel viewModel = fragment.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }
                                // As in case 0, "-100" clears the held value and shows
                                // please_connect_to_internet, ignoring any response message.
                                viewModel.contentsData.setValue(null);
                                String appName = fragment.getString(R.string.app_name);
                                // Every showDialog call in this handler passes false for both
                                // flags, whatever currentLevel is.
                                DialogHelper.showDialog(fragment.getActivity(), appName, (fragment.getString(com.ap.apepathasala.R.string.please_connect_to_internet)), false, false);
                            } else if (StringsKt.equals(topicsResponse.getResponseCode(), "407", false)) {
                                // Code "407" again goes through showMessage and keeps contentsData
                                // as it is.
                                String appName = fragment.getString(R.string.app_name);
                                String message = topicsResponse.getResponseMessage();
                                if (message == null) {
                                    message = fragment.getString(com.ap.apepathasala.R.string.update_to_latest_version);
                                }

                                DialogHelper.showMessage(fragment.getActivity(), appName, message);
                            } else {
                                String appName = fragment.getString(R.string.app_name);
                                // Other codes show the response message, or unknown_error_occurred
                                // when it has none.
                                String message = topicsResponse.getResponseMessage();
                                if (message == null) {
                                    message = fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred);
                                }

                                DialogHelper.showDialog(fragment.getActivity(), appName, message, false, false);
                            }
                        } else {
                            // A null code and null data both end in the same
                            // unknown_error_occurred dialog.
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, (fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred)), false, false);
                        }
                    } else {
                        String appName = fragment.getString(R.string.app_name);
                        DialogHelper.showDialog(fragment.getActivity(), appName, (fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred)), false, false);
                    }
                } else if (resource instanceof Error) {
                    fragment.hideProgress();
                    // The exception, which may be null, is handed to the fragment's showError, so
                    // the choice of message for failures here lives in the fragment.
                    fragment.showError(((Error) resource).exception);
                } else {
                    // A null event or any other non-Resource value only hides progress.
                    fragment.hideProgress();
                }
                return;
            }
            // Handles a CommonResponse for every type other than 0 and 1. Success leaves the
            // screen with navigateUp instead of showing data.
            default: {
                Resource resource = (Resource) event;
                if (resource instanceof Loading) {
                    fragment.showProgress();
                } else if (resource instanceof Success) {
                    fragment.hideProgress();
                    // The data must be a CommonResponse or null, and null ends in the
                    // unknown_error_occurred dialog.
                    CommonResponse resp = (CommonResponse)((Success) resource).data;
                    if (resp != null) {
                        if (resp.getResponseCode() != null) {
                            if (StringsKt.equals(resp.getResponseCode(), "200", false)) {
                                DashboardViewModel viewModel = fragment.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }
                                // messages is cleared before navigating up, so an observer
                                // attaching later receives null instead of this success.
                                viewModel.messages.setValue(null);
                                NavController navController = fragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                }
                                // navigateUp moves up the navigation hierarchy, and no list or
                                // crumb is changed here.
                                navController.navigateUp();
                            } else if (StringsKt.equals(resp.getResponseCode(), "-100", false)) {
                                DashboardViewModel viewModel = fragment.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }
                                // On "-100" the held value is cleared too, but the screen stays
                                // and shows please_connect_to_internet.
                                viewModel.messages.setValue(null);
                                String appName = fragment.getString(R.string.app_name);
                                DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.please_connect_to_internet), false, false);
                            } else if (StringsKt.equals(resp.getResponseCode(), "407", false)) {
                                // Code "407" shows the response message, or
                                // update_to_latest_version, through showMessage without clearing
                                // messages.
                                String appName = fragment.getString(R.string.app_name);
                                String message = resp.getResponseMessage();
                                if (message == null) {
                                    message = fragment.getString(com.ap.apepathasala.R.string.update_to_latest_version);
                                }

                                DialogHelper.showMessage(fragment.getActivity(), appName, message);
                            } else {
                                // Any other code shows the response message and falls back to
                                // unknown_error_occurred.
                                String appName = fragment.getString(R.string.app_name);
                                String message = resp.getResponseMessage();
                                if (message == null) {
                                    message = fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred);
                                }

                                DialogHelper.showDialog(fragment.getActivity(), appName, message, false, false);
                            }
                        } else {
                            // A null response code gets the generic message with the same false,
                            // false flags as the rest of this handler.
                            String appName = fragment.getString(R.string.app_name);
                            DialogHelper.showDialog(fragment.getActivity(), appName, fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred), false, false);
                        }
                    } else {
                        // Null data is treated the same way as a null code.
                        String appName = fragment.getString(R.string.app_name);
                        DialogHelper.showDialog(fragment.getActivity(), appName,fragment.getString(com.ap.apepathasala.R.string.unknown_error_occurred) , false, false);
                    }
                } else if (resource instanceof Error) {
                    fragment.hideProgress();
                    // Failures go to the fragment's showError, as in case 1.
                    fragment.showError(((Error) resource).exception);
                } else {
                    // Anything else, including a null event, only hides progress.
                    fragment.hideProgress();
                }
                return;
            }
        }
    }
}
