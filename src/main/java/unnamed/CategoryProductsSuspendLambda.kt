/*
 * Two suspend helpers: one passes items to promotionsDao.replaceAll, and the other collects the
 * flow into a target.
 */
package unnamed

suspend fun CategoryDataSource.currentCategoryProducts(items: List<*>): Any? =
    promotionsDao.replaceAll(items)

suspend fun FilterNotNullFlow.collectInto(target: SendTarget) {
    collect(ChannelCollector(target))
}
