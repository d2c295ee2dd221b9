package ru.ralnotra.android.feature.start.stories

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.stories.shared.Story

/**
 * @param story идентификатор истории
 * @param titleRes ресурс для заголовка
 * @param imgRes ресурс картинки
 *
 * @property id идентификатор элемента в списке.
 * @property contentHash хэш элемента в списке.
 */
data class StoryPreview(
    val story: Story,
    @StringRes val titleRes: Int,
    @DrawableRes val imgRes: Int
) : ListItem {
    /**
     * Ordinal makes the id unique per story but changes if enum entries are reordered.
     */
    override val id = story.ordinal
    /**
     * Computed once at construction; the data class is immutable, so it stays valid.
     */
    override val contentHash = hashCode()
}
