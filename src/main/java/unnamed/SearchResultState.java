/*
 * Holds one search result as its range, item list, sort order and label, with a mutable Builder
 * that has the same four fields. The constructor keeps the given list as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchResultState {
    public static final int DEFAULT_FLAGS = 0;
    public final List<ResultItem> items;
    public final SortOrder sortOrder;
    public final String label;
    public final ResultRange range;

    static {
        // The unmodifiable empty list built here is not stored.
        Collections.unmodifiableList(new ArrayList<>());
    }

    public static final class Builder {
        public ResultRange range;
        public ArrayList items;
        public SortOrder sortOrder;
        public String label;
    }

    public SearchResultState(ResultRange range, List<ResultItem> items, SortOrder sortOrder, String label) {
        this.range = range;
        this.items = items;
        this.sortOrder = sortOrder;
        this.label = label;
    }
}
