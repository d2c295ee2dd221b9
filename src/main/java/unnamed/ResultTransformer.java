/*
 * Contract for a step that derives a new stage result from an operation, its request context and
 * the previous result.
 */
package unnamed;

public interface ResultTransformer {
    StageResult apply(Operation operation, RequestContext context, StageResult previous);
}
