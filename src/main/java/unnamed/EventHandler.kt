/*
 * ModifierHolder that handles an untyped argument with a Density and returns an untyped result.
 */
package unnamed

interface EventHandler : ModifierHolder {
    fun handle(density: Density, arg: Any?): Any?
}
