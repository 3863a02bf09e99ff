/*
 * Forwards each click to one shared binding listener, tagged with a fixed source id.
 */
package com.ap.apepathasala.generated.callback;

/**
 * The click callback data binding generates for a layout's {@code android:onClick}: it hands the
 * click to its binding with the id of the view that was clicked.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id set at construction lets one listener tell apart every view it serves.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
