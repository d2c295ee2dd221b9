/*
 * Holds the single shared instance of this BaseAction subtype.
 */
package unnamed;

public final class DefaultAction extends BaseAction {
    public static final DefaultAction INSTANCE = new DefaultAction();
}
