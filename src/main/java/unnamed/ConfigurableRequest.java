/*
 * Declares a request that exposes its type, a snapshot and readiness, and derives a request from
 * an adapter.
 */
package unnamed;

public interface ConfigurableRequest extends EmptyMarker16 {

    AbstractKotlinType getType();

    ConfigurableRequest withParams(TypeTransformerBase adapter);

    SourceVariance getSnapshot();

    boolean isReady();
}
