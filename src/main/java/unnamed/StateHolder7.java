/*
 * Holds one DelegateState passed in at construction, with no behaviour.
 */
package unnamed;

public final class StateHolder7 {
    public final DelegateState delegate;

    public StateHolder7(DelegateState state) {
        delegate = state;
    }
}
