/*
 * Holds one shared AccentIconComposable, created when the object is first accessed.
 */
package unnamed

object SharedRuntimeHolder {
    val SnakeViewRuntimeHolder: AccentIconComposable =
        AccentIconComposable(1612654596, false, AccentIconContent())
}
