/*
 * Function0 whose kind picks the result of each call. Kind 0 always fails with
 * UnexpectedCallException, kind 1 returns LocalLifecycleOwnerKt.a(), and any other kind returns a
 * new SingletonSerializer for Route.EntryPoint.
 */
package unnamed;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Route;

public final class DefaultProviderFactory implements Function0 {
    public final int kind;

    public DefaultProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.b.d("Unexpected call to default provider");
                throw new UnexpectedCallException();
            case 1:
                return LocalLifecycleOwnerKt.a();
            default:
                // A new serializer is built on every call, keyed by the fully qualified name
                // string and carrying no annotations.
                return new SingletonSerializer("ru.evtatia.sdk.two_fa.Route.EntryPoint", Route.EntryPoint.INSTANCE, new Annotation[0]);
        }
    }
}
