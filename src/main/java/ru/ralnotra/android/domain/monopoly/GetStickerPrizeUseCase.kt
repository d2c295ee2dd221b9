/*
 * Looks up the prize of a sticker collection by collection id. The result is recomputed each time
 * the LiveData for the repository's monopoly content emits.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

/**
 * [GetStickerPrizeUseCase] - возвращает приз для коллекции наклеек по её id.
 */
class GetStickerPrizeUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(params: IdParams<String>): LiveData<Result<MonopolyPrize>> {
        return monopolyRepository.getMonopolyContent(false).switchMap {
            liveData {
                // The first prize whose collectionId equals the id wins. A null prize list or no
                // match emits ConflictFailure.Empty.
                emit(it.prizesContent?.firstOrNull { prize ->
                    prize?.collectionId == params.id
                }?.let { Result.Success(it) } ?: Result.Error(ConflictFailure.Empty))
            }
        }
    }
}
