/*
 * Zero-argument callback with two branches chosen by kind. Kind 0 registers a positioner with the
 * toolbar controller's registry and returns the rect it produced. Any other kind saves or drops a
 * list's scroll state in a map keyed by the bound item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ViewStateSaveAction implements Function0 {
    public final int kind;
    public final Object argument;
    public final Object target;

    public ViewStateSaveAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                FloatingToolbarController floatingToolbarController = (FloatingToolbarController) target;
                PositionerRequest positionerRequest = (PositionerRequest) argument;
                VerifyDispatch verifyDispatch = floatingToolbarController.dispatch;
                ResolveTransaction resolveTransaction = new ResolveTransaction(floatingToolbarController, positionerRequest);
                Ref.ObjectRef mutableResultRef = new Ref.ObjectRef();
                // The rect is read from mutableResultRef right after register returns, so this
                // branch relies on the capture having set it by then. If it is still null, an
                // uninitialized-property error for "result" is raised.
                floatingToolbarController.registry.register("positioner", verifyDispatch, new LazyValueCapture(mutableResultRef, resolveTransaction));
                Object obj = mutableResultRef.element;
                if (obj != null) {
                    return (FloatRect) obj;
                }
                Intrinsics.throwUninitializedPropertyAccessException("result");
                throw null;
            default:
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) target;
                Map map = (LinkedHashMap) argument;
                RecyclerView.LayoutManager layoutManager = ((RecyclerListBinding) bindingFragment.getBinding()).recyclerView.getLayoutManager();
                // A missing layout manager counts the same as no saved state.
                Parcelable savedState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                // A null state removes any earlier entry for the key, so the map never keeps an
                // outdated state for that item.
                if (savedState != null) {
                    map.put(((CategoryItem) bindingFragment.getItem()).key, savedState);
                } else {
                    map.remove(((CategoryItem) bindingFragment.getItem()).key);
                }
                return Unit.INSTANCE;
        }
    }
}
