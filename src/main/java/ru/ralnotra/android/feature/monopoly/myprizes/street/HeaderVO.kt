/*
 * Holds a zone header's title and optional description as one item of the prize list.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.monopoly.shared.IPrize

/**
 * Сообщение-заголовок зоны
 * @param title заголовок
 * @param description описание
 */
data class HeaderVO(
        override val id: String,
        val title: ResourceString,
        val description: ResourceString?
) : IPrize {

    /**
     * Computed once at construction from the data class hash of id, title and description.
     */
    override val contentHash: Int = hashCode()

}
