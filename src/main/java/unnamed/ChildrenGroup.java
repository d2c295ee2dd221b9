/*
 * Constraint widget that holds child widgets, draws itself before each child in list order, and
 * clears its children on reset before resetting its own state.
 */
package unnamed;

import java.util.ArrayList;

public class ChildrenGroup extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children;

    public ChildrenGroup() {
    }

    public ChildrenGroup(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void draw(VariableCache variableCache) {
        super.draw(variableCache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).draw(variableCache);
        }
    }

    public void update() {
        throw null;
    }

    @Override
    public void onReset() {
        this.children.clear();
        super.onReset();
    }
}
