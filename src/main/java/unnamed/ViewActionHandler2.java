/*
 * Four unrelated callbacks share one Function1 and cast their two captured objects according to
 * caseID. They wire a product-composition item, wire action buttons and an attach hook, launch an
 * animation block that returns a disposer, or apply animated state to a layer.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.bumptech.glide.RequestManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewActionHandler2 implements Function1 {
    public final int caseID;
    public final Object first;
    public final Object second;

    public ViewActionHandler2(int caseID, Object first, Object second) {
        this.caseID = caseID;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        Unit v = null;
        switch (caseID) {
            case 0:
                Function1 callback = (Function1) first;
                RequestManager factory = (RequestManager) second;
                BindingFragment holder = (BindingFragment) p;

                // The click listener captures the holder and callback; the bind callback also
                // captures the request manager.
                holder.itemView.setOnClickListener((new CheckBoxClickListener(holder, callback)));
                holder.onBind((new ProductCompositionBinder(holder, factory, callback))
                );
                return Unit.INSTANCE;
            case 1:
                MainActionInvoker navigationController = (MainActionInvoker) first;
                ActionPresenter actionProcessor = (ActionPresenter) second;
                BindingFragment viewHolder = (BindingFragment) p;
                viewHolder.getClass();

                ActionButtonsBinding binding = ((BindingHolder) viewHolder.binding).contentView.getBinding();
                // The primary button goes to the navigation controller with the argument 1, and
                // the secondary button goes to the action presenter.
                binding.primaryButton.setOnClickListener((new ActionClickListener(navigationController, 1)));
                binding.secondaryButton.setOnClickListener((new PresenterClickListener(actionProcessor)));

                viewHolder.onBind((new HolderBindCallback(viewHolder, 1)));
                AttachedToWindowCallback navigatorProxyFactory = new AttachedToWindowCallback(viewHolder);

                // only one attach callback may be set per holder
                if (viewHolder.onViewAttachedToWindow == null) {
                    viewHolder.onViewAttachedToWindow = navigatorProxyFactory;
                    v = Unit.INSTANCE;
                } else {
                    ErrorReporter.report("onViewAttachedToWindow { ... } is already defined. Only one onViewAttachedToWindow { ... } is allowed.");
                }
                // Returns Unit when the hook was installed, and null when one already existed,
                // after reporting the conflict.
                return v;
            case 2:
                CoroutineScope thisRef$iv = (CoroutineScope) first;
                AnimationTransitionState property = (AnimationTransitionState) second;
                // The context argument is not used. The animation block is launched in the
                // captured scope with CoroutineStartMode.UNDISPATCHED, and the returned disposer
                // is created without a reference to the launched job.
                ActionContext ctx = (ActionContext) p;
                AnimationTransitionState$RunBlock $fn = (new AnimationTransitionState$RunBlock(property, null));
                CoroutineBuilders.launchDefault(thisRef$iv, null, CoroutineStartMode.UNDISPATCHED, $fn, 1);
                AnimationTransitionState$Disposer d2 = (new AnimationTransitionState$Disposer());
                return d2;
            default:
                MutableState translateX = (MutableState) first;
                MutableState alpha = (MutableState) second;
                TransformableLayer v3 = (TransformableLayer) p;
                v3.getClass();
                // Translation X and rotation Y are both read from the first state, so they always
                // match; the second state sets alpha. Each value is read at call time.
                v3.setTranslationX((float)((Number) translateX.getValue()).floatValue());
                v3.setRotationY((float)((Number) translateX.getValue()).floatValue());
                v3.setAlpha(((Number) alpha.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
