/*
 * Declares factory methods that build badge, header, footer, item and group states from
 * data-binding or producer lambdas, plus a builder and a sheet state wired to promo and URL
 * listeners.
 */
package unnamed

interface ComponentFactory {
    fun createBadge(badgeDataBind: () -> Any?): BadgeState
    fun createBuilder(): LazyValueState.Builder
    fun createFooter(footerDataBind: () -> Any?): LazyValueState.Footer
    fun createHeader(headerDataBind: () -> Any?): LazyValueState.Header
    fun createSheet(onPromo: PromoListener, onUrl: UrlListener): SheetState
    fun createItem(itemProducer: (item: Any) -> Unit): LazyValueState.Item
    fun createGroup(groupProducer: (item: Any) -> Unit): LazyValueState.Group
}
