/*
 * Walks a node subtree depth-first without recursion, calling onNode on entering each node and
 * onNodeVisited on leaving it, with level counting depth below the start node. The walk tolerates
 * onNode removing or replacing the current node and stops once it leaves the start node.
 */
package unnamed;

import java.util.ArrayList;

@FunctionalInterface
public interface NodeVisitor2 {
    void onNode(int level, TreeNode node);

    default void onNodeVisited(int level, TreeNode node) {
    }

    default void traverse(TreeNode node) {
        Validation.notNull(node);
        int level = 0;
        TreeNode last = node;
        while (last != null) {
            ElementNode parent = last.parent;
            int childCount = parent != null ? parent.children.size() : 0;
            TreeNode next = last.nextSibling();
            onNode(level, last);
            // the callback may have removed or replaced the current node
            if (parent != null && last.parent == null) {
                // A changed child count means the node was removed, so the walk moves on to the
                // saved next sibling, or up to the parent when there was none.
                if (childCount != parent.children.size()) {
                    if (next == null) {
                        level--;
                        last = parent;
                        continue;
                    }
                    last = next;
                    continue;
                }
                // With an unchanged count the node was replaced, so the walk continues from
                // whatever now sits at its old index.
                last = (TreeNode) ((ArrayList) parent.getChildren()).get(last.siblingIndex);
            }
            if (last.childCount() > 0) {
                last = (TreeNode) last.getChildren().get(0);
                level++;
                continue;
            }
            // Climbs until an ancestor has a next sibling, closing each level on the way, but
            // never above the start node's level.
            while (last.nextSibling() == null && level > 0) {
                onNodeVisited(level, last);
                last = last.parent;
                level--;
            }
            onNodeVisited(level, last);
            // The walk stops here so siblings of the start node are never visited.
            if (last == node) {
                return;
            }
            last = last.nextSibling();
        }
    }
}
