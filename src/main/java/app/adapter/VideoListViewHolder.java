package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TopicDownloadBinding;


import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VideoListViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE;

    public final Context context;

    public final TopicDownloadBinding binding;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    /**
     * Context is kept for loading row icons. Both viewModel and context must be non-null;
     * binding.getRoot() becomes the row view.
     */
    public VideoListViewHolder(ContentsViewModel viewModel, Context context, TopicDownloadBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.binding = binding;
    }
}
