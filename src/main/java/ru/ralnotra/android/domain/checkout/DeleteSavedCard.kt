/*
 * Deletes a saved card by its id through CheckoutRepository, returning the repository's Result
 * unchanged.
 */
package ru.ralnotra.android.domain.checkout

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result

class DeleteSavedCard @Inject constructor(
    private val repo: CheckoutRepository
) {
    suspend operator fun invoke(cardId: String) : Result<Unit> = repo.deleteCard(cardId)
}
