/*
 * Turns a catalog Result into LiveData. On success it observes the repository's availability
 * source for the product IDs and catalog data, then maps each emission through CatalogDataMapper
 * and then SuccessMapper2. On error it returns a MutableLiveData that already holds the error
 * Result.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.CatalogRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.util.ArrayList
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData

class CatalogLiveDataMapper(
    private val repository: CatalogRepository,
    private val productIds: ArrayList<String>
) : Function1<Result<CatalogData>, LiveData<*>> {

    override fun invoke(res: Result<CatalogData>): LiveData<*> = when (res) {
        is Result.Success ->
            (repository.availabilitySource.observe(productIds, res.data).map(CatalogDataMapper(res.data))).map(SuccessMapper2)
        is Result.Error -> MutableLiveData(res)
    }
}
