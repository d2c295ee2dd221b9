/*
 * Builds a generation-aware work identifier from a work spec's id and generation.
 */
package unnamed

object DataCopyHelper {
    @JvmStatic
    fun toSnapshot(workSpec: NetworkWorkSpec): WorkGenerationalId {
        return WorkGenerationalId(workSpec.workSpecId, workSpec.generation)
    }
}
