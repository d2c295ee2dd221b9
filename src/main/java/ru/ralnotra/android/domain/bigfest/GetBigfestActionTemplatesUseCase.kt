/*
 * Exposes the repository's action templates as a use case, a synchronous pass-through with no
 * filtering or caching.
 */
package ru.ralnotra.android.domain.bigfest

import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import javax.inject.Inject

class GetBigfestActionTemplatesUseCase @Inject constructor(
    private val repository: BigfestRepository
) {
    operator fun invoke(): List<BigfestActionTemplate> = repository.getBigfestActionTemplates()
}
