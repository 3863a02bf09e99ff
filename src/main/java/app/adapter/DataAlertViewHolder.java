package app.adapter;

import app.binding.ItemBinding;

import recycler.BaseViewHolder;

/**
 * Row holder for data alert items; binding.u is the row view.
 */
public final class DataAlertViewHolder extends BaseViewHolder {

    public static final int DEFAULT_VIEW_TYPE;

    public final ItemBinding binding;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public DataAlertViewHolder(ItemBinding binding) {
        super(binding.u);
        this.binding = binding;
    }
}
