package app.adapter;

import android.content.Context;

import app.binding.ItemImageBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    public final Context context;

    public final ItemImageBinding binding;

    /**
     * Keeps the Context used for loading the row icon, which must be non-null. binding.getRoot() becomes
     * the row view.
     */
    public HistoryViewHolder(ItemImageBinding binding, Context context) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.context = context;
    }
}
