/*
 * Callback with two modes chosen by kind. Kind 0 takes a mask pattern string for the auth fragment
 * and replaces the mask on its input watcher. Any other kind takes a Boolean for the host view
 * model. It then copies the toggle state with that flag, publishes a snapshot and, only when the
 * flag is true, starts a session collector coroutine.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import ru.tinkoff.decoro.MaskImpl;

public final class MaskUpdateCallback implements Function1 {
    public final int kind;
    public final LifecycleOwner owner;

    public MaskUpdateCallback(LifecycleOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ru.tinkoff.decoro.watchers.a maskWatcher = ((AuthFragment) this.owner).maskWatcher;
            String str = (String) obj;
            AuthFragment.Companion companion = AuthFragment.companion;
            str.getClass();
            // A blank pattern falls back to a fixed default slot set instead of being parsed.
            if (!TextChecks.isBlank(str)) {
                // Non-blank text is parsed into slots, and a new mask is built from them.
                maskWatcher.i = MaskImpl.c(new SlotsParser().parseSlots(str));
                maskWatcher.c();
            } else {
                maskWatcher.i = MaskImpl.c(ru.tinkoff.decoro.slots.a.a);
                maskWatcher.c();
            }
            return Unit.INSTANCE;
        } else {
            HostViewModel hostViewModel = (HostViewModel) this.owner;
            Boolean bool = (Boolean) obj;
            ToggleStateHolder stateHolder = hostViewModel.stateHolder;
            bool.getClass();
            boolean booleanValue = bool.booleanValue();
            stateHolder.state = ToggleStateHolder.State.copyWith(stateHolder.state, booleanValue, false, 30);
            // The snapshot is published before any coroutine starts, so observers see the new flag
            // first.
            hostViewModel.updateState(stateHolder.snapshot());
            if (bool.booleanValue()) {
                // A false flag only updates the state; nothing is launched.
                CoroutineHelpers.launchDefault(ViewModelKt.getViewModelScope(hostViewModel), null, null, new MainStartSessionCollector(hostViewModel, null), 3);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }
}
