package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Copies the fixed collaborators onto a binding. It also snapshots the field, selection and view
 * configuration from the session's current node.
 */
public final class ScreenStateBinder implements Function1 {

    public final TextFieldValue hostView;

    public final TextInputConnectionHandler sessionState;

    public final ThemeHolder themeHolder;

    public final InsetsProvider insetsProvider;

    public final Function1 onChanged;

    public ScreenStateBinder(
        TextFieldValue hostView,
        TextInputConnectionHandler sessionState,
        ThemeHolder themeHolder,
        InsetsProvider insetsProvider,
        Function1 onChanged
    ) {
        this.hostView = hostView;
        this.sessionState = sessionState;
        this.themeHolder = themeHolder;
        this.insetsProvider = insetsProvider;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object arg) {
        InputBinding binding = (InputBinding) arg;
        // Read once so all three snapshots come from the same node. When no node is set, all three
        // become null.
        InputNodeHost.Node latest = this.sessionState.state;
        binding.hostView = this.hostView;
        binding.themeHolder = this.themeHolder;
        binding.insetsProvider = this.insetsProvider;
        binding.onChanged = this.onChanged;
        binding.fieldState = latest != null ? latest.getFieldState() : null;
        binding.selectionState = latest != null ? latest.getSelectionState() : null;
        binding.viewConfiguration = latest != null ? latest.getViewConfiguration() : null;
        return UnitValue.instance;
    }
}
