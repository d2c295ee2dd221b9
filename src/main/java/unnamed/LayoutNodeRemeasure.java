/*
 * Gets the owner's layout node and, unless its s field is true, asks the node resolved from it to
 * remeasure that node; then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LayoutNodeRemeasure implements Function0 {
    public final NodeOwner owner;

    public LayoutNodeRemeasure(NodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.node.e rootNode = NodeUtils.getLayoutNode(this.owner);
        if (!rootNode.s) {
            LayoutNodeUtils2.getLayoutNodeOrThrow(rootNode).remeasure(rootNode);
        }
        return Unit.INSTANCE;
    }
}
