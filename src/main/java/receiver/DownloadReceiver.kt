/*
 * Each received broadcast replaces the LiveData value. onReceive runs on the main thread, which
 * setting value directly requires, and observers see only the latest intent.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData

/**
 * Hands each download-complete broadcast to [downloadCompleted], which the screens observe.
 */
class DownloadReceiver : BroadcastReceiver() {
    val downloadCompleted = MutableLiveData<Intent?>()

    override fun onReceive(context: Context, intent: Intent) {
        downloadCompleted.value = intent
    }
}
