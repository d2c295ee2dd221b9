/*
 * Applies Compose tree edits to nodes of type e, keeping current as the node being edited and a
 * stack of its ancestors. down pushes current and descends, and up pops back to the parent.
 * Removals, moves and bottom-up inserts act on current. clear resets to root.
 */
package unnamed

import androidx.compose.ui.node.e
import java.util.ArrayList

class ComposeNodeApplier(root: e) : NodeApplier<Any> {
    val root: Any = root
    override var current: Any = root
    val stack = ArrayList<Any>()
    override fun up() {
        // Pops the parent pushed by the matching down; calling up more often than down makes
        // removeAt(-1) throw.
        val instance = stack.removeAt(stack.size - 1)
        current = instance
    }

    override fun down(node: Any) {
        stack.add(current)
        current = node
    }

    override fun insertTopDown(index: Int, instance: Any) {
        // Top-down insertion does nothing; nodes are inserted bottom-up.
        val child = instance as e
    }

    override fun insertBottomUp(index: Int, instance: Any) {
        val node = current as e
        val child = instance as e
        node.M(index, child)
    }

    override fun finishCurrent() {
        val node = current as e
        node.f()
    }

    override fun remove(index: Int, count: Int) {
        (current as e).c0(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        (current as e).V(from, to, count)
    }

    override fun clear() {
        // The stack is emptied before root becomes current, so a later up cannot return to a node
        // from before the reset.
        this.stack.clear()
        this.current = this.root
        (this.root as e).b0()
    }

    override fun onEndChanged() {
        val owner = (root as e).m
        if (owner != null) {
            owner.B()
        }
    }

}
