/*
 * Constraint widget with a child array in which only the first widgetCount entries are in use. It
 * starts with room for four and none used.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    public ConstraintWidget[] widgets;
    public int widgetCount;

    public WidgetContainer() {
        this.widgets = new ConstraintWidget[4];
        this.widgetCount = 0;
    }

    public final void layoutChildren(int direction, DependencyGroup group, ArrayList groups) {
        // Each child in use is added to the group once, skipping any already present. All children
        // are added before any group is resolved for the direction.
        for(int i = 0; i < this.widgetCount; ++i) {
            ConstraintWidget widget = this.widgets[i];
            ArrayList<ConstraintWidget> members = group.widgets;
            if(!members.contains(widget)) {
                members.add(widget);
            }
        }
        for(int i = 0; i < this.widgetCount; ++i) {
            ConstraintWidgetGroups.resolveWidgetGroup(this.widgets[i], direction, groups, group);
        }
    }

    public void reset() {
    }
}
