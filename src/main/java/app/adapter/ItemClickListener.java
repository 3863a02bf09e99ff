/*
 * One View.OnClickListener type serves every adapter. Its kind picks what receiver and payload are
 * and what a click does. Each adapter creates a new instance per bind, with a fixed kind and the
 * bound row as payload, so a recycled row always clicks through to its latest item. The three
 * fields are final and set once in the constructor.
 */
package app.adapter;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import com.ap.apepathasala.data.api.model.ItemData;
import com.ap.apepathasala.data.api.model.ToeflContentData;
import com.ap.apepathasala.data.api.model.TopicData;

import kotlin.jvm.functions.Function1;

import com.ap.apepathasala.domain.model.BrowsingHistory;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * A Function1 for kinds 0 to 3, otherwise a Snackbar.
     */
    public final Object receiver;
    public final int kind;
    /**
     * The row object for kinds 0 to 3, otherwise the View.OnClickListener run as the Snackbar's
     * action.
     */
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

        // Kinds 0 to 3 hand the payload to a Function1: 0 a BrowsingHistory, 1 ItemData, 2
        // ToeflContentData and 3 TopicData. A mismatched type throws ClassCastException only when
        // the click happens.
        switch (currentKind) {
            case 0:
                Function1 historyCallback = (Function1) currentReceiver;
                BrowsingHistory entry = (BrowsingHistory) currentPayload;
                // These checks throw if the callback or the row is null, before invoke is reached.
                // The same pattern repeats in the other kinds.
                Intrinsics.checkNotNullParameter(historyCallback, "$clickListener");
                Intrinsics.checkNotNullParameter(entry, "$item");
                historyCallback.invoke(entry);
                return;
            case 1:
                Function1 itemCallback = (Function1) currentReceiver;
                ItemData itemData = (ItemData) currentPayload;
                Intrinsics.checkNotNullParameter(itemCallback, "$clickListener");
                Intrinsics.checkNotNullParameter(itemData, "$item");
                itemCallback.invoke(itemData);
                return;
            case 2:
                Function1 toeflCallback = (Function1) currentReceiver;
                ToeflContentData toeflData = (ToeflContentData) currentPayload;
                Intrinsics.checkNotNullParameter(toeflCallback, "$clickListener");
                Intrinsics.checkNotNullParameter(toeflData, "$item");
                toeflCallback.invoke(toeflData);
                return;
            case 3:
                Function1 topicCallback = (Function1) currentReceiver;
                TopicData topicData = (TopicData) currentPayload;
                Intrinsics.checkNotNullParameter(topicCallback, "$clickListener");
                Intrinsics.checkNotNullParameter(topicData, "$item");
                topicCallback.invoke(topicData);
                return;
            // Any other kind treats the receiver as a Snackbar and the payload as its action.
            // The action runs first, then the bar is dismissed.
            default:
                BaseTransientBottomBar bar = (Snackbar) currentReceiver;
                View.OnClickListener actionListener = (View.OnClickListener) currentPayload;
                // The same clicked view is passed on to the action listener.
                actionListener.onClick(view);
                bar.dismiss();
                return;
        }
    }
}
