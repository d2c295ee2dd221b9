/*
 * A single Function1 whose inputs are fixed by kind. For kind 0, receiver must be a
 * MonopolyCodeBinding, argument a MonopolyCodeFragment, and the invoke argument a BitmapMask or
 * null. For any other kind, receiver is an AnimationTransitionState, argument is one of its child
 * animations, and the call returns a ListenerDisposable. A mismatch between kind and types fails
 * with ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BinderAction implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public BinderAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // kind 0 binds the barcode image, any other kind creates the disposable for a child animation
        switch (kind) {
            case 0: {
                MonopolyCodeBinding binding = (MonopolyCodeBinding) receiver;
                MonopolyCodeFragment fragment = (MonopolyCodeFragment) argument;
                BitmapMask bitmapMask = (BitmapMask) obj;
                KProperty<Object>[] properties = MonopolyCodeFragment.delegatedProperties;
                // 0 is View.VISIBLE. The image shows only when a mask exists and the fragment is
                // attached; otherwise 4 (INVISIBLE) hides it but keeps its layout space.
                binding.barcodeImage.setVisibility(bitmapMask != null && fragment.isAttached ? 0 : 4);
                Job job = fragment.stateHolder;
                if (job != null) {
                    // Any earlier load job is cancelled before stateHolder is replaced, so this
                    // path keeps at most one load job alive.
                    job.cancel(null);
                }
                if (bitmapMask != null) {
                    // The new job is stored in stateHolder so the next call can cancel it.
                    fragment.stateHolder = CoroutineLauncher.launch(fragment.lifecycleObserver, null, null, new MonopolyCodeFragment.LoadBarcodeBitmap(bitmapMask, binding, null), 3);
                } else {
                    fragment.stateHolder = null;
                    // With no mask, the job reference is dropped and the old bitmap is cleared
                    // from the view.
                    binding.barcodeImage.setImageBitmap(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimationTransitionState transitionState = (AnimationTransitionState) receiver;
                AnimationTransitionState.ChildAnimation animation = (AnimationTransitionState.ChildAnimation) argument;
                ActionContext diff = (ActionContext) obj;
                return new ListenerDisposable(transitionState, animation);
            }
        }
    }
}
