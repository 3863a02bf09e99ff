package app.adapter;

import android.content.Context;

import app.binding.ItemImageBinding;

import checks.NullChecks;

import recycler.BaseViewHolder;

public final class HistoryViewHolder extends BaseViewHolder {

    public final Context context;

    public final ItemImageBinding binding;

    /**
     * Keeps the Context used for loading the row icon, which must be non-null. binding.u becomes
     * the row view.
     */
    public HistoryViewHolder(ItemImageBinding binding, Context context) {
        super(binding.u);
        NullChecks.checkParameter(context, "context");
        this.binding = binding;
        this.context = context;
    }
}
