/*
 * Stores SystemIdInfo entries keyed by work spec id and generation. The two default methods split
 * a WorkGenerationalId into those fields and delegate to the generation-based calls.
 */
package unnamed

import java.util.ArrayList

interface IdGenerationalItemStore {
    fun getItems(): ArrayList<SystemIdInfo>
    fun removeItems(workSpecId: String)
    fun addItem(systemIdInfo: SystemIdInfo)
    fun removeItemWithGeneration(generation: Int, workSpecId: String)
    fun getItemWithGeneration(generation: Int, workSpecId: String): SystemIdInfo?

    fun removeItem(id: WorkGenerationalId) {
        removeItemWithGeneration(id.generation, id.workSpecId)
    }

    fun getItem(id: WorkGenerationalId): SystemIdInfo? {
        return getItemWithGeneration(id.generation, id.workSpecId)
    }
}
