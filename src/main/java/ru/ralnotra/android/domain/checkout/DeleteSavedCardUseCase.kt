/*
 * Deletes a saved payment card by delegating to CheckoutRepository.deleteCard.
 */
package ru.ralnotra.android.domain.checkout

import javax.inject.Inject
import kotlin.Unit
import ru.ralnotra.android.common.model.Result

/**
 * Позволяет удалить сохраненную карту для покупок.
 */
class DeleteSavedCardUseCase @Inject constructor(
    private val repo: CheckoutRepository,
) {

    /**
     * The repository's Result is returned as is, so the caller handles any failure.
     */
    suspend operator fun invoke(userId: String, cardId: String): Result<Unit> =
        repo.deleteCard(userId, cardId)
}
