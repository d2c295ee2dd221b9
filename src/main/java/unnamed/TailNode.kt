/*
 * Modifier node that records whether it is attached: R1 sets the flag and S1 clears it.
 */
package unnamed

import androidx.compose.ui.Modifier

class TailNode : Modifier.c() {
    var attached = false

    override fun R1() {
        attached = true
    }

    override fun S1() {
        attached = false
    }

    override fun toString(): String = "<tail>"
}
