/*
 * Callback whose behaviour depends on the integer given at construction. With 0 it treats the held
 * object as a MutableState and sets it to false; with any other value it treats the object as an
 * MviViewModel and sends LifecycleAwaiter.INSTANCE.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.select.LifecycleAwaiter;

import unnamed.MviViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SwitchAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object $store;

    /**
     * The object must match the id; for example, id 0 paired with an MviViewModel throws
     * ClassCastException on invoke.
     */
    public SwitchAction(Object obj, int i) {
        this.$r8$classId = i;
        this.$store = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((MutableState) this.$store).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((MviViewModel) this.$store).sendAction(LifecycleAwaiter.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
