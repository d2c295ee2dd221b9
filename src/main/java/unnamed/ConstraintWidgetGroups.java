/*
 * Groups layout widgets that are linked through their anchors along one axis, where type 0 is
 * horizontal and 1 is vertical. resolveWidgetGroup puts a widget into a group and then calls
 * addToGroup on each anchor for that axis, which is how linked widgets join the same group. All
 * calls share the ArrayList of groups and the static DependencyGroup.nextId counter.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintWidgetGroups {
    /**
     * Returns true when either axis can be sized. offsetType counts if it is FIXED or
     * WRAP_CONTENT, or if it is MATCH_PARENT while layoutSize is not WRAP_CONTENT. topType is
     * judged the same way against layoutType. Example: offsetType MATCH_PARENT with layoutSize
     * WRAP_CONTENT fails the first half, but topType FIXED still gives true.
     */
    public static boolean hasFixedDimension(LayoutWidget.DimensionBehaviour layoutSize, LayoutWidget.DimensionBehaviour layoutType, LayoutWidget.DimensionBehaviour offsetType, LayoutWidget.DimensionBehaviour topType) {
        LayoutWidget.DimensionBehaviour dimensionBehaviour = LayoutWidget.DimensionBehaviour.MATCH_PARENT;
        LayoutWidget.DimensionBehaviour dimensionBehaviour2 = LayoutWidget.DimensionBehaviour.WRAP_CONTENT;
        LayoutWidget.DimensionBehaviour dimensionBehaviour3 = LayoutWidget.DimensionBehaviour.FIXED;
        return (offsetType == dimensionBehaviour3 || offsetType == dimensionBehaviour2 || (offsetType == dimensionBehaviour && layoutSize != dimensionBehaviour2)) || (topType == dimensionBehaviour3 || topType == dimensionBehaviour2 || (topType == dimensionBehaviour && layoutType != dimensionBehaviour2));
    }

    public static DependencyGroup resolveWidgetGroup(LayoutWidget widget, int type, ArrayList<DependencyGroup> widgetGroup, DependencyGroup widgetGroups) {
        int groupId;
        if (type == 0) {
            groupId = widget.horizontalGroupId;
        } else {
            groupId = widget.verticalGroupId;
        }
        // The widget already belongs to another group. The code finds that group in the list,
        // calls mergeWith on the passed group with it, removes the passed group from the list, and
        // continues with the found group. If the id is not in the list, the passed group stays.
        if (groupId != -1 && (widgetGroups == null || groupId != widgetGroups.id)) {
            for (int i = 0; i < widgetGroup.size(); i++) {
                DependencyGroup group = widgetGroup.get(i);
                if (group.id == groupId) {
                    if (widgetGroups != null) {
                        widgetGroups.mergeWith(type, group);
                        widgetGroup.remove(widgetGroups);
                    }
                    widgetGroups = group;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget is already in the passed group, so nothing needs adding.
            return widgetGroups;
        }
        // There is no group yet. A container first tries to reuse the group of its first child
        // that has an id on this axis. Only if none matches does a fresh group take the next
        // static id.
        if (widgetGroups == null) {
            if (widget instanceof WidgetContainer) {
                WidgetContainer container = (WidgetContainer) widget;
                int wi = 0;
                int childGroupId;
                // first child that already belongs to a group in this direction
                while (true) {
                    if (wi >= container.childCount) {
                        childGroupId = -1;
                        break;
                    }
                    LayoutWidget wd = container.children[wi];
                    if (type == 0) {
                        childGroupId = wd.horizontalGroupId;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    if (type == 1) {
                        childGroupId = wd.verticalGroupId;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    wi++;
                }
                if (childGroupId != -1) {
                    for (int i = 0; i < widgetGroup.size(); i++) {
                        DependencyGroup group = widgetGroup.get(i);
                        if (group.id == childGroupId) {
                            widgetGroups = group;
                            break;
                        }
                    }
                }
            }
            if (widgetGroups == null) {
                widgetGroups = new DependencyGroup();
                widgetGroups.widgets = new ArrayList<>();
                widgetGroups.results = null;
                widgetGroups.index = -1;
                widgetGroups.id = DependencyGroup.nextId++;
                widgetGroups.orientation = type;
            }
            widgetGroup.add(widgetGroups);
        }
        ArrayList<LayoutWidget> widgets = widgetGroups.widgets;
        // Returning when the widget is already a member stops repeated visits, such as those
        // through anchors, from adding it twice.
        if (widgets.contains(widget)) {
            return widgetGroups;
        }
        widgets.add(widget);
        if (widget instanceof GuidelineWidget) {
            GuidelineWidget guideline = (GuidelineWidget) widget;
            // A guideline also groups its anchor on the axis across its own orientation:
            // orientation 0 uses type 1, and any other orientation uses type 0.
            guideline.anchor.addToGroup(guideline.orientation == 0 ? 1 : 0, widgetGroups, widgetGroup);
        }
        // The group id is stored on the widget before its anchors are visited, so a later call
        // with the same group returns early above.
        int id = widgetGroups.id;
        if (type == 0) {
            widget.horizontalGroupId = id;
            widget.left.addToGroup(type, widgetGroups, widgetGroup);
            widget.right.addToGroup(type, widgetGroups, widgetGroup);
        } else {
            widget.verticalGroupId = id;
            widget.top.addToGroup(type, widgetGroups, widgetGroup);
            widget.baseline.addToGroup(type, widgetGroups, widgetGroup);
            widget.bottom.addToGroup(type, widgetGroups, widgetGroup);
        }
        widget.center.addToGroup(type, widgetGroups, widgetGroup);
        return widgetGroups;
    }
}
