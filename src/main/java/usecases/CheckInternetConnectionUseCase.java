/*
 * Asks ConnectivityManager for the active network and reports whether that network is connected.
 */
package usecases;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The internet check made before each request and download.
 */
public final class CheckInternetConnectionUseCase {
    public final Context context;

    public CheckInternetConnectionUseCase(Context context) {
        this.context = context;
    }

    public boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and so false. A connected network does not show that the
        // server can be reached.
        return info != null && info.isConnected();
    }
}
