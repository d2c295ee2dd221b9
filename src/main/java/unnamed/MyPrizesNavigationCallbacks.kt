/*
 * Callbacks for logging events, setting a title, showing messages and opening links or screens;
 * every parameter is a String.
 */
package unnamed

interface MyPrizesNavigationCallbacks {
    fun logEvent(function: String)
    fun setTitle(title: String)
    fun openLink(url: String)
    fun showMessage(link: String)
    fun navigateTo(link: String)
    fun openScreen(target: String)
    fun logEventWithParam(type: String, value: String)
}
