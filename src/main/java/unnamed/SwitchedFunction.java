package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

/**
 * Runs one of three actions picked by id. Any id other than 0 or 1 takes the saved-state branch,
 * so the target and argument types must match the id.
 */
public final class SwitchedFunction implements Function1 {
    public final int id;
    public final Object target;

    public SwitchedFunction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        UnitValue result;
        switch (this.id) {
            case 0:
                ((SearchViewModel) this.target).onIntent(new ChatIntent.RetryMessageIntent((String) argument));
                result = UnitValue.INSTANCE;
                break;
            case 1:
                ((PagedAdapter) this.target).onItemClick.invoke((Integer) argument);
                result = UnitValue.INSTANCE;
                break;
            default:
                // Every key is cleared before the new state is written, so a field the new state
                // lacks does not outlive it. For example, a failure saved from an Error is gone
                // once a Confirm is saved.
                SavedStateHandle handle = (SavedStateHandle) this.target;
                PhoneCall.State state = (PhoneCall.State) argument;
                // Clear every saved key before storing the fields of the current state
                String sessionKey = ru.evtatia.sdk.two_fa.phoneCall.impl.h.e;
                handle.set(sessionKey, null);
                String confirmCodeKey = ru.evtatia.sdk.two_fa.phoneCall.impl.h.f;
                handle.set(confirmCodeKey, null);
                String failureKey = ru.evtatia.sdk.two_fa.phoneCall.impl.h.g;
                handle.set(failureKey, null);
                String progressKey = ru.evtatia.sdk.two_fa.phoneCall.impl.h.h;
                handle.set(progressKey, null);
                // Content, Confirm and Error store session, confirm code and progress. Only Error
                // and InitialError store a failure, and Init leaves all four keys null.
                if (!(state instanceof PhoneCall.State.Content)) {
                    if (state instanceof PhoneCall.State.Error) {
                        PhoneCall.State.Error error = (PhoneCall.State.Error) state;
                        handle.set(sessionKey, error.getSession());
                        handle.set(confirmCodeKey, error.getConfirmCode());
                        handle.set(progressKey, error.isEnabledProgressIndicator());
                        handle.set(failureKey, error.getFailure());
                        result = UnitValue.INSTANCE;
                        break;
                    }

                    PhoneCall.State.Confirm confirm;
                    if (state instanceof PhoneCall.State.Confirm) {
                        confirm = (PhoneCall.State.Confirm) state;
                        handle.set(sessionKey, confirm.getSession());
                        handle.set(confirmCodeKey, confirm.getConfirmCode());
                        handle.set(progressKey, confirm.isEnabledProgressIndicator());
                        result = UnitValue.INSTANCE;
                        break;
                    }

                    if (state instanceof PhoneCall.State.InitialError) {
                        handle.set(failureKey, ((PhoneCall.State.InitialError) state).getFailure());
                        result = UnitValue.INSTANCE;
                        break;
                    }

                    if (!(state instanceof PhoneCall.State.Init)) {
                        // Any other state subtype is reported and the call returns null instead of
                        // UnitValue. By then all four keys are already cleared.
                        ErrorReporter.reportUnexpectedState();
                        result = null;
                        break;
                    }
                } else {
                    PhoneCall.State.Content content = (PhoneCall.State.Content) state;
                    handle.set(sessionKey, content.getSession());
                    handle.set(confirmCodeKey, content.getConfirmCode());
                    handle.set(progressKey, content.isEnabledProgressIndicator());
                }

                result = UnitValue.INSTANCE;
        }

        return result;
    }
}
