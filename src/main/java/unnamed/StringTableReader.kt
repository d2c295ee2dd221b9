/*
 * Builds a name by following c_3 links through nodes.b until the link is -1, prepending each
 * node's string from strings.b. Nodes with ordinal 1 go to the slash-joined prefix, and ordinals 0
 * and 2 go to the dot-joined name. Any ordinal 2 node on the path sets the flag that a returns.
 */
package unnamed

import java.util.LinkedList

class StringTableReader(
    @JvmField val strings: gde,
    @JvmField val nodes: fde
) : job {
    override fun a(index: Int): Boolean {
        return resolveSegments(index).third
    }

    override fun b(index: Int): String {
        val t = resolveSegments(index)
        val name = t.second.joinToString(".")
        // For example, parents [a, b] and children [C, D] give a/b/C.D, and with no parents the
        // result is just C.D.
        return if(t.first.isEmpty()) name else t.first.joinToString("/") + "/" + name
    }

    // Returns (parents, children, isAvailable) tuple
    fun resolveSegments(index: Int): Triple<List<String>, List<String>, Boolean> {
        val parents = LinkedList<String>()
        val children = LinkedList<String>()
        var isAvailable = false

        var item: Int = index
        while (item != -1) {
            val node = nodes.b[item]
            val name = strings.b[node.d] as String
            when (node.e.ordinal) {
                0 -> children.addFirst(name)
                1 -> parents.addFirst(name)
                2 -> {
                    children.addFirst(name)
                    isAvailable = true
                }
                else -> throw NoWhenBranchMatchedException()
            }
            item = node.c_3
        }

        return Triple(parents, children, isAvailable)
    }

    override fun getString(index: Int): String {
        return strings.b[index] as String
    }
}
