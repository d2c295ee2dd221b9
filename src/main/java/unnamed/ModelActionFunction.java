/*
 * Runs one of two actions chosen by variant. Variant 0 calls s on a ub receiver with a
 * ViewHolderLambdas bound to it and returns Unit. Any other variant starts an x9d.a from a fresh z
 * state, runs ey3.a with a d block over the iff receiver, and returns an x9d of the collected
 * commands and state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class ModelActionFunction implements Function1 {
    public final int variant;

    public ModelActionFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ub receiver = (ub) obj;
                // getClass() serves as a null check, so a null receiver throws
                // NullPointerException.
                receiver.getClass();
                receiver.s(new ViewHolderLambdas(receiver, 0));
                return Unit.INSTANCE;
            default:
                iff receiver2 = (iff) obj;
                receiver2.getClass();
                ru.evtatia.sdk.auth.password.create.z content = new ru.evtatia.sdk.auth.password.create.z(255, null, false, null);
                x9d.a stateBuilder = new x9d.a<>(content);
                ey3.a(stateBuilder, new ru.evtatia.sdk.auth.password.create.impl.d(receiver2, stateBuilder, null, 0));
                Unit unit = Unit.INSTANCE;
                Object state = stateBuilder.a;
                List commands = stateBuilder.b;
                return new x9d<>(commands, state);
        }
    }
}
