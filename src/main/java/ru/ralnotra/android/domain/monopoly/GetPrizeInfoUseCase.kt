/*
 * Finds one prize by its id in the monopoly content, which is requested without invalidation, and
 * emits it as LiveData.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import ru.ralnotra.android.datasource.api.model.MonopolyPrize

class GetPrizeInfoUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    operator fun invoke(params: String): LiveData<MonopolyPrize> {
        return monopolyRepository.getMonopolyContent(false)
            .switchMap { content -> liveData(Dispatchers.IO) {
                val prizes = content.prizesContent
                prizes
                    ?.find { it?.id == params }
                    ?.let { emit(it) }
            } }
    }
}
