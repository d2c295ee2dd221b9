/*
 * Turns bound data into LiveData. For bind type NONE it returns empty data at once; otherwise it
 * loads from the repository, then switch-maps and maps the result.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BoundData

class BoundDataMapper constructor(
    val source: CatalogProductRepository
) {

    fun mapBoundData(
        bySource: BoundData<List<Any>>
    ): LiveData<*> {
        // NONE keeps the type, id and flag but replaces the list with an empty one, and the
        // repository is never called.
        return if (bySource.bindType == BoundData.BindType.NONE) {
            MutableLiveData(
                BoundData(
                bySource.bindType,
                bySource.bindId,
                emptyList<Any>(),
                bySource.flag
            ))
        } else {
            // switchMap drops the previous inner source each time load emits a new value.
            source.load(bySource)
                .switchMap(BoundDataSwitchMapper(this, bySource))
                .map(BoundDataTransform(bySource, 1))
        }
    }

}
