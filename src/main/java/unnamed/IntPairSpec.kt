/*
 * Passes two integers straight to RangeSpec and adds the ValueSpec type, declaring nothing else.
 */
package unnamed

class IntPairSpec(first: Int, second: Int) : RangeSpec(first, second), ValueSpec
