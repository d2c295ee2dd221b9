/*
 * Produces a traversal order for a LayoutNode tree. collectMatching walks the tree and gathers
 * accepted nodes, while each fixed-position node has its subtree ordered separately by
 * buildOrderedList, which calls back into collectMatching, so the two recurse into each other.
 * buildOrderedList groups the gathered nodes into rows by vertical overlap and sorts the rows,
 * then sorts each row with one of two prebuilt comparators. It re-sorts the flat result by the
 * sortOrder property and finally splices in each fixed-position node's own ordered group.
 */
package unnamed

import kotlin.Pair

import kotlin.Function2
import androidx.compose.ui.node.e
import kotlin.math.max
import kotlin.math.min

internal object LayoutOrderUtil {
    /**
     * Index 0 ranks nodes by ZIndexComparator and index 1 by BoundsComparator. Ties fall back to
     * e.Z on each node's node field and then to id.
     */
    val comparators: Array<Comparator<LayoutNode>>
    val startBoundsComparator: StartBoundsComparator

    init {
        startBoundsComparator = StartBoundsComparator

        val comparators: Array<Comparator<LayoutNode>> = Array<Comparator<LayoutNode>>(
            size = 2,
            init = { i ->
                val helperComparator: Comparator<LayoutNode> =
                    if (i == 0) ZIndexComparator else BoundsComparator

                val baseComparator = Comparator<LayoutNode> { a, b ->
                    val significantDepthResult = helperComparator.compare(a, b)
                    if (significantDepthResult != 0) {
                        significantDepthResult
                    } else {
                        e.Z.compare(a.node, b.node)
                    }
                }

                Comparator<LayoutNode> { a, b ->
                    var j = baseComparator.compare(a, b)
                    if (j != 0) j else compareValues(
                        a.id,
                        b.id
                    )
                }
            })
        this.comparators = comparators
    }

    /**
     * Adds a node to matchingNodes when predicate holds and the node is either fixed-position or
     * passes predicate2. A fixed-position node stops the descent: its children are ordered as a
     * separate group and stored under its id in persistentList.
     */
    fun collectMatching(
        layoutNode: LayoutNode,
        matchingNodes: MutableList<LayoutNode>,
        predicate: Function1<LayoutNode, Boolean>,
        predicate2: Function1<LayoutNode, Boolean>,
        persistentList: PersistentList<LayoutNode, MutableList<LayoutNode>>
    ) {
        // A missing entry uses FixedPositionDefault, and a stored value that is not a Boolean
        // makes the cast throw.
        val isFixedPosition =
            layoutNode.config.getOrElse(NodeProperties.fixedPosition, FixedPositionDefault) as Boolean

        if (isFixedPosition || predicate2.invoke(layoutNode)) {
            if (predicate.invoke(layoutNode)) {
                matchingNodes.add(layoutNode)
            }
        }

        if (isFixedPosition) {
            val id = layoutNode.id
            val orderedList =
                buildOrderedList(layoutNode, predicate, predicate2, layoutNode.children())
            persistentList.put(id, orderedList)
            return
        }

        var child: LayoutNode
        for (list in layoutNode.children()) {
            child = list
            collectMatching(
                child,
                matchingNodes,
                predicate,
                predicate2,
                persistentList
            )
        }
    }

    /**
     * Returns a new list, which is empty for an empty nodes list. Groups gathered in
     * historicalRecords2 are spliced back in only after all sorting, so they keep their own order.
     */
    fun buildOrderedList(
        rootNode: LayoutNode,
        filterPredicate: Function1<LayoutNode, Boolean>,
        keepPredicate: Function1<LayoutNode, Boolean>,
        nodes: List<LayoutNode>
    ): ArrayList<LayoutNode> {
        val emptyList = PersistentListHolder.EMPTY_LIST

        val historicalRecords2 = PersistentList<LayoutNode, MutableList<LayoutNode>>()
        val nodeRectList = ArrayList<LayoutNode>()

        var k = 0
        var lastElement = nodes.size

        while (k < lastElement) {
            collectMatching(
                layoutNode = nodes[k],
                matchingNodes = nodeRectList,
                predicate = filterPredicate,
                predicate2 = keepPredicate,
                persistentList = historicalRecords2
            )
            ++k
        }

        // i is 1 when rootNode.node.y equals FontFamily.Rtl and 0 otherwise; it only chooses the
        // comparator used inside rows.
        var i = if (rootNode.node.y == FontFamily.Rtl) 1 else 0

        val phases = ArrayList<Pair<FloatRect, MutableList<LayoutNode>>>(nodeRectList.size / 2)
        val lastIndex = nodeRectList.size - 1

        var j = 0
        // The first node always opens a row. Each later node joins the first row it overlaps
        // vertically, or opens a new row with its own bounds.
        while (j <= lastIndex) {
            val node = nodeRectList[j]
            var merged = false

            if (j != 0) {
                val rectTop = node.bounds().top
                val rectBottom = node.bounds().bottom
                // A node whose top is at or below its bottom never joins a row. The same test on a
                // row's bounds keeps nodes out of rows with no height.
                val width = rectTop >= rectBottom
                val k1 = phases.size - 1

                if (0 <= k1) {
                    k = 0

                    while (true) {
                        val phase = phases[k]
                        val rectBounds = phase.first
                        val targetTop = rectBounds.top
                        val targetBottom = rectBounds.bottom
                        val widthTranspose = targetTop >= targetBottom

                        // A node that overlaps a row vertically joins that row
                        if (!width) {
                            if (!widthTranspose) {
                                val maxT = max(rectTop, targetTop)
                                val minB = min(rectBottom, targetBottom)
                                if (maxT < minB) {
                                    // Joining shrinks the row to the vertical overlap. For
                                    // example, a row spanning 0..50 and a node spanning 40..80
                                    // overlap because 40 < 50, so the row becomes 40..50, and a
                                    // later node spanning 55..90 no longer matches it.
                                    val newBounds = FloatRect(
                                        max(rectBounds.left, 0.0f),
                                        max(rectBounds.top, rectTop),
                                        min(rectBounds.right, Float.POSITIVE_INFINITY),
                                        min(rectBounds.bottom, rectBottom)
                                    )

                                    val pair = Pair<FloatRect, MutableList<LayoutNode>>(
                                        newBounds,
                                        (phases[k].second)
                                    )

                                    // Pair is immutable, so the row is replaced by a new pair that
                                    // shares the same node list.
                                    phases[k] = pair
                                    phases[k].second.add(node)
                                    merged = true
                                    break
                                }
                            }
                        }

                        if (k == k1) {
                            break
                        }

                        k++
                    }
                }
            }

            if (!merged) {
                val compactPhase = Pair<FloatRect, MutableList<LayoutNode>>(
                    node.bounds(),
                    arrayListOf(node)
                )
                phases.add(compactPhase)
            }
            if (j == lastIndex) {
                break
            }
            ++j
        }

        val childSorter = RowComparator
        CollectionsHelper.sort(
            phases,
            childSorter
        )

        var flatNodes = ArrayList<LayoutNode>()
        // i xor 1 turns 0 into index 1 and 1 into index 0.
        val comparatorSet = comparators[i xor 1]
        k = 0
        lastElement = phases.size

        while (k < lastElement) {
            CollectionsHelper.sort(
                phases[k].second,
                comparatorSet
            )
            flatNodes.addAll(phases[k].second)
            ++k
        }

        val baseComparator = Comparator<LayoutNode> { a, b ->
            startBoundsComparator.invoke(a, b)
        }
        // The whole flattened list, across all rows, is re-sorted by sortOrder.
        CollectionsHelper.sort(
            flatNodes,
            baseComparator
        )
        var subOrdered = 0

        // Fixed-position nodes are followed by their own ordered children
        while (subOrdered <= flatNodes.size - 1) {
            val sNode = flatNodes[subOrdered]
            val result = historicalRecords2.get(sNode.id)

            if (result != null) {
                var isFixed = true
                if (!keepPredicate.invoke(flatNodes[subOrdered])) {
                    isFixed = false
                }

                // A node rejected by keepPredicate is replaced by its ordered group; otherwise the
                // group goes right after it. For example, [A, F, B] where F holds [c1, c2] becomes
                // [A, F, c1, c2, B], or [A, c1, c2, B] if F is rejected. The index then skips the
                // inserted block.
                if (!isFixed) {
                    flatNodes.removeAt(subOrdered)
                } else {
                    ++subOrdered
                }

                flatNodes.addAll(subOrdered, result)
                subOrdered += result.size
                continue
            }
            ++subOrdered
        }
        return flatNodes
    }

    /**
     * Compares the sortOrder values as Float. A missing value falls back to FirstSortOrderDefault
     * for a and to SecondSortOrderDefault for b, and a value that is not a Number makes the cast
     * throw.
     */
    object StartBoundsComparator : Function2<LayoutNode, LayoutNode, Int> {
        override fun invoke(a: LayoutNode, b: LayoutNode): Int {
            val rectA =
                ((a.config.getOrElse(
                    NodeProperties.sortOrder,
                    FirstSortOrderDefault
                )) as Number).toFloat()

            val rectB = ((b.config.getOrElse(
                NodeProperties.sortOrder,
                SecondSortOrderDefault
            )) as Number).toFloat()

            return rectA.compareTo(
                other = rectB
            )
        }
    }
}
