/*
 * Extends ValueParameter with queries for resolution state, value type, and const or final status.
 */
package unnamed;

public interface ValueExpression
        extends ValueParameter {

    public abstract boolean isResolved();

    public abstract ValueType<?> getValueType();

    public abstract boolean isConst();

    public abstract boolean isFinal();
}
