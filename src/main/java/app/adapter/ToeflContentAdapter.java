package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToeflContentItemBinding;
import binding.ToeflContentItemBindingImpl;

import checks.NullChecks;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.ToeflContentData;
import com.ap.apepathasala.presentation.viewmodels.ToeflContentsViewModel;

import core.ResourceLock;

import drawable.DrawableLoader;

import functions.UnaryCallback;

import java.util.ArrayList;

import recycler.BaseViewHolder;
import recycler.ContentAdapter;

import text.StringUtils;

/**
 * Lists TOEFL content. The view model goes to each holder so PDF rows can query download state.
 */
public final class ToeflContentAdapter extends ContentAdapter {

    public final Context context;

    public final UnaryCallback clickListener;

    public final ArrayList itemList;

    public final ToeflContentsViewModel viewModel;

    public ToeflContentAdapter(ToeflContentsViewModel viewModel, Context context, UnaryCallback clickListener) {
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
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        NullChecks.checkParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        androidx.databinding.i_2 inflated = androidx.databinding.c.c(layoutInflater, R.layout.toefl_content_item, parent);
        NullChecks.checkExpression(inflated, "inflate(layoutInflater, \u2026tent_item, parent, false)");
        return new ToeflContentViewHolder(this.viewModel, this.context, (ToeflContentItemBinding) inflated);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder must come from this adapter's onCreateViewHolder, or the cast fails.
        ToeflContentViewHolder viewHolder = (ToeflContentViewHolder) holder;
        Object obj = this.itemList.get(position);
        NullChecks.checkExpression(obj, "itemList.get(position)");
        ToeflContentData item = (ToeflContentData) obj;
        UnaryCallback listener = this.clickListener;
        NullChecks.checkParameter(listener, "clickListener");
        ToeflContentItemBindingImpl bindingImpl = (ToeflContentItemBindingImpl) viewHolder.binding;
        bindingImpl.item = item;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.p(6);
        bindingImpl.D();
        // Type matches here are case-sensitive, unlike the other adapters. Other types leave the
        // icon and container as the recycled row had them.
        if (StringUtils.equals(item.getContentType(), "PDF", false)) {
            Object lock = ResourceLock.LOCK;
            viewHolder.binding.iconView.setImageDrawable(DrawableLoader.load(viewHolder.context, R.drawable.document_icon));
            ToeflContentsViewModel toeflContentsViewModel = viewHolder.viewModel;
            // String.valueOf turns a null link into the text "null", so isDownloaded never
            // receives null.
            String valueOf = String.valueOf(item.getContentLink());
            // 8 is View.GONE and 0 is View.VISIBLE. The container shows only for PDFs not yet
            // downloaded, and the other listed types always hide it.
            if (toeflContentsViewModel.pdfUseCase.isDownloaded(valueOf)) {
                viewHolder.binding.containerLayout.setVisibility(8);
            } else {
                viewHolder.binding.containerLayout.setVisibility(0);
            }
        } else if (StringUtils.equals(item.getContentType(), "VIDEO", false)) {
            Object lock = ResourceLock.LOCK;
            viewHolder.binding.iconView.setImageDrawable(DrawableLoader.load(viewHolder.context, R.drawable.video_icon));
            viewHolder.binding.containerLayout.setVisibility(8);
        } else if (StringUtils.equals(item.getContentType(), "AUDIO", false)) {
            Object lock = ResourceLock.LOCK;
            viewHolder.binding.iconView.setImageDrawable(DrawableLoader.load(viewHolder.context, R.drawable.audio_icon));
            viewHolder.binding.containerLayout.setVisibility(8);
        } else if (StringUtils.equals(item.getContentType(), "YOUTUBE", false)) {
            Object lock = ResourceLock.LOCK;
            viewHolder.binding.iconView.setImageDrawable(DrawableLoader.load(viewHolder.context, R.drawable.video_icon));
            viewHolder.binding.containerLayout.setVisibility(8);
        }
        // Kind 2 makes the click deliver the ToeflContentData.
        viewHolder.binding.u.setOnClickListener(new ItemClickListener(listener, 2, item));
    }
}
