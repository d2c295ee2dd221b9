/*
 * Action that clears the node's E field and invalidates first the semantics, then the measurements
 * of the node's layout node. It then calls showPromptIfRequired on the node and returns
 * Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextLayoutResetAction implements Function0 {
    public final androidx.compose.foundation.text.modifiers.b node;

    public TextLayoutResetAction(androidx.compose.foundation.text.modifiers.b bVar) {
        this.node = bVar;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.text.modifiers.b node = this.node;
        node.E = null;
        NodeUtils.requireLayoutNode(node).invalidateSemantics();
        NodeUtils.requireLayoutNode(node).invalidateMeasurements();
        PromptHelper.showPromptIfRequired(node);
        return Boolean.TRUE;
    }
}
