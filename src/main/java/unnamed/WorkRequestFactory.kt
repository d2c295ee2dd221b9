/*
 * Abstract contract that turns an ArrayList of items into a WorkManager Data payload.
 */
package unnamed

import java.util.ArrayList

abstract class WorkRequestFactory {

    abstract fun buildWorkRequest(items: ArrayList<*>): androidx.work.Data
}
