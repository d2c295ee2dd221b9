/*
 * Abstract base for Android view models that receives a state holder, a navigator and an effect
 * handler in its constructor and keeps them in public final fields, so subclasses and callers
 * share those three collaborators for the view model's whole lifetime.
 */
package unnamed;

import ru.evtatia.sdk.auth.finishing.success.presentation.EffectHandler;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public final EffectHandler analytics;
    public final Navigator navigator;
    public final StateHolder stateHolder;

    public BaseViewModel(StateHolder stateHolder, Navigator navigator, EffectHandler analytics) {
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.analytics = analytics;
    }

    public void onEvent(UiEvent event) {
        if (!event.equals(ShowEvent.INSTANCE) && !event.equals(HideEvent.INSTANCE) && !event.equals(RetryEvent.INSTANCE) && !event.equals(EmptyLambda.INSTANCE) && !event.equals(NoOpEvent.INSTANCE)) {
            event.equals(ZeroSingleton.INSTANCE);
        }
    }
}
