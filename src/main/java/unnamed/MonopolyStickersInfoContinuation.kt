/*
 * Emits the additional sticker list of the monopoly content into a LiveData scope, sorted by
 * StickerDtoComparator; nothing is emitted when that list is null.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.StickerInfoDto

private suspend fun LiveDataScope<List<StickerInfoDto>>.emitSortedStickers(monopolyContentDto: MonopolyContentDto) {
    val sortedList = monopolyContentDto.additionalStickerInfo?.sortedWith(StickerDtoComparator())
    sortedList?.let { emit(it) }
}
