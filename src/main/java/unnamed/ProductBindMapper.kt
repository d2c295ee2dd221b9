package unnamed

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

class ProductBindMapper(private val params: BindParams<String>): (CatalogNode.ProductNode?) -> Result<BoundData<CatalogNode.ProductNode>> {
    override fun invoke(product: CatalogNode.ProductNode?): Result<BoundData<CatalogNode.ProductNode>> {
        // A null product becomes Result.Error(ConflictFailure.Empty); otherwise the product is
        // wrapped with the type, key and auto flag from params.bind.
        return if (product != null) {
            val bound = params.bind
            Result.Success(
                BoundData(
                    bound.bindType, bound.bindId, product,
                    bound.isAuto
                )
            )
        } else {
            Result.Error(ConflictFailure.Empty)
        }
    }
}
