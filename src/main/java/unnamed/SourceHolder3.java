/*
 * Holds one SingleEmitter, fixed at construction and never replaced.
 */
package unnamed;

public final class SourceHolder3 {
    public final SingleEmitter source;

    public SourceHolder3(SingleEmitter source) {
        this.source = source;
    }
}
