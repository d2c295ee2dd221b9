/*
 * Turns each monopoly content value from the repository into a one-value LiveData result carrying
 * the terms URL from its config.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class GetMonopolyFormConditionsLinkUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    operator fun invoke(): LiveData<Result<String>> {
        // switchMap replaces the inner LiveData on each new content value; a null config or null
        // termsUrl gives Error(ConflictFailure.Empty) instead of Success.
        return monopolyRepository.getMonopolyContent(false).switchMap {
            liveData {
                emit(
                    it.config
                        ?.termsUrl
                        ?.let { url -> Result.Success(url) }
                        ?: Result.Error(ConflictFailure.Empty)
                )
            }
        }
    }
}
