package app.adapter;

import app.binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for data alert items; binding.getRoot() is the row view.
 */
public final class DataAlertViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE;

    public final ItemBinding binding;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public DataAlertViewHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
