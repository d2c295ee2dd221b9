/*
 * Zero-argument action whose kind chooses the work. Kind 0 refreshes a clickable node's indication
 * from the composition local. Kind 1 asks the profile navigator to retry. Any other kind
 * dispatches a fixed intent to a view model held by the target. The target's type must match its
 * kind, or the cast fails.
 */
package unnamed;

import ru.ralnotra.android.feature.profile.ProfileNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ComposeAction implements Function0 {
    public final int kind;
    public final Object target;

    public ComposeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The provided indication must be a node indication; any other kind raises an illegal-argument
     * error that names the instance.
     */
    private final Unit updateIndication() {
        ClickableNodeBase clickableNode = (ClickableNodeBase) this.target;
        IndicationSource indication = (IndicationSource) CompositionLocalReader.read(clickableNode, androidx.compose.foundation.f.a_6);
        if (!(indication instanceof NodeIndication)) {
            ArgumentErrors.illegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: "
                    + indication);
        }
        NodeIndication previous = clickableNode.indicationNode;
        // The new indication is stored before the comparison, so the node keeps it even when no
        // reset follows.
        NodeIndication current = clickableNode.indicationNode = (NodeIndication) indication;
        // Only a change away from an earlier non-null indication can reset; the first assignment,
        // or an equal value, leaves the node untouched.
        if (previous != null && !Intrinsics.areEqual(current, previous)) {
            IndicationHandle handle = clickableNode.indicationState;
            // The reset runs when a handle exists or the node is disabled: any handle is detached
            // and cleared, then the node updates so that it can pick up the new indication.
            if (handle != null || !clickableNode.isEnabled) {
                if (handle != null) {
                    clickableNode.detachIndication(handle);
                }
                clickableNode.indicationState = null;
                clickableNode.updateNode();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed at construction; values above 1 all take the default branch.
        switch (this.kind) {
            case 0:
                return updateIndication();
            case 1:
                ((ProfileNavigator) this.target).onRetry();
                return Unit.INSTANCE;
            default:
                ((MviViewModel) ((ru.evtatia.sdk.kassa.payments.contract.h0) this.target).e.getValue())
                        .dispatch(ru.evtatia.sdk.kassa.payments.contract.y0.a);
                return Unit.INSTANCE;
        }
    }
}
