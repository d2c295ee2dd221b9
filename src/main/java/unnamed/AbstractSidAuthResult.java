/*
 * Declares an abstract subtype of AbstractState that adds no members.
 */
package unnamed;

public abstract class AbstractSidAuthResult extends AbstractState {
}
