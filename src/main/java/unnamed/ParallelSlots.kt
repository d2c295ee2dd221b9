/*
 * Holds two arrays of equal size, values and context elements, plus an index cursor that starts at
 * 0.
 */
package unnamed

class ParallelSlots(size: Int, val context: ContextHandle) {
    var index: Int = 0
    val values: Array<Any?> = arrayOfNulls(size)
    val elements: Array<ContextElement<Any?>?> = arrayOfNulls(size)
}
