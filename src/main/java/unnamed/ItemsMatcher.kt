package unnamed

import ru.ralnotra.android.common.model.ListItem

// never claims an item, whatever the list holds
class ItemsMatcher : (ListItem, List<ListItem>, Int) -> Boolean {
    override fun invoke(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return false
    }
}
