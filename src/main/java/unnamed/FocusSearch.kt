/*
 * Answers focus queries by walking Compose focus target nodes and the modifier chains reachable
 * from them. The four functions share no state and read only what hangs off the node they are
 * given. findFirstFocusChild runs a stack-driven depth-first search that uses bit 1024 of the d
 * and c_3 flags to decide which nodes to scan.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode

fun findActiveFocusNode(node: FocusTargetNode): FocusTargetNode? {
    val requireOwner = sh4.g(node).focusOwner
    // The owner's e() result is returned only when its n flag is set; otherwise null, the same as
    // when e() is itself null.
    return requireOwner.e()?.takeIf {
        it.n
    }
}

fun getFocusRect(node: FocusTargetNode): mpe {
    return with(node) {
        // A node with no h gives the default mpe.e instead of null, so callers always receive an
        // mpe.
        h?.let {
            val c = df8.c(it)
            c.G(it, false)
        } ?: mpe.e
    }
}

fun findFirstFocusChild(parentNode: FocusTargetNode): FocusTargetNode? {
    val attached = parentNode.a_6.n
    // When the parent's a_6.n is false, no search runs and the function falls through to return
    // null.
    if (attached) {
        if (!attached) {
            xi8.b("visitChildren called on an unattached node")
        }
        // The work list starts with a capacity of 16 and is seeded with the parent's f node, or
        // through sh4.a from the parent itself when f is null.
        val mutableVector = lmb<Modifier.c>(arrayOfNulls<Modifier.c>(16))
        val self = parentNode.a_6
        val first = self.f
        if (first == null) {
            sh4.a(mutableVector, self)
        } else {
            mutableVector.b(first)
        }
        while (true) {
            var size = mutableVector.c
            if (size == 0) {
                return null
            }
            // Entries are taken from the last index, which makes the search depth-first. A node
            // whose d lacks bit 1024 is not scanned; it is passed back to sh4.a with the work list
            // instead.
            size--
            val removed = mutableVector.k(size) as Modifier.c
            if (removed.d and 1024 == 0) {
                sh4.a(mutableVector, removed)
                continue
            }
            var node2: Modifier.c? = removed
            while (node2 != null) {
                // Only the first node in the f chain whose c_3 has bit 1024 is examined, because
                // the break below ends the chain walk after it.
                if (node2.c_3 and 1024 != 0) {
                    var child: Modifier.c? = node2
                    var stack: lmb<Modifier.c>? = null

                    while (child != null) {
                        if (child is FocusTargetNode) {
                            if (child.a_6.n) {
                                // Ordinals 0, 1 and 2 of b2() return the child at once, while
                                // ordinal 3 moves on to the next candidate.
                                when (child.b2().ordinal) {
                                    0, 1, 2 -> return child
                                    3 -> {}
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        } else if (child.c_3 and 1024 != 0 && child is zh4) {
                            // Delegates in the p chain that have bit 1024 are counted. With
                            // exactly one, the loop continues on it directly and no stack is
                            // allocated; with several, all of them go onto a stack that is created
                            // on demand.
                            var count = 0
                            var p = child.p
                            while (p != null) {
                                if (p.c_3 and 1024 != 0) {
                                    count++
                                    if (count == 1) {
                                        child = p
                                    } else {
                                        if (stack == null) {
                                            stack = lmb<Modifier.c>(arrayOfNulls<Modifier.c>(16))
                                        }
                                        if (child != null) {
                                            stack.b(child)
                                            child = null
                                        }
                                        stack.b(p)
                                    }
                                }
                                p = p.f
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        child = sh4.b(stack)
                    }
                    break
                }
                node2 = node2.f
            }
        }
    }
    return null
}

fun isAttachedAndPlaced(node: FocusTargetNode): Boolean {
    // Returns true only when h and its p exist and both p.g() and p.c() hold; a missing link at
    // any step gives false.
    val h = node.h
    if (h != null) {
        val p = h.p
        if (p != null && p.g()) {
            val h1 = node.h
            if (h1 != null) {
                val p1 = h1.p
                if (p1 != null && p1.c()) {
                    return true
                }
            }
        }
    }
    return false
}
