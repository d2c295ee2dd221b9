/*
 * Holds a mode and a list of ProductGroupEntry arrays. The no-argument constructor sets mode 1
 * with a one-element list holding null, while the list constructor sets mode 0 and keeps the
 * passed list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductGroups {

    public final int mode;

    public final List<ProductGroupEntry[]> groups;

    @Deprecated
    public ProductGroups() {
        this.mode = 1;
        this.groups = Collections.singletonList(null);
    }

    public ProductGroups(ArrayList arrayList) {
        this.mode = 0;
        this.groups = arrayList;
    }
}
