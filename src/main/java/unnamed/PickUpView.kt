/*
 * Navigator-based view contract that can also show a text message.
 */
package unnamed

interface PickUpView: MonopolyNavigator3 {
    fun showMessage(message: String)
}
