/*
 * Holds one shared instance, created when the class loads, of a SuspendLambda3 built with argument
 * 0.
 */
package unnamed;

public final class DefaultSingleton3 extends SuspendLambda3 {
    public static final DefaultSingleton3 INSTANCE;
    
    static {
        INSTANCE = new DefaultSingleton3();
    }
    
    public DefaultSingleton3() {
        super(0);
    }
}
