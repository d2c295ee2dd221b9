/*
 * Runs one of two deferred UI actions chosen by kind, casting the receiver and argument to the
 * types that branch needs. Kind 0 asks a modal sheet whether it may be hidden and, if allowed,
 * launches a ModalSheetContentSuspend coroutine in the given scope. Any other kind snaps a
 * RecyclerView by scrolling it by the offsets a snap listener computes. Both branches return Unit.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class DeferredActionLambda implements Function0 {
    /**
     * Only 0 selects the sheet action and every other value selects the list-snap branch. The
     * receiver and argument must match the chosen branch or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DeferredActionLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                ModalSheetState modalSheetState = (ModalSheetState) obj2;
                CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
                // The sheet's confirmValueChange is asked about Hidden first, and when it refuses,
                // no coroutine is launched.
                if (modalSheetState.anchoredState.confirmValueChange.invoke(SheetValue.Hidden).booleanValue()) {
                    CoroutineUtils2.launch(coroutineScopeHolder, null, null, new ModalSheetContentSuspend(modalSheetState, null), 3);
                }
                return Unit.INSTANCE;
            default:
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj2;
                SnapScrollListener snapScrollListener = (SnapScrollListener) obj;
                RecyclerView.LayoutManager layoutManager = ((ListBinding) bindingFragment.binding).recyclerView.getLayoutManager();
                // Without a layout manager there is nothing to snap against, so the action does
                // nothing.
                if (layoutManager != null) {
                    int[] calculateSnapOffsets = snapScrollListener.calculateSnapOffsets(layoutManager);
                    // Offsets of [0, 0] mean the list is already aligned, so scrollBy is skipped.
                    // For example, offsets of [40, 0] scroll 40 px horizontally.
                    if (calculateSnapOffsets[0] != 0 || calculateSnapOffsets[1] != 0) {
                        ((ListBinding) bindingFragment.binding).recyclerView.scrollBy(calculateSnapOffsets[0], calculateSnapOffsets[1]);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
