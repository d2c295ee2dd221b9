/*
 * Mutable paging counters, count, limit and offset, kept as state; all start at 0.
 */
package unnamed;

public final class PagingState extends StateBase {
    public int count;
    public int limit;
    public int offset;
}
