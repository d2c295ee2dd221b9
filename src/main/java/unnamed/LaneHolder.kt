/*
 * Repository adapter holding two independent operation buffers, a primary one and a secondary one.
 */
package unnamed

class LaneHolder : BaseRepositoryAdapter(0) {
    val primaryQueue = OpBuffer()
    val secondaryQueue = OpBuffer()
}
