/*
 * Holds one action's text, icon number and enabled flag; toString prints enabled under the label
 * isEnabled.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

data class ActionItem(
    @JvmField val text: ResourceString,
    @JvmField val icon: Int,
    @JvmField val enabled: Boolean
) {
    override fun toString(): String {
        return "Action(text=$text, icon=$icon, isEnabled=$enabled)"
    }
}
