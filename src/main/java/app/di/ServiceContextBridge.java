package app.di;

import android.content.Context;

/**
 * The container's context module: the application context everything is built with.
 */
public final class ServiceContextBridge {
    public final Context context;

    public ServiceContextBridge(Context context) {
        this.context = context;
    }
}
