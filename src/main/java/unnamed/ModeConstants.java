/*
 * Defines DEFAULT_MODE as 0 on a subclass of ModeBase.
 */
package unnamed;

public final class ModeConstants extends ModeBase
{
    public static final int DEFAULT_MODE;
    
    static {
        DEFAULT_MODE = 0;
    }
}
