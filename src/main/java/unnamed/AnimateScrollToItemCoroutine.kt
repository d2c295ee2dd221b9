/*
 * Scrolls a list to the given index by passing this scroll scope, the list state and the current
 * layout's spec to ScrollAnimationHelper. The layoutInfo value must be non-null and a
 * LazyListMeasuredItem, or this throws.
 */
package unnamed

suspend fun ScrollScope.animateScrollToItem(listState: ListScrollState2, index: Int) {
    val lazyListItemInfo = listState.layoutInfo.value!! as LazyListMeasuredItem
    val density = lazyListItemInfo.spec
    ScrollAnimationHelper.animateScrollToIndex(DelegatingTextLayout(this, listState), index, 100, density)
}
