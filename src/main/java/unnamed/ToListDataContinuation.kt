/*
 * Resumes a suspended mapCatalog call on a CatalogMapper2. invokeSuspend stores the incoming
 * result, sets the sign bit of label and re-enters mapCatalog with a null first argument and
 * itself as the continuation. It returns whatever that call returns.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.CatalogResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(f = "CategorySyncRepository.kt", l = [97], m = "toListData", c = "ru.ralnotra.android.repository.catalog.CatalogApi")
internal class ToListDataContinuation(val repository: CatalogMapper2, `$completion`: Continuation<Any?>?) : ContinuationImpl(
  `$completion`) {
  var catalogResponse: CatalogResponse? = null
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return this.repository.mapCatalog(null, this)
  }
}
