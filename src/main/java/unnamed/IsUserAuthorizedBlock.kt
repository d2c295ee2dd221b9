/*
 * Suspends until the authorization LiveData emits, then returns its first value.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

private suspend fun OrderingCatalogViewModel.isUserAuthorizedBlock() = authorizationSource.repository.authorizedLiveData().asFlow().first()
