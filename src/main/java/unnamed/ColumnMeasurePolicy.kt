/*
 * Measures children stacked along a main axis: verticalArrangement gives the spacing and
 * positions, and a weight read for each child decides which children share leftover space. The
 * intrinsic-style methods form two pairs, each pair repeating one algorithm. a and h take a
 * main-axis budget and return the largest cross size asked for, while i and l take a cross size
 * and return the total main size. Within a pair, only the query made on each child differs. Full
 * measurement in e goes to jn6.b with this policy, and m wraps the placeables into an ec3
 * placement of the given width and height.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class ColumnMeasurePolicy(
    val verticalArrangement: fu0.j,
    val horizontalAlignment: ql1.a
) : awa, rdf {

    /**
     * Unweighted children are measured first and use up the budget in order, and only then is the
     * rest split by weight. Example: height 100, spacing 10, three children, the first unweighted
     * and reporting 30, the others weighted 1 and 3. usedHeight goes 20 then 50, totalWeight is 4,
     * the unit is round(50 / 4) = 13, and the weighted children are queried with 13 and 39.
     */
    override fun a(scope: zo8, measurables: List<yo8>, height: Int): Int {
        val spacing = scope.t0(verticalArrangement.a())
        if (measurables.isEmpty()) {
            return 0
        }
        // Gaps between n children total (n - 1) times spacing, capped at height so the gaps alone
        // never exceed the budget.
        var usedHeight = min((measurables.size - 1) * spacing, height)
        var crossAxisMax = 0
        var totalWeight = 0.0F
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = pwd.c(pwd.b(child))
            if (weight == 0.0F) {
                // An unbounded height (Int.MAX_VALUE) is passed on as is rather than reduced by
                // usedHeight.
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - usedHeight
                val childHeight = min(child.v(Int.MAX_VALUE), remaining)
                usedHeight += childHeight
                crossAxisMax = max(crossAxisMax, child.S(childHeight))
            } else if (weight > 0.0F) {
                totalWeight += weight
            }
        }
        // The space per unit of weight is 0 with no weighted children and unbounded when height is
        // unbounded. Otherwise it is the leftover, never below 0, divided by totalWeight and
        // rounded.
        val weightUnitSpace = if (totalWeight == 0.0F) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(max(height - usedHeight, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = pwd.c(pwd.b(child))
            if (weight > 0.0F) {
                // Each weighted child is queried with the unit times its weight, rounded, or with
                // Int.MAX_VALUE when the unit is unbounded.
                crossAxisMax = max(
                    crossAxisMax,
                    child.S(if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE)
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Positions are left to verticalArrangement.c, given the total size, the child sizes and the
     * output array.
     */
    override fun b(totalSize: Int, measureScope: androidx.compose.ui.layout.q, sizes: IntArray, outPositions: IntArray) {
        verticalArrangement.c(totalSize, measureScope, sizes, outPositions)
    }

    override fun e(measureScope: androidx.compose.ui.layout.q, measurables: List<zva>, constraints: Long): bwa {
        // Passes four values read from the constraints, the arrangement spacing converted through
        // t0, and an empty placeable array with one slot per measurable.
        return jn6.b(
            this, bs3.i(constraints), bs3.j(constraints), bs3.g(constraints), bs3.h(constraints),
            measureScope.t0(verticalArrangement.a()), measureScope, measurables,
            arrayOfNulls<androidx.compose.ui.layout.v>(measurables.size), measurables.size
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColumnMeasurePolicy) {
            return false
        }
        if (verticalArrangement != other.verticalArrangement) {
            return false
        }
        if (horizontalAlignment != other.horizontalAlignment) {
            return false
        }
        return true
    }

    /**
     * prioritize only picks between fs3.a and bs3.a.a. Both receive 0, crossAxisMax, mainAxisMin
     * and mainAxisMax in that order.
     */
    override fun f(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, prioritize: Boolean): Long {
        val defaultPolicy = dc3.a
        if (!prioritize) {
            return fs3.a(0, crossAxisMax, mainAxisMin, mainAxisMax)
        }
        return bs3.a.a(0, crossAxisMax, mainAxisMin, mainAxisMax)
    }

    /**
     * Same steps as a, but each child is queried through Q instead of S.
     */
    override fun h(scope: zo8, measurables: List<yo8>, height: Int): Int {
        val spacing = scope.t0(verticalArrangement.a())
        if (measurables.isEmpty()) {
            return 0
        }
        var usedHeight = min((measurables.size - 1) * spacing, height)
        var crossAxisMax = 0
        var totalWeight = 0.0F
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = pwd.c(pwd.b(child))
            if (weight == 0.0F) {
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - usedHeight
                val childHeight = min(child.v(Int.MAX_VALUE), remaining)
                usedHeight += childHeight
                crossAxisMax = max(crossAxisMax, child.Q(childHeight))
            } else if (weight > 0.0F) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0.0F) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(max(height - usedHeight, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = pwd.c(pwd.b(child))
            if (weight > 0.0F) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.Q(if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE)
                )
            }
        }
        return crossAxisMax
    }

    override fun hashCode(): Int {
        return verticalArrangement.hashCode() * 31 + horizontalAlignment.a.hashCode()
    }

    /**
     * Finds the size per unit of weight that satisfies the most demanding weighted child, then
     * scales it by the total weight. Example: spacing 8, one fixed child of 20 and weighted
     * children of 30 (weight 1) and 40 (weight 2). The units are 30 and 20, the maximum 30 times 3
     * gives 90, and adding 20 fixed and two gaps of 8 gives 126.
     */
    override fun i(scope: zo8, measurables: List<yo8>, width: Int): Int {
        val spacing = scope.t0(verticalArrangement.a())
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0.0F
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = pwd.c(pwd.b(child))
            val childHeight = child.v(width)
            if (weight == 0.0F) {
                fixedSpace += childHeight
            } else if (weight > 0.0F) {
                totalWeight += weight
                maxWeightUnitSpace = max(maxWeightUnitSpace, Math.round(childHeight / weight))
            }
        }
        val contentSize = Math.round(maxWeightUnitSpace * totalWeight) + fixedSpace
        // Here spacing is added without the height cap used in a and h.
        return (measurables.size - 1) * spacing + contentSize
    }

    override fun j(placeable: androidx.compose.ui.layout.v): Int {
        return placeable.b
    }

    /**
     * Same as i, except each child is queried through L instead of v.
     */
    override fun l(scope: zo8, measurables: List<yo8>, width: Int): Int {
        val spacing = scope.t0(verticalArrangement.a())
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0.0F
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = pwd.c(pwd.b(child))
            val childHeight = child.L(width)
            if (weight == 0.0F) {
                fixedSpace += childHeight
            } else if (weight > 0.0F) {
                totalWeight += weight
                maxWeightUnitSpace = max(maxWeightUnitSpace, Math.round(childHeight / weight))
            }
        }
        val contentSize = Math.round(maxWeightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + contentSize
    }

    override fun m(
        placeables: Array<androidx.compose.ui.layout.v?>,
        measureScope: androidx.compose.ui.layout.q,
        alignmentLineOffset: Int,
        positions: IntArray,
        height: Int,
        width: Int
    ): bwa {
        // The placement gets the placeables, this policy, width, alignmentLineOffset, the scope
        // and positions, and d0 receives it with width, height and an empty map.
        val placement = ec3(placeables, this, width, alignmentLineOffset, measureScope, positions)
        return measureScope.d0(width, height, emptyMap(), placement)
    }

    override fun n(placeable: androidx.compose.ui.layout.v): Int {
        return placeable.a
    }

    override fun toString(): String {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")"
    }
}
