/*
 * Modifier node listed in owner.children while attached; owner must be set before attach.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ComposeBindingNode : Modifier.Node(), Annotatable {
    lateinit var owner: FocusRequester

    override fun onAttach() {
        owner.children.add(this)
    }

    override fun onDetach() {
        owner.children.remove(this)
    }
}
