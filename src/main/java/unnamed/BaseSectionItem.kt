/*
 * Section item base whose default bindItems does nothing, whose getEmptyState always returns null,
 * and whose buildState wraps the view sources and children with EmptyItemList.
 */
package unnamed

import java.util.ArrayList

abstract class BaseSectionItem(dIComponentManager: ClassHolder, quickServiceGetter: CatalogStore) :
    SectionItemBase(dIComponentManager, quickServiceGetter) {

    override fun bindItems(component: ItemSection, items: ArrayList<Any?>) {
    }

    final override fun getEmptyState(): EmptyState? {
        return null
    }

    final override fun buildState(
        component: SectionHost,
        children: ArrayList<Any?>,
        viewSource: ViewSource,
        allViewSources: List<ViewSource>
    ): SectionItemBase.State {
        return SectionItemBase.State(viewSource, allViewSources, children, EmptyItemList)
    }
}
