/*
 * Walks Compose group tables: two methods build a path of pairs from a group along a chain of
 * follow-up groups, and one searches a group range depth-first for a group holding a given key.
 * The path methods feed a PathBuilder pair by pair, starting at the given group, and return its
 * collected items.
 */
package unnamed

object ComposeGroupUtils {

    fun slotsForGroup(
        composition: androidx.compose.runtime.h,
        slotOffset: Int?,
        group: Int,
        parentGroup: Int?
    ): List<Any?> {
        // Returns an empty list when w is true or p() is 0; otherwise the first step after group
        // is parentGroup, else v, else F(b_3, group) when v is negative.
        if (!composition.w && composition.p() != 0) {
            val resultList: PathBuilder = WriterPathBuilder(2)
            var tmpSlot = group
            var opt: Int
            if (parentGroup != null) {
                opt = parentGroup
            } else {
                opt = composition.v
                if (opt < 0) {
                    opt = composition.F(composition.b_3, group)
                }
            }
            // When slotOffset is null, the first datum is i minus O(b_3, r(group)), plus the count
            // that s holds for this group, or 0 when s is null or has no entry.
            var data: Any? = slotOffset ?: run {
                val groupIndex = composition.i - composition.O(composition.b_3, composition.r(group))
                groupIndex + ((composition.s?.get(group) as SlotCounter?)?.count ?: 0)
            }

            // Example: group 7 whose first step is 3, with F(b_3, 3) = -1, adds (P(7), data) then
            // (P(3), b(7)), and the negative step ends the loop.
            while (tmpSlot >= 0) {
                resultList.add(composition.P(tmpSlot), data)
                data = composition.b(tmpSlot)
                if (opt >= 0) {
                    val nextParent = composition.F(composition.b_3, opt)
                    tmpSlot = opt
                    opt = nextParent
                    continue
                }
                tmpSlot = opt
            }
            @Suppress("UNCHECKED_CAST")
            return resultList.items as ArrayList<Any?>
        }
        return emptyList()
    }

    fun findGroupIndex(
        compositionInfo: androidx.compose.runtime.f,
        compositionKey: CompositionHandle,
        fromIndex: Int,
        untilIndex: Int
    ): Int? {
        val groupTable = compositionInfo.b_3
        var groupIndex = fromIndex
        // Preorder search: a group is tested before its children, and the first match wins. For a
        // group at 10 whose fourth int is 4, the children are searched from 11 until 14, and
        // scanning then resumes at 14.
        while (groupIndex < untilIndex) {
            // a group takes five ints; the fourth is added to reach the next sibling
            val nextGroupOffset = groupTable[groupIndex * 5 + 3] + groupIndex
            if (compositionInfo.j(groupIndex) &&
                compositionInfo.i(groupIndex) == 206 &&
                compositionInfo.p(groupTable, groupIndex) == androidx.compose.runtime.b.e_3
            ) {
                val keyData = compositionInfo.h(groupIndex, 0) as? androidx.compose.runtime.a.a_2
                // The key is compared by identity, so an equal but distinct handle does not match.
                if (keyData != null && keyData.a === compositionKey) {
                    return groupIndex
                }
            }

            if (compositionInfo.d(groupIndex)) {
                val childIndex = findGroupIndex(compositionInfo, compositionKey, groupIndex + 1, nextGroupOffset)
                if (childIndex != null) {
                    return childIndex
                }
            }

            groupIndex = nextGroupOffset
        }
        return null
    }

    fun collectGroupPath(compositionKey: androidx.compose.runtime.f, groupIndex: Int, compositionRootGroup: Int?): ArrayList<Any?> {
        val resultList: PathBuilder = ReaderPathBuilder(compositionKey)
        var parentGroup = compositionKey.q(groupIndex)
        var groupInfo = compositionKey.a(groupIndex)
        var currentGroup = groupIndex
        var data: Any? = compositionRootGroup

        // Same chain walk as slotsForGroup: the first pair carries compositionRootGroup, each
        // later pair carries the a() value of the group before it, and a negative q() result stops
        // the walk.
        while (currentGroup >= 0) {
            resultList.add(compositionKey.a_6.i(currentGroup), data)
            data = groupInfo

            if (parentGroup >= 0) {
                val nextInfo = compositionKey.a(parentGroup)
                val nextParent = compositionKey.q(parentGroup)
                groupInfo = nextInfo
                currentGroup = parentGroup
                parentGroup = nextParent
                continue
            }
            currentGroup = parentGroup
        }

        @Suppress("UNCHECKED_CAST")
        return resultList.items as ArrayList<Any?>
    }
}
