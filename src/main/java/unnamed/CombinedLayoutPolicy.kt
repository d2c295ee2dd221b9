/*
 * Merges several LayoutPolicyItem children into one by combining each of their four edge values
 * once, when the object is constructed. The overrides then return those cached results, and
 * toString lists the children inside innermostOf(...).
 */
package unnamed

class CombinedLayoutPolicy(
    private val children: Array<out LayoutPolicyItem>
) : LayoutPolicyItem {

    /**
     * Each child's startWidth is read once here, so later changes in a child's values are not
     * reflected.
     */
    private val startWidth = androidx.compose.ui.layout.h0(
        androidx.compose.ui.layout.f0(Array(children.size) { children[it].startWidth() })
    )

    private val startHeight = androidx.compose.ui.layout.e(
        androidx.compose.ui.layout.c(Array(children.size) { children[it].startHeight() })
    )

    private val endWidth = androidx.compose.ui.layout.h0(
        androidx.compose.ui.layout.g0(Array(children.size) { children[it].endWidth() })
    )

    private val endHeight = androidx.compose.ui.layout.e(
        androidx.compose.ui.layout.d(Array(children.size) { children[it].endHeight() })
    )

    override fun startHeight(): androidx.compose.ui.layout.e = startHeight

    override fun endHeight(): androidx.compose.ui.layout.e = endHeight

    override fun endWidth(): androidx.compose.ui.layout.h0 = endWidth

    override fun startWidth(): androidx.compose.ui.layout.h0 = startWidth

    override fun toString() =
        children.joinToString(prefix = "innermostOf(", postfix = ")")
}
