/*
 * Compose modifier node with a mutable state slot; getData always returns NodeDataKey.instance.
 */
package unnamed

import androidx.compose.ui.Modifier

class CustomModifierNode : Modifier.Node(), DataNode
{
    var state: CustomModifierState? = null
    override fun getData(): Any
    {
        return NodeDataKey.instance
    }
}
