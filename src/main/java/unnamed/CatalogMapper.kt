/*
 * Turns a catalog result into LiveData of catalog pages. A success starts a repository catalog
 * load with the stored entries and the data, then maps the load through ProductMapping and
 * SuccessMapper. An error is wrapped unchanged in a new MutableLiveData.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.CatalogRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.util.ArrayList
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData

class CatalogMapper(private val repo: CatalogRepository,
                    private val entries: ArrayList<Any>): Function1<Result<CatalogData>, LiveData<Result<List<CatalogPageData>>>?> {

    override fun invoke(result: Result<CatalogData>): LiveData<Result<List<CatalogPageData>>>? {
        return when (result) {
            is Result.Success -> repo.catalogSource.loadCatalog(entries, result.data)
                .map(ProductMapping(result.data))
                .map(SuccessMapper.instance)
            is Result.Error -> MutableLiveData(result)
            else -> {
                // Any other Result subtype goes to NoWhenBranchFailures.report() and the mapper
                // returns null, so callers must handle a null LiveData.
                NoWhenBranchFailures.report()
                null
            }
        }
    }
}
