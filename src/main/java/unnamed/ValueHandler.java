/*
 * Function1 that reacts to a value by kind. Kind 0 puts a string into a label, and kind 1 resolves
 * a view model's startup gate from a Boolean. Any other kind opens a distribution channel for the
 * fragment's current menu type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class ValueHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ValueHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((ClickListenerB) target).label.setText((String) obj);
                return Unit.INSTANCE;
            case 1:
                HostViewModel hostViewModel = (HostViewModel) target;
                // The gate controller's state is replaced with a copy rather than changed in
                // place, before resolve reads it.
                StartupGateController startupGateController = hostViewModel.startupGate;
                Boolean bool = (Boolean) obj;
                // TRUE and FALSE both store a Resolved state and submit the controller's resolve
                // result, and FALSE also clears awaitingGate first. A null value changes nothing
                // and returns Unit.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    startupGateController.state = StartupGateController.State.copy(startupGateController.state, null, new StartupGateController.Resolution.Resolved<>(Boolean.TRUE), null, 23);
                    hostViewModel.submit(startupGateController.resolve());
                } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    hostViewModel.awaitingGate = false;
                    startupGateController.state = StartupGateController.State.copy(startupGateController.state, null, new StartupGateController.Resolution.Resolved<>(Boolean.FALSE), null, 23);
                    hostViewModel.submit(startupGateController.resolve());
                } else if (bool != null) {
                    NoWhenBranchFailures.unexpectedValue();
                    return null;
                }
                return Unit.INSTANCE;
            default:
                OrderingCatalogFragment fragment = (OrderingCatalogFragment) target;
                fragment.getNavigator().openChannel(fragment.currentMenuType, (DistributionChannel) obj);
                return Unit.INSTANCE;
        }
    }
}
