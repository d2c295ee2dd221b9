/*
 * Exposes the main sticker list from the monopoly content as LiveData, recomputed whenever the
 * repository emits new content.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.datasource.api.model.StickerInfoDto
import javax.inject.Inject

class GetMonopolyAboutStickersInfoUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(): LiveData<List<StickerInfoDto>> = monopolyRepository.getMonopolyContent(false).switchMap { content ->
        liveData(Dispatchers.IO) {
            // Null stickerInfo emits nothing for that content update.
            val originalStickersInfo = content.stickerInfo ?: return@liveData
            // sortedBy returns a new list ordered by sort, and equal values keep their incoming
            // order, so sort values 2, 1, 2 come out as 1, 2, 2.
            emit(originalStickersInfo.sortedBy { sticker -> sticker.sort })
        }
    }
}
