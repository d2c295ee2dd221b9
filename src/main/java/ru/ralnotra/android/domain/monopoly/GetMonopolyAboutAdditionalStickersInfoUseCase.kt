/*
 * Exposes the additional sticker list from the monopoly content as LiveData, rebuilding it on the
 * IO dispatcher each time the repository emits new content.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.datasource.api.model.StickerInfoDto
import javax.inject.Inject

class GetMonopolyAboutAdditionalStickersInfoUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {

    operator fun invoke(): LiveData<List<StickerInfoDto>> = monopolyRepository.getMonopolyContent(false).switchMap { content ->
        liveData(Dispatchers.IO) {
            // A null list ends the block without emitting, so observers keep the previously sorted
            // list.
            val originalStickersInfo = content.additionalStickerInfo ?: return@liveData
            emit(originalStickersInfo.sortedBy { sticker -> sticker.sort })
        }
    }
}
