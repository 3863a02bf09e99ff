/*
 * Wraps two Context calls: registering a broadcast receiver with a flags value and starting a
 * foreground service.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;



public abstract class ContextCompat {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler handler, int flags) {
        // flag 4 without a permission falls back to the app's own not-exported permission
        if ((flags & androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            // The permission name is the package name plus a fixed suffix; the app must hold it,
            // or registration fails with a RuntimeException before any receiver is registered.
            String notExportedPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, notExportedPermission) != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Permission " + notExportedPermission + " is required by your application to receive broadcasts, please add it to your manifest");
            }
            // The four-argument overload carries no flags; the permission limits which senders can
            // deliver.
            return context.registerReceiver(broadcastReceiver, intentFilter, notExportedPermission, handler);
        }
        // Only the RECEIVER_VISIBLE_TO_INSTANT_APPS bit of flags is passed on; every other bit,
        // including RECEIVER_NOT_EXPORTED when a permission was given, is dropped.
        return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler, flags & androidx.core.content.ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }

    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
