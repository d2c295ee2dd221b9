package unnamed

/**
 * Identifies a work spec by its id together with its generation.
 */
data class WorkGenerationalId(val workSpecId: String, val generation: Int)
