/*
 * Holds two one-argument callbacks selected by kind, each casting target and the stored component
 * callbacks to the types its branch needs. Kind 0 binds a product list row: it wires a click
 * listener to the row's click area, hides the divider and registers a binder that uses the image
 * request manager. Any other kind reacts to an error value on the monopoly form by resetting the
 * content layout and showing the resolved message on the input field, or clearing it when the
 * value is null.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.ComponentCallbacks;

import ru.ralnotra.android.common.ui.ResourceString;

public final class DispatchFunction5 implements Function1 {

    public final int kind;
    public final Object target;
    public final ComponentCallbacks callbacks;

    public DispatchFunction5(Object obj, ComponentCallbacks callbacks, int i) {
        this.kind = i;
        this.target = obj;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.kind;
        ComponentCallbacks callbacks = this.callbacks;
        Object target = this.target;
        switch (n) {
            case 0: {
                // callbacks is cast to RequestManager in this branch and to
                // MonopolyFormFragment in the other.
                ProductClickHandler callback = (ProductClickHandler) target;
                RequestManager classProvider = (RequestManager) callbacks;
                BindingFragment data = (BindingFragment) obj;
                // getClass makes a null holder fail with NullPointerException before any view is
                // touched.
                data.getClass();
                ProductItemBinding binding = (ProductItemBinding) data.binding;
                binding.clickArea.setOnClickListener(new IdClickListener(callback, data));
                // 8 is View.GONE, so the divider takes no space in the row.
                binding.divider.setVisibility(8);
                data.onBind(new ProductItemBinder2(data, classProvider));
                return Unit.INSTANCE;
            }
            default: {
                FeatureMonopolyFormBinding binding = (FeatureMonopolyFormBinding) target;
                MonopolyFormFragment data = (MonopolyFormFragment) callbacks;
                ResourceString resourceString = (ResourceString) obj;
                MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
                LayoutUtils.apply(binding.content, null);
                binding.inputLayout.setError(resourceString != null ? JwtSerializer.resolveString(data, resourceString) : null);
                return Unit.INSTANCE;
            }
        }
    }
}
