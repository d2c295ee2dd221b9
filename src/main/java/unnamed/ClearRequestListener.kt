/*
 * Functional interface extending ModifierHolder, so a lambda can implement its single
 * onClearRequested method.
 */
package unnamed

fun interface ClearRequestListener : ModifierHolder {
    fun onClearRequested()
}
