/*
 * Operations a city screen exposes for showing bound items, a chosen item, links, and resets.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link

interface CityDataView {

    fun showItems(items: List<BoundData<String>>)

    fun showBoundData(boundData: BoundData<String>)

    fun openLink(link: Link)

    fun clearSelection()
    fun refresh()
}
