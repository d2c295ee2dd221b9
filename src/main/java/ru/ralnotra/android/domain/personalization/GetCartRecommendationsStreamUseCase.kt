/*
 * Exposes the repository's cart recommendation stream and skips emissions equal to the previous
 * one, so observers react only to changes.
 */
package ru.ralnotra.android.domain.personalization

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.ProductRecommendations

class GetCartRecommendationsStreamUseCase @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) {
    /**
     * Each call builds a new filtered wrapper over the repository stream.
     */
    operator fun invoke(): LiveData<Result<ProductRecommendations?>> =
        personalizationRepository.getCartRecommendations().distinctUntilChanged()
}
