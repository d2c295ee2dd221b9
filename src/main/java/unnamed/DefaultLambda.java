/*
 * Kotlin lambda object of arity zero, shared through the single INSTANCE field.
 */
package unnamed;

public final class DefaultLambda extends kotlin.jvm.internal.Lambda {

    public static final DefaultLambda INSTANCE = new DefaultLambda();

    public DefaultLambda() {
        super(0);
    }

}
