/*
 * Extends IDetail with getLabel, which returns a String label.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

interface DetailedItem : IDetail {
    fun getLabel(): String
}
