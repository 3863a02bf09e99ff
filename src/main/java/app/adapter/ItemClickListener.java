package app.adapter;

import android.view.View;

import bars.MessageBar;
import bars.TransientBar;

import checks.NullChecks;

import com.ap.apepathasala.data.api.model.ItemData;
import com.ap.apepathasala.data.api.model.ToeflContentData;
import com.ap.apepathasala.data.api.model.TopicData;

import functions.UnaryCallback;

import history.HistoryEntry;

/**
 * One click listener shared by several lists. The kind decides how receiver and payload are cast,
 * so the objects passed in must match the kind.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final Object receiver;
    public final int kind;
    public final Object payload;

    public ItemClickListener(Object receiver, int kind, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        Object currentPayload = this.payload;
        Object currentReceiver = this.receiver;

        // Kinds 0 to 3 hand the payload to a UnaryCallback: 0 a HistoryEntry, 1 ItemData, 2
        // ToeflContentData and 3 TopicData. A mismatched type throws ClassCastException only when
        // the click happens.
        switch (currentKind) {
            case 0:
                UnaryCallback historyCallback = (UnaryCallback) currentReceiver;
                HistoryEntry entry = (HistoryEntry) currentPayload;
                NullChecks.checkParameter(historyCallback, "$clickListener");
                NullChecks.checkParameter(entry, "$item");
                historyCallback.invoke(entry);
                return;
            case 1:
                UnaryCallback itemCallback = (UnaryCallback) currentReceiver;
                ItemData itemData = (ItemData) currentPayload;
                int alertViewType = DataAlertViewHolder.DEFAULT_VIEW_TYPE;
                NullChecks.checkParameter(itemCallback, "$clickListener");
                NullChecks.checkParameter(itemData, "$item");
                itemCallback.invoke(itemData);
                return;
            case 2:
                UnaryCallback toeflCallback = (UnaryCallback) currentReceiver;
                ToeflContentData toeflData = (ToeflContentData) currentPayload;
                int toeflViewType = ToeflContentViewHolder.DEFAULT_VIEW_TYPE;
                NullChecks.checkParameter(toeflCallback, "$clickListener");
                NullChecks.checkParameter(toeflData, "$item");
                toeflCallback.invoke(toeflData);
                return;
            case 3:
                UnaryCallback topicCallback = (UnaryCallback) currentReceiver;
                TopicData topicData = (TopicData) currentPayload;
                int topicViewType = VideoListViewHolder.DEFAULT_VIEW_TYPE;
                NullChecks.checkParameter(topicCallback, "$clickListener");
                NullChecks.checkParameter(topicData, "$item");
                topicCallback.invoke(topicData);
                return;
            // Any other kind treats the receiver as a MessageBar and the payload as its action.
            // The action runs first, then the bar is dismissed with 1.
            default:
                TransientBar bar = (MessageBar) currentReceiver;
                View.OnClickListener actionListener = (View.OnClickListener) currentPayload;
                int[] styleAttrs = MessageBar.BUTTON_STYLE_ATTRS;
                actionListener.onClick(view);
                bar.dismiss(1);
                return;
        }
    }
}
