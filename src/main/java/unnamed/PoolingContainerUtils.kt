/*
 * Helpers for views that keep pooling-container listeners in a holder stored as a view tag.
 * getListenerHolder creates and attaches the holder on first access. unwrapResult passes the inner
 * value of a pe3 to l8f.a and returns any other receiver unchanged.
 */
package unnamed

import android.view.View
import com.apegroup.mcdonaldsrussia.R

object PoolingContainerUtils {
    // Releases the listeners of every view from the sequence, the last added listener first.
    @JvmStatic
    fun releasePoolingContainers(receiver: View) {
        val poolingContainers = uuf.a(bmi(receiver, null))

        while (poolingContainers.hasNext()) {
            val next = poolingContainers.next() as View
            val listeners: ArrayList<fud> = getListenerHolder(next).a
            for (j in rk0.e(listeners) downTo 0) {
                listeners[j].a()
            }
        }
    }

    @JvmStatic
    fun getListenerHolder(receiver: View): gud {
        // A view without the tag gets a new empty holder stored under that tag, so later calls
        // return the same holder.
        return receiver.getTag(R.id.pooling_container_listener_holder_tag) as gud?
            ?: gud().also {
                receiver.setTag(R.id.pooling_container_listener_holder_tag, it)
            }
    }

    @JvmStatic
    fun unwrapResult(receiver: Any?): Any? {
        return if (receiver is pe3) {
            l8f.a(receiver.a)
        } else receiver
    }
}
