/*
 * Links itself to the given parent via Y, then records once whether P() is true for any job
 * reachable through zz2 states from its own; P() returns that stored flag and R() returns true.
 */
package unnamed

open class ImmediateJob(parent: ny8?) : wy8(true) {
    @JvmField
    val parentCompleted: Boolean

    init {
        Y(parent)

        val updater = wy8.b_3
        val state = updater.get(this)

        val handle: ty8? =
            if (state is zz2) state else null
        var pc = false

        // Walks up the chain of parent jobs until one reports P() or the chain ends.
        if (handle != null) {
            var wy: wy8 = handle.h()
            while (true) {
                if (wy.P()) {
                    pc = true
                    break
                }
                val state1 = updater.get(wy)
                val next: ty8? =
                    if (state1 is zz2) state1 else null
                // A state that is not zz2 ends the chain, so the flag stays false.
                if (next == null) {
                    pc = false
                    break
                }
                wy = next.h()
            }
        }

        parentCompleted = pc
    }

    final override fun P(): Boolean {
        return parentCompleted
    }

    final override fun R(): Boolean {
        return true
    }
}
