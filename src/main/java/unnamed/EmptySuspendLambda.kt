/*
 * A concrete subclass of SuspendLambda3 that adds no members of its own.
 */
package unnamed

class EmptySuspendLambda : SuspendLambda3()
