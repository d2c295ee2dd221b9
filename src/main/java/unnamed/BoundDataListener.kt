/*
 * Callback that receives either bound string data or a plain text value.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData

internal interface BoundDataListener {
    fun onData(boundData: BoundData<String>)

    fun onText(value: String): Unit
}
