/*
 * For kind 0, builds a new g6c on each call from Route.SmsConfirm's qualified name string, its
 * INSTANCE and an empty annotation array. Any other kind returns n8i.a.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Route;

public final class SmsConfirmRouteProvider implements Function0 {
    public final int kind;

    public SmsConfirmRouteProvider(int kind) {
        this.kind = kind;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: return new g6c<>("ru.evtatia.sdk.two_fa.Route.SmsConfirm", Route.SmsConfirm.INSTANCE, new Annotation[0]);
            default: return n8i.a;
        }
    }
}
