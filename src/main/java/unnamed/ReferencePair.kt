/*
 * Holds two ComposeStateHolder references, fixed at construction, as first and second.
 */
package unnamed

class ReferencePair(val first: ComposeStateHolder, val second: ComposeStateHolder)
