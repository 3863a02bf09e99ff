/*
 * Handles clicks on the dashboard screen, with one listener per control and the constructor's
 * actionId choosing what a click does. Level buttons write the fragment's currentLevel, retitle
 * the header through the fragment's binding, and ask the fragment to reload items filtered by the
 * ids already chosen in ItemNames. Other ids close the activity, navigate through the fragment's
 * NavController, or start a PDF download. The fragment's binding and NavController must be set
 * before a click that uses them arrives, or the access throws.
 */
package app.dashboard.observers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.ItemData;
import com.ap.apepathasala.presentation.views.DashboardFragment;

import app.binding.DataSelectionBinding;
import common.ItemNames;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Chosen at construction. Values 0 to 8 map to the cases below, and any other value falls to
     * the default download.
     */
    public final int actionId;

    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            // Returns to the top level. No ids are passed, so loadItems gets four empty strings
            // and the unfiltered class list is requested.
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.currentLevel = "classes";
                DataSelectionBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.headerLabel.setText("List of Classes");
                fragment.loadItems("", "", "", "");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity() is null once the fragment is detached, so a late click then does
                // nothing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = fragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                }

                // Opens browsing history with an empty argument Bundle.
                navController.navigate(R.id.action_dahboardFragment_to_browsingHistoryFragment, new Bundle());
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ItemData selectedItem = fragment.selectedItem;
                // Without a selected item the click is ignored. With one, its ItemData travels as
                // the navigation action's argument.
                if (selectedItem != null) {
                    NavController navController = fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                    }

                    navController.navigate(new ActionDashboardToToeflContent(selectedItem));
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.currentLevel = "subjects";
                DataSelectionBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.headerLabel.setText("List of Subjects");
                // Each deeper level passes the ids of every level above it and empty strings for
                // the rest; subjects get (classId, "", "", ""). This needs ItemNames.selectedClass
                // to be set.
                fragment.loadItems(String.valueOf(ItemNames.selectedClass.getItemId()), "", "", "");
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.currentLevel = "chapters";
                DataSelectionBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.headerLabel.setText("List of Chapters");
                // Chapters need both the chosen class and the chosen subject, giving (classId,
                // subjectId, "", "").
                fragment.loadItems(String.valueOf(ItemNames.selectedClass.getItemId()),
                        String.valueOf(ItemNames.selectedSubject.getItemId()), "", "");
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.currentLevel = "topics";
                DataSelectionBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.headerLabel.setText("List of Topics");
                fragment.loadItems(String.valueOf(ItemNames.selectedClass.getItemId()), String.valueOf(ItemNames.selectedSubject.getItemId()),
                        String.valueOf(ItemNames.selectedChapter.getItemId()), "");
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.currentLevel = "subTopics";
                DataSelectionBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.headerLabel.setText("List of SubTopics");
                // At the deepest level all four slots carry ids, so class, subject, chapter and
                // topic must all have been selected before this click.
                fragment.loadItems(String.valueOf(ItemNames.selectedClass.getItemId()), String.valueOf(ItemNames.selectedSubject.getItemId()),
                        String.valueOf(ItemNames.selectedChapter.getItemId()), String.valueOf(ItemNames.selectedTopic.getItemId()));
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The toast is shown first, then the fragment's downloadPdf gets the remote
                // address and the file name to save under.
                Toast.makeText(fragment.requireContext(), "Download started...", Toast.LENGTH_SHORT).show();
                fragment.downloadPdf("https://content.example/ImagesPath/TOEFLListening.pdf", "TOEFL_Listening.pdf");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any actionId outside 0 to 8 lands here and downloads the reading PDF instead of
                // the listening one.
                Toast.makeText(fragment.requireContext(), "Download started...", Toast.LENGTH_SHORT).show();
                fragment.downloadPdf("https://content.example/ImagesPath/TOEFLReading.pdf", "TOEFL_Reading.pdf");
            }
        }

    }
}
