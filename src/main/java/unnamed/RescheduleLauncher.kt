package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

// Enables RescheduleReceiver only while unfinished work is present
fun setRescheduleEnabled(context: Context, enabled: Boolean) {
    // A disabled receiver gets no broadcasts until it is enabled again.
    setComponentEnabled(context, RescheduleReceiver::class.java, enabled)
}
