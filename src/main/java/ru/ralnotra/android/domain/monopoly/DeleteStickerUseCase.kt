/*
 * Deletes a sticker by id through the monopoly repository, discarding any success payload so
 * callers get only Unit or the repository's error.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject

import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result

class DeleteStickerUseCase @Inject constructor(
	private val monopolyRepository: MonopolyRepository
) {

	suspend operator fun invoke(params: IdParams<String>): Result<Unit> {
		return when (val result = monopolyRepository.deleteSticker(params.id)) {
			is Result.Success -> Result.Success(Unit)
			is Result.Error -> result
		}
	}

}
