/*
 * Finds a prize by prize id and accepts it only when its type is NON_FOOD_HIGH_PRICE. The result
 * is emitted again each time the LiveData for the monopoly content emits.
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
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType

/**
 * [GetStickerStreetPrizeUseCase] - возвращает приз типа NON_FOOD_HIGH_PRICE по id приза.
 */
class GetStickerStreetPrizeUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(params: IdParams<String>): LiveData<Result<MonopolyPrize>> {
        // switchMap starts a new liveData block for each content emission and drops the source of
        // the previous one.
        return monopolyRepository.getMonopolyContent(false).switchMap {
            liveData {
                // Both checks must hold on the same prize. A matching prizeId with a different
                // type counts as no match and gives ConflictFailure.Empty, the same as a null
                // prizesContent.
                emit(
                    it.prizesContent?.firstOrNull { prize ->
                        prize?.prizeId == params.id && prize.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE
                    }?.let { Result.Success(it) } ?: Result.Error(ConflictFailure.Empty)
                )
            }
        }
    }
}
