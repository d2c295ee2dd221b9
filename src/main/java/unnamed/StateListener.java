/*
 * Callback base: subclasses must handle events; completion is optional.
 */
package unnamed;

public abstract class StateListener<S> { 
    public abstract void onEvent(S value); 
    public void onComplete() {}
}
