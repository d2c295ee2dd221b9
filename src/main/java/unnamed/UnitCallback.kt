/*
 * A no-argument callback whose invoke does nothing; owner is only held.
 */
package unnamed

class UnitCallback(
    val owner: CallbackOwner
) : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
