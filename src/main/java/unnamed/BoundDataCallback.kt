/*
 * Callback receiving changed bound string data, possibly null, plus a profile-reload flag.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData

interface BoundDataCallback {
    fun onBoundDataChanged(data: BoundData<String>?, shouldReloadProfile: Boolean)
}
