/*
 * A no-argument lambda whose behaviour depends on kind. Kind 0 navigates back and returns Unit.
 * Kind 1 returns whether the back request has not been handled. Any other kind builds a Compose
 * mutable state holding a text value derived from the target.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LazyActionProvider implements Function0 {
    public final int kind;
    public final Object target;

    public LazyActionProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ScreenBackNavigator3) target).goBack();
                return Unit.INSTANCE;
            case 1:
                // Returns the negation of handled, boxed as a Boolean.
                return !((OnBackRequestHandler) target).handled;
            default:
                String phone = ((ru.evtatia.sdk.auth.phone.enter.presentation.c0) target).b;
                if (phone == null) {
                    // A null text becomes empty so the two conversion steps below always get a
                    // non-null string.
                    phone = "";
                }
                String phoneOnlyDigits = ru.evtatia.sdk.auth.phone.enter.presentation.b0.a_6.e(phone, "");
                String phoneStripped = ru.evtatia.sdk.auth.phone.enter.presentation.b0.b_3.e(phoneOnlyDigits, "");
                // Structural equality means setting an equal string later does not count as a
                // change for recomposition.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(phoneStripped, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
