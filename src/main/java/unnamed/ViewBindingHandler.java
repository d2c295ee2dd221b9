/*
 * One-argument callback whose action depends on the variant fixed at construction, with the
 * captured target cast per variant. Variant 0 installs an ItemViewBinder on a view holder, and
 * variant 1 shows one of two views according to a Boolean. Variant 2 resolves a resource string
 * against Resources, and any other value tints and labels a prize street view.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import java.util.WeakHashMap;

import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.MonopolyPrize;
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor;

public final class ViewBindingHandler implements Function1 {
    public final int variant;
    public final Object target;

    public ViewBindingHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // i is reused: it is the visibility for the enabled view in variant 1 and the tint color
        // in the default branch, where it stays 0 when the prize or its colour is absent.
        int i = 0;
        int i2 = this.variant;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                RequestManager itemDelegateFactory = (RequestManager) obj2;
                DelegateViewHolder viewHolder = (DelegateViewHolder) obj;
                viewHolder.getClass();
                viewHolder.setBinder(new ItemViewBinder(viewHolder, itemDelegateFactory));
                return Unit.INSTANCE;
            case 1:
                ToggleBinding toggleBinding = (ToggleBinding) obj2;
                Boolean bool = (Boolean) obj;
                SubscriptionExtensionSettingsFragment.Companion companion = SubscriptionExtensionSettingsFragment.companion;
                // Unboxing here throws on a null Boolean before any view changes.
                bool.booleanValue();
                // True hides the disabled view and shows the enabled one. False hides the
                // enabled view and shows the disabled one.
                if (bool.booleanValue()) {
                    toggleBinding.disabledView.setVisibility(8);
                } else {
                    toggleBinding.disabledView.setVisibility(0);
                }
                View enabledView = toggleBinding.enabledView;
                if (!bool.booleanValue()) {
                    i = 8;
                }
                enabledView.setVisibility(i);
                return Unit.INSTANCE;
            case 2:
                ResourceString resourceString = (ResourceString) obj2;
                Resources resources = (Resources) obj;
                resources.getClass();
                // This variant returns the resolved text instead of Unit, unlike the others.
                return resourceString.resolve(resources);
            default:
                StreetContentBinding streetContentBinding = (StreetContentBinding) obj2;
                MonopolyPrize monopolyPrize = (MonopolyPrize) obj;
                View vStreetColorView = streetContentBinding.streetColorView;
                // A null prize or a null colour leaves the tint at 0, which is a fully transparent
                // color, and a null prize also sets the name text to null.
                if (monopolyPrize != null) {
                    MonopolyPrizeColor colour = monopolyPrize.getColour();
                    if (colour != null) {
                        i = colour.getValue();
                    }
                }
                ColorStateList colorStateList = ColorStateList.valueOf(i);
                WeakHashMap<View, ViewAnimatorHolder> viewAnimators = ViewCompatHelper.viewAnimators;
                // The tint is applied through ViewCompatHelper.impl rather than on the view
                // directly.
                ViewCompatHelper.impl.setBackgroundTintList(vStreetColorView, colorStateList);
                streetContentBinding.prizeNameView.setText(monopolyPrize != null ? monopolyPrize.getName() : null);
                return Unit.INSTANCE;
        }
    }
}
