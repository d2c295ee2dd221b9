/*
 * Hooks for creating an action mode and for hearing when one starts or finishes.
 */
package unnamed;

public interface ActionModeListener {
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);

    void onSupportActionModeStarted(ActionMode mode);

    void onSupportActionModeFinished(ActionMode mode);
}
