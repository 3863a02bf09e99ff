package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import binding.ItemBindingImpl;
import app.binding.ItemImageBinding;
import binding.ItemImageBindingImpl;

import checks.NullChecks;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.ItemData;

import functions.UnaryCallback;

import history.HistoryEntry;

import java.util.ArrayList;
import java.util.Collections;

import recycler.BaseViewHolder;
import recycler.ContentAdapter;

import text.StringUtils;

/**
 * A single adapter for two lists, with the variant fixed by the constructor used. Every method
 * switches on it, so the branches must stay in step.
 */
public final class HistoryAdapter extends ContentAdapter {

    // 0 lists browsing history entries, 1 lists data alert items.
    public final int variant;

    public final ArrayList historyList;

    public final UnaryCallback clickListener;

    // Holds the Context in variant 0 and a copy of the items in variant 1.
    public final Object context;

    /**
     * Variant 1 shows data alert items. Here context holds a second list that mirrors the shown
     * items.
     */
    public HistoryAdapter(UnaryCallback clickListener) {
        super();
        variant = 1;
        this.clickListener = clickListener;
        historyList = new ArrayList<>();
        context = new ArrayList<>();
    }

    /**
     * Variant 0 shows history entries. Here context is the Context used for icon drawables during
     * binding.
     */
    public HistoryAdapter(Context context, UnaryCallback clickListener) {
        super();
        variant = 0;
        this.context = context;
        this.clickListener = clickListener;
        this.historyList = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        ArrayList historyList = this.historyList;
        // Both variants count the same list.
        switch (variant) {
            case 0:
                return historyList.size();
            default:
                return historyList.size();
        }
    }

    public final void setItems(ArrayList hList) {
        ArrayList historyList = this.historyList;
        switch (variant) {
            case 0: {
                NullChecks.checkParameter(hList, "historyList");
                historyList.clear();
                historyList.addAll(hList);
                // The input is copied before reversing, so the caller's list keeps its order. The
                // last entry given appears at the top.
                Collections.reverse(historyList);
                notifyDataSetChanged();
                return;
            }
            default: {
                NullChecks.checkParameter(hList, "itemList");
                historyList.clear();
                // Both lists are cleared before refilling, so a shorter input leaves no stale
                // items in either.
                ArrayList itemsCopy = (ArrayList) this.context;
                itemsCopy.clear();
                historyList.addAll(hList);
                itemsCopy.addAll(hList);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        // The variant picks both the layout and the holder type. onBindViewHolder casts the holder
        // back, so both switches must agree.
        switch (variant) {
            case 0: {
                NullChecks.checkParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                androidx.databinding.i_2 inflated = androidx.databinding.c.c(layoutInflater,
                        R.layout.browsing_history_item, parent);
                NullChecks.checkExpression(inflated, "inflate(layoutInflater, \u2026istory_item,parent,false)");
                return new HistoryViewHolder((ItemImageBinding) inflated, (Context) context);
            }
            default: {
                NullChecks.checkParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                androidx.databinding.i_2 inflated = androidx.databinding.c.c(layoutInflater,
                        R.layout.custom_data_alert, parent);
                NullChecks.checkExpression(inflated, "inflate(layoutInflater, \u2026_data_alert,parent,false)");
                return new DataAlertViewHolder((ItemBinding) inflated);
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (variant) {
            case 0: {
                HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
                Object obj = this.historyList.get(position);
                NullChecks.checkExpression(obj, "historyList.get(position)");
                HistoryEntry item = (HistoryEntry) obj;
                UnaryCallback listener = this.clickListener;
                NullChecks.checkParameter(listener, "clickListener");
                ItemImageBindingImpl bindingImpl = (ItemImageBindingImpl) viewHolder.binding;
                // The item is stored and dirty bit 1 is set under the binding's own monitor before
                // p and D run.
                bindingImpl.item = item;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
                }
                bindingImpl.p(10);
                bindingImpl.D();
                // Type names are compared ignoring case. Any other type leaves the ImageView's
                // current drawable in place.
                if (StringUtils.equals(item.contentType, "Youtube", true)) {
                    viewHolder.binding.image.setImageDrawable(viewHolder.context.getDrawable(2131165477));
                } else if (StringUtils.equals(item.contentType, "PDF", true)) {
                    viewHolder.binding.image.setImageDrawable(viewHolder.context.getDrawable(2131165467));
                } else if (StringUtils.equals(item.contentType, "EContent", true)) {
                    viewHolder.binding.image.setImageDrawable(viewHolder.context.getDrawable(2131165343));
                }
                // A new listener on every bind means a recycled row reports the item now bound to
                // it.
                viewHolder.binding.u.setOnClickListener(new ItemClickListener(listener, 0, item));
                return;
            }
            default: {
                DataAlertViewHolder viewHolder = (DataAlertViewHolder) holder;
                Object obj = this.historyList.get(position);
                NullChecks.checkExpression(obj, "itemList.get(position)");
                ItemData item = (ItemData) obj;
                UnaryCallback listener = this.clickListener;
                NullChecks.checkParameter(listener, "clickListener");
                ItemBindingImpl bindingImpl = (ItemBindingImpl) viewHolder.binding;
                bindingImpl.item = item;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
                }
                bindingImpl.p(13);
                bindingImpl.D();
                // Kind 1 makes the click deliver ItemData.
                viewHolder.binding.u.setOnClickListener(new ItemClickListener(listener, 1, item));
                return;
            }
        }
    }
}
