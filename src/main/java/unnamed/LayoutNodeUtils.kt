package unnamed

object LayoutNodeUtils {

    @JvmStatic
    fun NodeDelegate.getRootLayoutNode(): NodeDelegate {
        var node = coordinator.layoutNode
        // Climb through the parent's g_3 link as long as there is one
        while (node.H()?.g_3 != null) {
            node = node.H()!!.g_3!!
        }
        // The !! throws NullPointerException when i1() returns null.
        return node.E.d.i1()!!
    }
}
