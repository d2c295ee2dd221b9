package unnamed

import java.util.LinkedList

object ClusterSorter {
    // Splits the handles into groups that override each other and keeps the most specific handle of each group,
    // together with the handles that are not less specific than it.
    @JvmStatic
    fun <H> sortAndGroup(
        methods: Collection<H>,
        closure: Function1<H, CallableDescriptor>
    ): Collection<H> {
        // Zero or one handle cannot conflict, so the input collection itself is returned.
        if (methods.size <= 1) {
            return methods
        }

        val toPoll = LinkedList(methods)
        val result = SmartList.create<H>()
        while (!toPoll.isEmpty()) {
            val first = toPoll.first()

            val similarMembers = SmartList.create<H>()
            // Each pass must take at least first out of toPoll, or the loop never ends.
            val group = OverrideResolver.extractOverridableGroup(first, toPoll, closure) { similarMembers.add(it) }

            // A lone handle with no similar members needs no specificity check.
            if (group.size == 1 && similarMembers.isEmpty()) {
                result.add(group.single())
                continue
            }

            val minimal = OverrideResolver.selectMostSpecific(group, closure)
            val minimalDescriptor = closure.invoke(minimal)
            for (element in group) {
                // Handles not strictly less specific than the chosen one are kept beside it.
                if (!OverrideResolver.isMoreSpecific(minimalDescriptor, closure.invoke(element))) {
                    similarMembers.add(element)
                }
            }

            if (!similarMembers.isEmpty()) {
                result.addAll(similarMembers)
            }
            // The most specific handle is added last, after its retained peers.
            result.add(minimal)
        }

        return result
    }
}
