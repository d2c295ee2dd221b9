/*
 * Exposes one companion-level mutable state factory seeded with SharedStateDefault.
 */
package unnamed

public class SharedStateHolder {
    public companion object {

        public val sharedState = MutableStateFactory(SharedStateDefault())

    }
}
