/*
 * Maps each provider slot reference to the content that androidx.compose.runtime.b.e produces for
 * it, working through a writer taken from the composer. resolveProviders first narrows the
 * references to those whose anchors pass composer.h. It then puts them in ProviderOrderSelector
 * order and only then moves the writer to each anchor in turn. The writer is closed in a finally
 * block with a flag that says whether the pass finished.
 */
package unnamed

/**
 * Extracts the content of provider references from the slots of [composer].
 */
class ProviderScopeResolver(
    val composer: androidx.compose.runtime.g
) {
    /**
     * The snapshot is never changed; filtering and sorting each build a new MutableItemList only
     * when needed, and otherwise the original is reused.
     */
    fun resolveProviders(applier: ChangeApplier, snapshot: ItemList<ProviderSlots>): ProviderResult {
        var linkedAnimation: ItemList<ProviderSlots> = snapshot

        // Keep only the references whose anchors belong to this table
        val snapshotContent = snapshot.content
        val snapshotSize = snapshot.size
        // The scan stops at the first rejected reference, and only then is the whole list copied,
        // so a list whose anchors all pass costs one pass and no allocation.
        for (index in 0 until snapshotSize) {
            if (!composer.h((snapshotContent[index] as ProviderSlots).anchor)) {
                val owned = MutableItemList<ProviderSlots>()
                val content = snapshot.content
                val size = snapshot.size
                for (itemIndex in 0 until size) {
                    val item = content[itemIndex] as ProviderSlots
                    if (composer.h(item.anchor)) {
                        owned.add(item)
                    }
                }
                linkedAnimation = owned
                break
            }
        }

        // Sort the references into group order
        val selector = ProviderOrderSelector(this, 0)
        // Adjacent keys are compared first, and the list is copied and sorted only at the first
        // pair out of order: keys 1, 3, 2 trigger the copy at the third item, while 1, 2, 3 are
        // kept as they are.
        if (linkedAnimation.size > 1) {
            @Suppress("UNCHECKED_CAST")
            var previous = selector.invoke(linkedAnimation.get(0)) as Comparable<Any?>
            val size = linkedAnimation.size
            for (index in 1 until size) {
                @Suppress("UNCHECKED_CAST")
                val current = selector.invoke(linkedAnimation.get(index)) as Comparable<Any?>
                if (previous.compareTo(current) > 0) {
                    val sorted = MutableItemList<ProviderSlots>(linkedAnimation.size)
                    val content = linkedAnimation.content
                    val count = linkedAnimation.size
                    for (itemIndex in 0 until count) {
                        sorted.add(content[itemIndex] as ProviderSlots)
                    }
                    // The list view is created once and cached on the copy, and sortWith sorts
                    // through it, so the order lands in sorted itself.
                    var listView = sorted.listView
                    if (listView == null) {
                        listView = MutableItemList.ListView(sorted)
                        sorted.listView = listView
                    }
                    if (listView.list.size > 1) {
                        listView.sortWith(compareBy(selector))
                    }
                    linkedAnimation = sorted
                    break
                }
                previous = current
            }
        }

        // With no references left, the shared empty result is returned and no writer is requested.
        if (linkedAnimation.isEmpty()) return ResultMaps.empty
        val instances = ResultMaps.create()
        val scope = composer.g()
        // normalClose stays false if anything inside the loop throws, and scope.e receives that
        // flag in either case.
        var normalClose = false
        try {
            val content = linkedAnimation.content
            val size = linkedAnimation.size
            for (index in 0 until size) {
                val providerValue = content[index] as ProviderSlots
                // Move the slot table to the group specified
                val anchor = scope.c(providerValue.anchor)

                // Position the group cursor to the place where the content goes.
                val insertIndex = scope.F(scope.b_3, anchor)

                endGroupsUpTo(scope, insertIndex)
                endGroupsUpTo(scope, insertIndex)
                // Steps until the cursor is at insertIndex or at scope.u: with currentOffset 4 and
                // scope.t(4) equal to 6, an insertIndex of 8 is below 10 and takes Q, while 12
                // takes M.
                while (true) {
                    val currentOffset = scope.t
                    if (currentOffset == insertIndex ||
                        currentOffset == scope.u
                    ) break
                    if (insertIndex < currentOffset + scope.t(currentOffset)) {
                        scope.Q() // Moves to a child
                    } else {
                        scope.M() // Move to a sibling or a parent sibling
                    }
                }

                // If the loop stopped at scope.u instead of insertIndex, the message goes to
                // androidx.compose.runtime.b.c.
                if (scope.t != insertIndex) {
                    androidx.compose.runtime.b.c("Unexpected slot table structure")
                }
                scope.Q()

                // delta is the anchor minus the cursor after Q; for anchor 15 and cursor 12 it is
                // 3.
                val delta = anchor - scope.t
                scope.a(delta)

                // Results are keyed by the reference object itself.
                instances.set(
                    providerValue,
                    androidx.compose.runtime.b.e(providerValue.content, providerValue, scope, applier)
                )
            }

            // Close the groups that are still open
            endGroupsUpTo(scope, Int.MAX_VALUE)
            normalClose = true
        } finally {
            scope.e(normalClose)
        }
        return instances
    }

    companion object {
        @JvmStatic
        fun endGroupsUpTo(
            writer: androidx.compose.runtime.h,
            index: Int
        ) {
            // Repeats N then j while v is non-negative and u is at most index; with Int.MAX_VALUE
            // the second test always holds, so the loop runs until v is negative.
            while (writer.v >= 0 && writer.u <= index) {
                writer.N()
                writer.j()
            }
        }
    }

}
