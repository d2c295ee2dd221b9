package unnamed;

/**
 * Holds a single source reference that is fixed at construction.
 */
public final class SourceHolder3 {
    public final ResultCallback6 source;

    public SourceHolder3(ResultCallback6 source) {
        this.source = source;
    }
}
