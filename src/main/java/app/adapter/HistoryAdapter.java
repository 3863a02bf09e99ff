/*
 * A single RecyclerView adapter serves two row kinds, fixed by the constructor used: browsing
 * history entries (variant 0) and data alert items (variant 1). Both keep rows in historyList, and
 * setItems replaces its contents and notifies that the whole data set changed. onCreateViewHolder
 * inflates the variant's layout. onBindViewHolder casts the row, pushes it into the generated
 * binding and attaches an ItemClickListener that hands the row to clickListener. Elements must
 * match the variant's row type, since the casts fail only at bind time.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import app.binding.ItemArrowBinding;
import app.binding.ItemImageBinding;
import app.binding.ItemDetailBinding;


import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.ItemData;
import com.ap.apepathasala.domain.model.BrowsingHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.Collections;



public final class HistoryAdapter extends RecyclerView.Adapter {

    // 0 lists browsing history entries, 1 lists data alert items.
    public final int variant;

    /**
     * Rows on screen for either variant. In variant 0 they are held newest-first because setItems
     * reverses them.
     */
    public final ArrayList historyList;

    /**
     * Receives the clicked row: a BrowsingHistory in variant 0 and an ItemData in variant 1.
     */
    public final Function1 clickListener;

    // Holds the Context in variant 0 and a copy of the items in variant 1.
    public final Object context;

    /**
     * In variant 1 there is no Context, so the context field holds a second list that mirrors
     * historyList.
     */
    public HistoryAdapter(Function1<ItemData, Unit> clickListener) {
        super();
        variant = 1;
        this.clickListener = clickListener;
        historyList = new ArrayList<>();
        context = new ArrayList<>();
    }

    /**
     * The Context goes to every HistoryViewHolder, which uses it to load row icons.
     */
    public HistoryAdapter(Context context, Function1<BrowsingHistory, Unit> clickListener) {
        super();
        variant = 0;
        this.context = context;
        this.clickListener = clickListener;
        this.historyList = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        ArrayList historyList = this.historyList;
        switch (variant) {
            case 0:
                return historyList.size();
            default:
                return historyList.size();
        }
    }

    /**
     * The caller's list is copied, so later edits to it do not reach the adapter until setItems
     * runs again. A null list throws at the parameter check. Example in variant 0: [A, B, C] is
     * displayed as C, B, A.
     */
    public final void setItems(ArrayList items) {
        ArrayList historyList = this.historyList;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(items, "historyList");
                historyList.clear();
                historyList.addAll(items);
                // Only the adapter's copy is reversed; the caller's list keeps its order.
                Collections.reverse(historyList);
                notifyDataSetChanged();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(items, "itemList");
                historyList.clear();
                // Variant 1 fills the second list with the same items, in the same order, as
                // historyList.
                ArrayList itemsCopy = (ArrayList) this.context;
                itemsCopy.clear();
                historyList.addAll(items);
                itemsCopy.addAll(items);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * viewType is not read; the layout and holder type depend only on the variant.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater,
                        R.layout.browsing_history_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, \u2026istory_item,parent,false)");
                return new HistoryViewHolder((ItemImageBinding) inflated, (Context) context);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater,
                        R.layout.custom_data_alert, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, \u2026_data_alert,parent,false)");
                return new DataAlertViewHolder((ItemBinding) inflated);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (variant) {
            case 0: {
                HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
                // position indexes historyList, the same list whose size getItemCount reports.
                Object rawItem = this.historyList.get(position);
                Intrinsics.checkNotNullExpressionValue(rawItem, "historyList.get(position)");
                BrowsingHistory item = (BrowsingHistory) rawItem;
                Function1 listener = this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "clickListener");
                ItemDetailBinding bindingImpl = (ItemDetailBinding) viewHolder.binding;
                // The item is stored and dirty bit 1 is set under the binding's own monitor before
                // notifyPropertyChanged and executePendingBindings run.
                bindingImpl.itemData = item;
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags = 1L | bindingImpl.mDirtyFlags;
                }
                bindingImpl.notifyPropertyChanged(10);
                bindingImpl.executePendingBindings();
                // Kind names are compared ignoring case, so "youtube" and "YOUTUBE" both match.
                // Any other kind leaves the icon the recycled row already had.
                if (StringsKt.equals(item.kind, "Youtube", true)) {
                    viewHolder.binding.itemImage.setImageDrawable(viewHolder.context.getDrawable(R.drawable.youtube));
                } else if (StringsKt.equals(item.kind, "PDF", true)) {
                    viewHolder.binding.itemImage.setImageDrawable(viewHolder.context.getDrawable(R.drawable.pdf));
                } else if (StringsKt.equals(item.kind, "EContent", true)) {
                    viewHolder.binding.itemImage.setImageDrawable(viewHolder.context.getDrawable(R.drawable.ic_econtent_image));
                }
                // Kind 0 makes the listener pass this BrowsingHistory to clickListener.
                viewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(listener, 0, item));
                return;
            }
            default: {
                DataAlertViewHolder viewHolder = (DataAlertViewHolder) holder;
                Object rawItem = this.historyList.get(position);
                Intrinsics.checkNotNullExpressionValue(rawItem, "itemList.get(position)");
                ItemData item = (ItemData) rawItem;
                Function1 listener = this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "clickListener");
                ItemArrowBinding bindingImpl = (ItemArrowBinding) viewHolder.binding;
                // Same store, dirty-bit and immediate-binding order as variant 0, with the item
                // set on the ItemArrowBinding.
                bindingImpl.itemData = item;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
                }
                bindingImpl.notifyPropertyChanged(13);
                bindingImpl.executePendingBindings();
                // Kind 1 makes the listener pass this ItemData to clickListener.
                viewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(listener, 1, item));
                return;
            }
        }
    }
}
