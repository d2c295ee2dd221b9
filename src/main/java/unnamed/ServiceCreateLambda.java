/*
 * Ignores its ActionContext argument apart from the cast, and on each call returns a new
 * SubscriptionDisposable built from the stored MutableState and DisposableScope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ServiceCreateLambda implements Function1 {
    public final MutableState repository;
    public final DisposableScope helper;

    public ServiceCreateLambda(MutableState observableValue, DisposableScope disposableScope) {
        this.repository = observableValue;
        this.helper = disposableScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ActionContext fails this cast with ClassCastException.
        ActionContext actionContext = (ActionContext) obj;
        return new SubscriptionDisposable(this.repository, this.helper);
    }
}
