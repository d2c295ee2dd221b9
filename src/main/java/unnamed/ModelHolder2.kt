/*
 * Holds a single HeldModel, set once at construction.
 */
package unnamed

class ModelHolder(
    val model: HeldModel
)
