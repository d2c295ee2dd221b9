/*
 * Derives the list of super prizes from the monopoly content stream, recomputing it on the Default
 * dispatcher every time new content is emitted.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType

class GetSuperPrizesUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(): LiveData<Result<List<MonopolyPrize>>> {
        return monopolyRepository.getMonopolyContent(false).switchMap { content ->
            liveData(Dispatchers.Default) {
                // A null prizesContent or null entries are dropped and only SUPER prizes are kept,
                // so prizesList is never null.
                val prizesList = content.prizesContent?.asSequence()?.filterNotNull()?.filter { prize -> prize.type == MonopolyPrizeType.SUPER }?.toList().orEmpty()
                // Both branches emit a success, so having no super prizes yields an empty list
                // rather than an error.
                if (prizesList.isNullOrEmpty()) {
                    emit(Result.Success(emptyList()))
                } else {
                    emit(Result.Success(prizesList))
                }
            }
        }
    }

}
