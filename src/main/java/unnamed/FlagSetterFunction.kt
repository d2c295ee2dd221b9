/*
 * Copies a boolean into the target's enabled flag, and does nothing while no target is set.
 */
package unnamed

class FlagSetterFunction : Function1<Boolean, Unit> {

    var target: TargetState? = null

    override fun invoke(value: Boolean) {
        target?.enabled = value
    }
}
