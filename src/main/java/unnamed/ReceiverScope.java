/*
 * AbstractScope subclass that also keeps the scope context it was built with in its own field.
 */
package unnamed;

public final class ReceiverScope extends AbstractScope {

    public final ScopeContext scope;

    public ReceiverScope(ScopeContext scope) {
        super(scope);
        this.scope = scope;
    }
}
