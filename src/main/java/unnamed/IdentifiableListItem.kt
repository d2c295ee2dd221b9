package unnamed

import ru.ralnotra.android.common.model.ListItem

/**
 * Интерфейс, обозначающий элемент с уникальным id
 */
interface IdentifiableListItem : ListItem {
    /**
     * Must be unique among the items it is compared with.
     */
    override val id: String
}
