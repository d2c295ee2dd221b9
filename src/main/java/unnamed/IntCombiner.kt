package unnamed

import kotlin.Function2
/**
 * Subclasses must supply a combiner through this primary constructor.
 */
abstract class IntCombiner(val combiner: Function2<Int, Int, Int>) {
    // Not usable: always throws.
    constructor() : this(throw NullPointerException())
}
