/*
 * Looks up a single sticker by id. It maps the repository's sticker-list LiveData, so the result
 * is recomputed on every list emission and holds either the matching sticker or a failure.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker

class GetStickerUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(params: IdParams<String>): LiveData<Result<MonopolySticker>> {
        return monopolyRepository.getStickers(false)
            .map {
                when (it) {
                    is Result.Success -> {
                        // find returns the first sticker whose id equals params.id, so if ids
                        // repeat, the earliest one in the list wins.
                        val sticker = it.data.find { item -> item.id == params.id }
                        if (sticker != null) {
                            return@map Result.Success(sticker)
                        } else {
                            // An id that is not in a successfully loaded list becomes
                            // ConflictFailure.Empty instead of a success holding null.
                            return@map Result.Error(ConflictFailure.Empty)
                        }

                    }
                    is Result.Error -> return@map Result.Error(it.failure)
                }
            }
    }

}
