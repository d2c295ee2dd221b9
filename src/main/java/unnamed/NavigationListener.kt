/*
 * Callback interface for navigating to a named screen, going back, or closing.
 */
package unnamed

interface NavigationListener {

    fun onNavigate(screen: String)

    fun onBack()

    fun onClose()
}
