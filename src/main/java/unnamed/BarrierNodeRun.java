/*
 * Resolves a barrier's single position node in a dependency-driven layout solver. setup links the
 * barrier's start node to the chosen edge node of each counted child, and makes the barrier
 * widget's own run start and end depend on it. apply resolves the node to the smallest or largest
 * child value plus the barrier margin, and applyBarrierEdge copies the result into the widget's x
 * or y. The barrier type, 0 to 3, picks the axis and the edge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BarrierNodeRun extends WidgetRunner {
    public BarrierNodeRun(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    public final void addDependency(LayoutNode node) {
        LayoutNode startNode = this.start;
        // Start records node among its dependents and node records start among its targets, the
        // reverse direction of the child links built in setup.
        startNode.dependents.add(node);
        node.targets.add(startNode);
    }

    @Override
    public final void applyBarrierEdge() {
        LayoutWidget layoutWidget = this.widget;
        if (layoutWidget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) layoutWidget).barrierType;
            LayoutNode startNode = this.start;
            // Types 0 and 1 write x; every other type, including values outside 0 to 3, writes y.
            if (barrierType == 0 || barrierType == 1) {
                layoutWidget.x = startNode.value;
            } else {
                layoutWidget.y = startNode.value;
            }
        }
    }

    @Override
    public final void clear() {
        // Drops the group reference and clears the start node's state.
        this.group = null;
        this.start.clear();
    }

    @Override
    public final boolean isResolved() {
        // Returns false in every case; the node is resolved through apply instead.
        return false;
    }

    @Override
    public final void apply(LayoutDependency dependency) {
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int barrierType = barrier.barrierType;
        LayoutNode startNode = this.start;
        Iterator it = startNode.targets.iterator();
        // A min of -1 means no minimum yet, so the first target always sets it, while max starts
        // at 0. Example: targets 10 and 30 with margin 5 resolve to 15 for type 0 and to 35 for
        // type 1. With no targets, types 0 and 2 resolve to margin - 1 and the other types to
        // margin.
        int min = -1;
        int max = 0;
        while (it.hasNext()) {
            int value = ((LayoutNode) it.next()).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // types 0 and 2 take the smallest target value, the others the largest
        if (barrierType == 0 || barrierType == 2) {
            startNode.resolve(min + barrier.margin);
        } else {
            startNode.resolve(max + barrier.margin);
        }
    }

    @Override
    public final void setup() {
        LayoutWidget layoutWidget = this.widget;
        // Widgets that are not BarrierWidget are left untouched.
        if (layoutWidget instanceof BarrierWidget) {
            LayoutNode startNode = this.start;
            startNode.managed = true;
            ArrayList targets = startNode.targets;
            BarrierWidget barrier = (BarrierWidget) layoutWidget;
            int barrierType = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidget;
            int i = 0;
            if (barrierType == 0) {
                startNode.type = LayoutNode.Type.LEFT;
                while (i < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[i];
                    // Children with visibility 8 are skipped unless allowsGoneWidget is set. Each
                    // kept child's run node gets the barrier node as a dependent and becomes one
                    // of its targets, which apply later scans.
                    if (allowsGoneWidget || child.visibility != 8) {
                        LayoutNode childNode = child.horizontalRun.start;
                        childNode.dependents.add(startNode);
                        targets.add(childNode);
                    }
                    i++;
                }
                // The barrier widget's own run start and end are made to depend on the barrier
                // node, on the same axis as the children.
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
                return;
            }
            if (barrierType == 1) {
                startNode.type = LayoutNode.Type.RIGHT;
                while (i < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[i];
                    if (allowsGoneWidget || child.visibility != 8) {
                        LayoutNode childNode = child.horizontalRun.end;
                        childNode.dependents.add(startNode);
                        targets.add(childNode);
                    }
                    i++;
                }
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
                return;
            }
            if (barrierType == 2) {
                startNode.type = LayoutNode.Type.TOP;
                while (i < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[i];
                    if (allowsGoneWidget || child.visibility != 8) {
                        LayoutNode childNode = child.verticalRun.start;
                        childNode.dependents.add(startNode);
                        targets.add(childNode);
                    }
                    i++;
                }
                addDependency(this.widget.verticalRun.start);
                addDependency(this.widget.verticalRun.end);
                return;
            }
            // Types outside 0 to 3 leave the node managed but with no type and no targets.
            if (barrierType != 3) {
                return;
            }
            startNode.type = LayoutNode.Type.BOTTOM;
            while (i < barrier.widgetCount) {
                LayoutWidget child = barrier.widgets[i];
                if (allowsGoneWidget || child.visibility != 8) {
                    LayoutNode childNode = child.verticalRun.end;
                    childNode.dependents.add(startNode);
                    targets.add(childNode);
                }
                i++;
            }
            addDependency(this.widget.verticalRun.start);
            addDependency(this.widget.verticalRun.end);
        }
    }
}
