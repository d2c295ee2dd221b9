/*
 * A one-argument callback whose variant picks one of four view updates, with target cast to the
 * object it updates. Variant 0 binds a row's subtitle, icon and click listener. Variant 1 wires
 * error actions on a view holder to a stored callback, and 2 mirrors a loading flag onto a
 * swipe-refresh form. Any other value shows the on or off state of push notifications, and every
 * branch returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class ValueObserver implements Function1 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and all other values fall to
     * the push-notification branch.
     */
    public final int variant;
    public final Object target;

    public ValueObserver(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final BindingViewHolder viewHolder = (BindingViewHolder)this.target;
                final List list = (List)o;
                // The list is only null-checked; the row is filled from the holder's current item,
                // not from the list.
                list.getClass();
                final Resources resources = viewHolder.itemView.getResources();
                final TextView subtitleView = ((TextPairViewHolder)viewHolder.binding).subtitleView;
                subtitleView.setText(resources.getString(((ItemModel) viewHolder.getItem()).titleRes));
                final int iconRes = ((ItemModel) viewHolder.getItem()).iconRes;
                final ThreadLocal<TypedValue> typedValueCache = ResourceValues.typedValueCache;
                // The icon goes in the start slot of the relative compound drawables, so its side
                // follows the layout direction.
                subtitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(iconRes, null), null, null, null);
                // Each call installs a new click listener bound to this holder, which replaces the
                // previous one.
                subtitleView.setOnClickListener(new ItemClickListener(viewHolder));
                return Unit.INSTANCE;
            }
            case 2: {
                final FeatureMonopolyFormBinding featureMonopolyFormBinding = (FeatureMonopolyFormBinding)this.target;
                final Boolean b = (Boolean)o;
                final ErrorStyle.Companion companion = ErrorStyle.Companion;
                final SwipeRefreshLayout swipeRefresh = featureMonopolyFormBinding.swipeRefresh;
                b.getClass();
                swipeRefresh.setRefreshing((boolean)b);
                // Visibility 4 is INVISIBLE and 0 is VISIBLE, so while refreshing the content
                // keeps its layout space but is hidden.
                featureMonopolyFormBinding.contentView.setVisibility((int)((b) ? 4 : 0));
                return Unit.INSTANCE;
            }
            case 1: {
                final Function1 function1 = (Function1)this.target;
                final BindingViewHolder viewHolder2 = (BindingViewHolder)o;
                viewHolder2.getClass();
                ((ErrorViewHolder)viewHolder2.binding).secondaryErrorView.setOnActionClickListener(new ErrorActionAdapter(function1));
                viewHolder2.setOnErrorAction(new ErrorRetryAction(viewHolder2));
                return Unit.INSTANCE;
            }
            default: {
                final PushNotificationsBinding pushNotificationsBinding = (PushNotificationsBinding)this.target;
                final Boolean b2 = (Boolean)o;
                final DelegatedProperty<Object>[] delegates = PushNotificationsFragment.delegates;
                final TextView label = pushNotificationsBinding.label;
                final TextView title = pushNotificationsBinding.title;
                boolean b3 = true;
                // Only Boolean true selects the enabled icon and the on texts; any other value
                // selects the disabled set.
                if (Intrinsics.areEqual(b2, true)) {
                    pushNotificationsBinding.icon.setImageResource(com.apegroup.mcdonaldsrussia.R.drawable.feature_notifications_ic_enabled);
                    title.setText(com.apegroup.mcdonaldsrussia.R.string.feature_notifications_push_on);
                    label.setText(com.apegroup.mcdonaldsrussia.R.string.feature_notifications_push_on_label);
                }
                else {
                    pushNotificationsBinding.icon.setImageResource(com.apegroup.mcdonaldsrussia.R.drawable.feature_notifications_ic_disabled);
                    title.setText(com.apegroup.mcdonaldsrussia.R.string.feature_notifications_push_off);
                    label.setText(com.apegroup.mcdonaldsrussia.R.string.feature_notifications_push_off_label);
                }
                final View enabledContent = pushNotificationsBinding.enabledContent;
                final View optionalViewSecond = pushNotificationsBinding.optionalViewSecond;
                final View optionalViewFirst = pushNotificationsBinding.optionalViewFirst;
                b2.getClass();
                enabledContent.setVisibility((int)((b2) ? 0 : 8));
                boolean b4;
                // Optional views can only stay visible: each is kept VISIBLE (0) when enabled and
                // already visible, and is otherwise set to GONE (8). This code never reveals a
                // hidden one.
                if (b2 && optionalViewFirst.getVisibility() == 0) {
                    b4 = true;
                }
                else {
                    b4 = false;
                }
                optionalViewFirst.setVisibility(b4 ? 0 : 8);
                if (!b2 || optionalViewSecond.getVisibility() != 0) {
                    b3 = false;
                }
                optionalViewSecond.setVisibility(b3 ? 0 : 8);
                // Disabled content is the inverse of enabled content: true hides it with GONE, and
                // false shows it.
                pushNotificationsBinding.disabledContent.setVisibility((int)((b2) ? 8 : 0));
                return Unit.INSTANCE;
            }
        }
    }
}
