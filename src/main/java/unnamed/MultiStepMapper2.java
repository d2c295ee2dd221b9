/*
 * Single-argument mapper with four behaviours chosen by variant. Variant 0 stamps a successful
 * code result with the elapsed-realtime clock. Variant 1 picks the first selected option from a
 * list. Variant 2 flattens offer sections into food offers. Any other value runs the initial
 * auxiliary-token action on a new state machine and returns its commands and final state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Code;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.TimeBasedData;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.offers.OffersSection;
import ru.evtatia.sdk.auth.auxToken.AuxTokenInitialState;
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenInitAction;

public final class MultiStepMapper2 implements Function1 {
    public final int variant;

    public MultiStepMapper2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Result result = (Result) obj;
                // A null result, or one without a value, gives null instead of a timestamped
                // entry.
                if (result != null) {
                    Code code = (Code) ResultKt.getOrNull(result);
                    if (code != null) {
                        // elapsedRealtime counts from boot and does not follow wall-clock changes,
                        // so ages measured against this stamp stay consistent.
                        return new TimeBasedData<>(SystemClock.elapsedRealtime(), code);
                    }
                }
                return null;
            case 1:
                // first selected option, or null
                for (Object next : (List) obj) {
                    if (((SelectableOption) next).selected) {
                        return (SelectableOption) next;
                    }
                }
                return null;
            case 2:
                Iterable iterable;
                BoundData boundData = (BoundData) obj;
                List emptyList = CollectionsKt.emptyList();
                List sections;
                // A null wrapper and null data both fall back to the empty list, so the output is
                // an empty list, never null.
                if (boundData == null || (sections = (List) boundData.getData()) == null) {
                    sections = emptyList;
                }
                ArrayList arrayList = new ArrayList();
                // Sections keep their order, and a section with null offers contributes nothing.
                // For example, sections holding [a, b] and null flatten to [a, b].
                for (OffersSection section : (Iterable<OffersSection>) sections) {
                    List d = section.getOffers();
                    if (d == null) {
                        iterable = emptyList;
                    } else {
                        iterable = d;
                    }
                    CollectionsHelper.addAll(iterable, arrayList);
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : arrayList) {
                    Offer offer = (Offer) obj3;
                    // Only offers whose type is FOOD are kept, in their original order. A null
                    // type never matches.
                    if (Offer.Type.FOOD == offer.getType()) {
                        arrayList2.add(obj3);
                    }
                }
                return arrayList2;
            default:
                AuxTokenState receiver = (AuxTokenState) obj;
                AuxTokenInitialState state = AuxTokenInitialState.INSTANCE;
                StateTransition.StateMachineState stateMachine = new StateTransition.StateMachineState<>(state);
                // The state and commands are read only after attach returns, so they reflect
                // whatever the init action left on the state machine.
                LogProvider.attach(stateMachine, new AuxTokenInitAction(receiver, stateMachine, null));
                Object finalState = stateMachine.state;
                List commands = stateMachine.commands;
                return new StateTransition<>(commands, finalState);
        }
    }
}
