/*
 * Decides from the ordinal of f whether a screen can be rendered.
 */
package unnamed

internal object ScreenVisibilityCheck {
    @JvmField
    val EMPTY: Placeholder<Nothing> = Placeholder<Nothing>(0)

    @JvmStatic
    fun canRenderScreen(me: me8): Boolean {
        val precision = me.f
        val target = me.c
        val size = me.w
        // Ordinal 0 rejects and 1 accepts. Ordinal 2 accepts at once when z.a is null and w is
        // ut4. Otherwise c must be a ViewProvider with a non-null view, and w a kni holding that
        // same view instance.
        when (precision.ordinal) {
            0 -> return false
            1 -> {}
            2 -> {
                if (me.z.a != null || size !is ut4) {
                    if (target !is ViewProvider) return false
                    val providerSize: ViewProvider = target as ViewProvider
                    if (size !is kni) return false
                    if (providerSize.view == null) return false

                    val viewSize: kni = size as kni
                    if (providerSize.view !== viewSize.view) return false
                }
                return true
            }

            else -> noWhenBranchMatched()
        }
        return true
    }
}
