/*
 * BaseState built with 0 that keeps the given StateSource in its state field.
 */
package unnamed;

public final class ScreenStateWrapper extends BaseState {
    public final StateSource state;

    public ScreenStateWrapper(StateSource state, ScreenState3 other) {
        super(0);
        this.state = state;
    }
}
