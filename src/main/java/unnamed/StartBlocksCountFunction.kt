/*
 * Logs how many blocks remain once filterOutSpecial has removed the special ones, with no index.
 */
package unnamed

fun LoadingBlocksContext.reportStartBlocksCount(blocks: List<LiveBlock>) {
    val startBlocksCount = blocks.filterOutSpecial().size
    loadedIndex.log(null, loadedBlocksCount = startBlocksCount)
}
