package app.adapter;

import android.content.Context;

import app.binding.ToeflContentItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.ap.apepathasala.presentation.viewmodels.ToeflContentsViewModel;

import androidx.recyclerview.widget.RecyclerView;

public final class ToeflContentViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE;

    public final ToeflContentItemBinding binding;

    public final Context context;

    public final ToeflContentsViewModel viewModel;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    /**
     * The view model and Context are kept for PDF download checks and icon loading, and both must
     * be non-null. binding.getRoot() is read at once, so the binding cannot be null.
     */
    public ToeflContentViewHolder(ToeflContentsViewModel viewModel, Context context, ToeflContentItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewModel = viewModel;
        this.context = context;
        this.binding = binding;
    }
}
