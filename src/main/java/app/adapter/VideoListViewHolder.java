package app.adapter;

import android.content.Context;

import app.binding.TopicDownloadBinding;

import checks.NullChecks;

import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel;

import recycler.BaseViewHolder;

public final class VideoListViewHolder extends BaseViewHolder {

    public static final int DEFAULT_VIEW_TYPE;

    public final Context context;

    public final TopicDownloadBinding binding;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    /**
     * Context is kept for loading row icons. Both viewModel and context must be non-null;
     * binding.u becomes the row view.
     */
    public VideoListViewHolder(ContentsViewModel viewModel, Context context, TopicDownloadBinding binding) {
        super(binding.u);
        NullChecks.checkParameter(viewModel, "viewModel");
        NullChecks.checkParameter(context, "context");
        this.context = context;
        this.binding = binding;
    }
}
