/*
 * Packs four no-argument actions into one Function0, with kind selecting the action and target
 * holding its subject. Kind 0 cancels a coroutine job kept in a Holder. Kind 1 resets the sticker
 * state of the start screen's status view. Kind 2 reads layout info from a ValueState and returns
 * it. Any other kind navigates to the auth loading route. Only kind 2 returns something other than
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;
import ru.ralnotra.android.feature.start.StartFragment;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.start.monopoly.MonopolyStatusView;
import ru.evtatia.sdk.auth.router.AuthRoute;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Job cancellableJob3 = (Job) ((Holder) this.target).value;
                // The holder may be empty, in which case nothing is cancelled.
                if (cancellableJob3 != null) {
                    cancellableJob3.cancel(null);
                }
                break;
            case 1:
                StartBinding binding = ((StartFragment) this.target).getBinding();
                View view = null;
                // A null binding leaves view null, so nothing is reset. Otherwise the first
                // MonopolyStatusView child of the container is used, and if there is none, nothing
                // is reset either.
                if (binding != null) {
                    ViewGroup container = binding.container;
                    int childCount = container.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = container.getChildAt(i);
                        if (childAt instanceof MonopolyStatusView) {
                            view = childAt;
                            break;
                        }
                    }
                }
                MonopolyStatusView monopolyStatusView3 = (MonopolyStatusView) view;
                if (monopolyStatusView3 != null) {
                    monopolyStatusView3.resetStickerState();
                }
                break;
            case 2:
                return (LayoutInfo) ((ValueState) this.target).getValue();
            default:
                AuthNavigation.navigate((ContextBase) this.target, new AuthRoute.AuthLoading(true, false, 2, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
