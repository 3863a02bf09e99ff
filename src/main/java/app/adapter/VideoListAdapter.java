/*
 * Shows TopicData rows, with PDF download state on each. setItems copies the list and marks every
 * PDF row "S" or "N" from pdfUseCase.isDownloaded before notifying. onBindViewHolder sets the icon
 * by content type. For PDFs it shows either a progress indicator or a download or view button,
 * chosen from the row's downloading flag. A click sends the row through an ItemClickListener of
 * kind 3 to clickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopicDownloadBinding;
import app.binding.TopicItemBinding;


import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.TopicData;
import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel;


import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final Function1 clickListener;

    public final ArrayList itemList;

    public final ContentsViewModel viewModel;

    /**
     * Only the list is copied; the TopicData objects are shared with the caller, so setDownloading
     * changes them there too. Types match ignoring case, so "pdf" counts as PDF. Every PDF row is
     * reset to "S" or "N" on each call, replacing any earlier "Y". Other types are left untouched.
     */
    public final void setItems(ArrayList list) {
        ArrayList items = this.itemList;
        items.clear();
        items.addAll(list);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (StringsKt.equals(((TopicData) items.get(i)).getContentType(), "PDF", true)) {
                // String.valueOf turns a null link into the text "null" before the download check.
                String valueOf = String.valueOf(((TopicData) items.get(i)).getContentLink());
                ContentsViewModel contentsViewModel = this.viewModel;
                if (contentsViewModel.pdfUseCase.isDownloaded(valueOf)) {
                    ((TopicData) items.get(i)).setDownloading("S");
                } else {
                    ((TopicData) items.get(i)).setDownloading("N");
                }
            }
        }
        // One full notify follows, after all flags have been set.
        notifyDataSetChanged();
    }

    public VideoListAdapter(ContentsViewModel viewModel, Context context, Function1 clickListener) {
        this.viewModel = viewModel;
        this.context = context;
        this.clickListener = clickListener;
        this.itemList = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is not read; every row uses video_list_item.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.video_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, \u2026list_item, parent, false)");
        return new VideoListViewHolder(this.viewModel, this.context, (TopicDownloadBinding) inflated);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoListViewHolder viewHolder = (VideoListViewHolder) holder;
        // position indexes itemList, which setItems replaces.
        Object rawItem = this.itemList.get(position);
        Intrinsics.checkNotNullExpressionValue(rawItem, "itemList.get(position)");
        TopicData item = (TopicData) rawItem;
        Function1 listener = this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        TopicItemBinding bindingImpl = (TopicItemBinding) viewHolder.binding;
        bindingImpl.topicData = item;
        // The dirty bit is set under the binding's monitor, then property 21 is notified, and
        // executePendingBindings applies the item at once.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(21);
        bindingImpl.executePendingBindings();
        // Types match ignoring case. Types other than Youtube, PDF and EContent leave the icon and
        // progressLayout as the recycled row had them.
        if (StringsKt.equals(item.getContentType(), "Youtube", true)) {
            viewHolder.binding.imageView.setImageDrawable(viewHolder.context.getDrawable(R.drawable.youtube));
            viewHolder.binding.progressLayout.setVisibility(View.GONE);
        } else if (StringsKt.equals(item.getContentType(), "PDF", true)) {
            viewHolder.binding.imageView.setImageDrawable(viewHolder.context.getDrawable(R.drawable.pdf));
            // For every PDF row, progressLayout is shown, and exactly one of progressIndicator and
            // downloadView is visible inside it.
            viewHolder.binding.progressLayout.setVisibility(View.VISIBLE);
            // Only an exact "Y" counts as downloading. A progress of 40 draws a determinate bar at
            // 40, while any negative value such as -1 switches to indeterminate.
            if (StringsKt.equals(item.isDownloading(), "Y", false)) {
                viewHolder.binding.progressIndicator.setVisibility(View.VISIBLE);
                viewHolder.binding.downloadView.setVisibility(View.GONE);
                if (item.getProgress() >= 0) {
                    viewHolder.binding.progressIndicator.setIndeterminate(false);
                    viewHolder.binding.progressIndicator.setProgress(item.getProgress());
                } else {
                    viewHolder.binding.progressIndicator.setIndeterminate(true);
                }
            } else if (StringsKt.equals(item.isDownloading(), "S", false)) {
                viewHolder.binding.progressIndicator.setVisibility(View.GONE);
                viewHolder.binding.downloadView.setVisibility(View.VISIBLE);
                viewHolder.binding.downloadView.setImageDrawable(viewHolder.context.getDrawable(R.drawable.view));
            } else {
                viewHolder.binding.progressIndicator.setVisibility(View.GONE);
                viewHolder.binding.downloadView.setVisibility(View.VISIBLE);
                viewHolder.binding.downloadView.setImageDrawable(viewHolder.context.getDrawable(R.drawable.ic_baseline_download_for_offline_24));
            }
        } else if (StringsKt.equals(item.getContentType(), "EContent", true)) {
            viewHolder.binding.imageView.setImageDrawable(viewHolder.context.getDrawable(R.drawable.ic_econtent_image));
            viewHolder.binding.progressLayout.setVisibility(View.GONE);
        }
        // Kind 3 makes the listener pass this TopicData to clickListener.
        viewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(listener, 3, item));
    }
}
