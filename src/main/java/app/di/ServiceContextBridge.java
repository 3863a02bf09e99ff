/*
 * Carries the context given at construction to AppComponent, which reads it first.
 */
package app.di;

import android.content.Context;

/**
 * The module that hands the application context to the container.
 */
public final class ServiceContextBridge {
    public final Context context;

    public ServiceContextBridge(Context context) {
        this.context = context;
    }
}
