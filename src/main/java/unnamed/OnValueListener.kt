/*
 * A listener contract, extending ModifierHolder, that receives a Switchable through onValue.
 */
package unnamed

interface OnValueListener : ModifierHolder {
    fun onValue(item: Switchable)
}
