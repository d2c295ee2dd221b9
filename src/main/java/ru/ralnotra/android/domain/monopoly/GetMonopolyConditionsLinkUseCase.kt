/*
 * Turns the conditions link from the monopoly content into a Result, so observers get either
 * Success with the link or an Error for each content update.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import javax.inject.Inject

class GetMonopolyConditionsLinkUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(): LiveData<Result<Link>> = monopolyRepository.getMonopolyContent(false).switchMap { content ->
        liveData {

            val conditionsLink = content.conditionsLink
            // Unlike the sticker use cases, a null link still emits, as Result.Error with
            // ConflictFailure.Empty, so observers can react to its absence.
            val result = if (conditionsLink != null) {
                Result.Success(conditionsLink)
            } else {
                Result.Error(ConflictFailure.Empty)
            }

            emit(result)
        }
    }
}
