/*
 * Maps one tree node by passing it, together with the child list fixed at construction, to the
 * owner's mapper.
 */
package unnamed;

import java.util.function.Function;

public final class ResultMapper4 implements Function {
    
    public ResultMapper4(NodeMapping owner, NodeChildList children) {
        this.owner = owner;
        this.sipChildren = children;
    }
    
    @Override
    public final Object apply(Object node) {
        // The argument must be a TreeNode, or the cast throws ClassCastException.
        return owner.mapper.map(sipChildren, (TreeNode)node);
    }
    
    public final NodeMapping owner;
    
    public final NodeChildList sipChildren;
}
