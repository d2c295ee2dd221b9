/*
 * Action whose type is always CLOSE and which carries an optional title. The no-argument
 * constructor leaves the title null.
 */
package unnamed;

public final class CloseButtonAction extends ActionBase {
    public final String title;

    public CloseButtonAction() {
        this(null);
    }

    public CloseButtonAction(String str) {
        this.title = str;
    }

    @Override
    public final ActionType getType() {
        return ActionType.CLOSE;
    }
}
