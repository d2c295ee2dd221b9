/*
 * Callback taking an index and an update. Updates whose key the filter's matcher rejects are
 * applied to the owner, followed by a Unit signal posted on its updates; matched keys are skipped.
 */
package unnamed

import kotlin.Function2
internal class ItemUpdateHandler(
    private val filter: ItemFilter,
    private val owner: ContentCaptureChecker,
) : Function2<Int, ItemUpdate, Unit> {
    override fun invoke(
        index: Int,
        update: ItemUpdate,
    ) {
        val key = update.key
        if (!this.filter.matcher.matches(key)) {
            owner.applyUpdate(index, update)
            owner.updates.post(Unit)
        }
    }
}
