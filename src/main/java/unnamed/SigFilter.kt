/*
 * Returns a new ArrayList of the items in their original order, minus the two special start kinds;
 * an empty input gives an empty list.
 */
package unnamed

import java.util.ArrayList

fun List<StartDataItem>.filterOutSpecial(): ArrayList<StartDataItem> {
    val updateList = ArrayList<StartDataItem>()
    this.forEach {
        if (it is StartDataItem.PendingStart || it is StartDataItem.ErrorStart) {
            // Pending and error items are left out
            return@forEach
        }
        updateList.add(it)
    }
    return updateList
}
