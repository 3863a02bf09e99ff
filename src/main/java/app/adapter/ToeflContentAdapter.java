/*
 * Lists ToeflContentData rows. Each holder is created with the view model and Context so that
 * binding can check PDF downloads and load icons. Binding sets the generated binding's data, then
 * the icon and progress area by content type, and attaches an ItemClickListener of kind 2 that
 * sends the row to clickListener. itemList is public and nothing in this class adds to it, so rows
 * appear only as a caller fills it and notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContentDownloadBinding;
import app.binding.ToeflContentItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.ToeflContentData;
import com.ap.apepathasala.presentation.viewmodels.ToeflContentsViewModel;

import kotlin.jvm.functions.Function1;



import java.util.ArrayList;

import kotlin.text.StringsKt;


public final class ToeflContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final Function1 clickListener;

    /**
     * Rows in display order; getItemCount and onBindViewHolder both read it.
     */
    public final ArrayList itemList;

    public final ToeflContentsViewModel viewModel;

    public ToeflContentAdapter(ToeflContentsViewModel viewModel, Context context, Function1 clickListener) {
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
        // viewType is not read; every row uses toefl_content_item.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.toefl_content_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, \u2026tent_item, parent, false)");
        return new ToeflContentViewHolder(this.viewModel, this.context, (ToeflContentItemBinding) inflated);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToeflContentViewHolder viewHolder = (ToeflContentViewHolder) holder;
        // position indexes itemList, so the list must not change between a notify call and the
        // bind that follows.
        Object rawItem = this.itemList.get(position);
        Intrinsics.checkNotNullExpressionValue(rawItem, "itemList.get(position)");
        ToeflContentData item = (ToeflContentData) rawItem;
        Function1 listener = this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        ContentDownloadBinding bindingImpl = (ContentDownloadBinding) viewHolder.binding;
        bindingImpl.contentData = item;
        // The dirty bit is set under the binding's monitor, then the property is notified, and
        // executePendingBindings applies the new item at once rather than on a later frame.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(6);
        bindingImpl.executePendingBindings();
        // Type matches here are case-sensitive, unlike the other adapters. Other types leave the
        // icon and progressLayout as the recycled row had them.
        if (StringsKt.equals(item.getContentType(), "PDF", false)) {
            viewHolder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(viewHolder.context, R.drawable.document_icon));
            ToeflContentsViewModel toeflContentsViewModel = viewHolder.viewModel;
            // String.valueOf turns a null link into the text "null", which is what isDownloaded
            // then receives.
            String valueOf = String.valueOf(item.getContentLink());
            // The progress layout shows only for PDFs not yet downloaded, and the other listed
            // types always hide it.
            if (toeflContentsViewModel.pdfUseCase.isDownloaded(valueOf)) {
                viewHolder.binding.progressLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.progressLayout.setVisibility(View.VISIBLE);
            }
        } else if (StringsKt.equals(item.getContentType(), "VIDEO", false)) {
            viewHolder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(viewHolder.context, R.drawable.video_icon));
            viewHolder.binding.progressLayout.setVisibility(View.GONE);
        } else if (StringsKt.equals(item.getContentType(), "AUDIO", false)) {
            viewHolder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(viewHolder.context, R.drawable.audio_icon));
            viewHolder.binding.progressLayout.setVisibility(View.GONE);
        } else if (StringsKt.equals(item.getContentType(), "YOUTUBE", false)) {
            viewHolder.binding.iconView.setImageDrawable(ContextCompat.getDrawable(viewHolder.context, R.drawable.video_icon));
            viewHolder.binding.progressLayout.setVisibility(View.GONE);
        }
        // Kind 2 makes the listener pass this ToeflContentData to clickListener.
        viewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(listener, 2, item));
    }
}
