/*
 * Groups four one-argument callbacks into one Function1 class, with kind picking the branch and
 * target holding the object it acts on. Kind 0 binds a filter item. Kind 1 forwards a chosen age
 * option to a presenter. Kind 2 navigates up from the order fragment. Any other kind handles the
 * product card's menu availability. target must have the type that the chosen branch casts to, or
 * invoke fails with ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.orders.card.OrderFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class ViewActionInvoker implements Function1 {
    public final int kind;
    public final Object target;

    public ViewActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BindingFragment bindingFragment = (BindingFragment) this.target;
                List list = (List) obj;
                // The list payload is only null-checked; the whole item is rebound from its
                // current state.
                list.getClass();
                // Label text comes from resolving the item's ResourceString against the item
                // view's resources.
                FilterItemBinding binding = (FilterItemBinding) bindingFragment.binding;
                ResourceString resourceString = ((FilterItem) bindingFragment.getItem()).text;
                Resources resources = bindingFragment.itemView.getResources();
                resources.getClass();
                binding.label.setText(resourceString.resolve(resources));
                FilterItemBinding binding2 = (FilterItemBinding) bindingFragment.binding;
                binding2.label.setBackgroundResource(com.apegroup.mcdonaldsrussia.R.drawable.filter_category_selector);
                // The selection view's activated state follows isActive, and so does the label
                // colour: white when active, the primary text colour otherwise.
                bindingFragment.selectionView.setActivated(((FilterItem) bindingFragment.getItem()).isActive);
                if (((FilterItem) bindingFragment.getItem()).isActive) {
                    TextView textView = binding2.label;
                    textView.setTextColor(textView.getContext().getColor(com.apegroup.mcdonaldsrussia.R.color.white));
                } else {
                    TextView textView2 = binding2.label;
                    textView2.setTextColor(textView2.getContext().getColor(com.apegroup.mcdonaldsrussia.R.color.text_primary));
                }
                return Unit.INSTANCE;
            case 1:
                LoyaltyPresenter loyaltyPresenter = (LoyaltyPresenter) this.target;
                AgeOption ageOption = (AgeOption) obj;
                MonopolyAgeVerificationFragment.Companion companion = MonopolyAgeVerificationFragment.companion;
                ageOption.getClass();
                // The age option is null-checked and wrapped in an OnAgeOptionSelectedIntent for
                // the presenter.
                loyaltyPresenter.onIntent(new AgeSelectionIntent.OnAgeOptionSelectedIntent(ageOption));
                return Unit.INSTANCE;
            case 2:
                OrderFragment orderFragment = (OrderFragment) this.target;
                Unit unitValue = (Unit) obj;
                OrderFragment.Companion companion2 = OrderFragment.factory;
                unitValue.getClass();
                orderFragment.getNavigator().goUp();
                return Unit.INSTANCE;
            default:
                OrderingProductCardFragment orderingProductCardFragment = (OrderingProductCardFragment) this.target;
                ProductViewModel.MenuTypeAvailability menuTypeAvailability = (ProductViewModel.MenuTypeAvailability) obj;
                OrderingProductCardFragment.Companion companion3 = OrderingProductCardFragment.companion;
                // Unavailable shows a notification dialog with a close button; the same tag string
                // names both the dialog parameter and its fragment-manager tag.
                if (Intrinsics.areEqual(menuTypeAvailability, ProductViewModel.MenuTypeAvailability.Unavailable.instance)) {
                    int flags = NotificationDialogs.flags;
                    NotificationDialogs create = NotificationDialogs.Companion.newInstance(new NotificationParam("OrderingProductCardFragment.TAG_PRODUCT_NOT_FOUND_DIALOG", ResourceStringUtilsKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_card_product_unavailable_error_text), null, new ResourceString(com.apegroup.mcdonaldsrussia.R.string.common_ui_close, null), null, null, 468));
                    create.show(orderingProductCardFragment.getChildFragmentManager(), "OrderingProductCardFragment.TAG_PRODUCT_NOT_FOUND_DIALOG");
                } else {
                    // Any availability other than Unavailable or Available goes to
                    // BranchErrors.noWhenBranchMatched, and null is returned if that call returns.
                    if (!(menuTypeAvailability instanceof ProductViewModel.MenuTypeAvailability.Available)) {
                        BranchErrors.noWhenBranchMatched();
                        return null;
                    }
                    // Available with isAvailable true does nothing; false publishes
                    // InteractionResult(true) and then leaves the screen according to the
                    // navigation mode.
                    if (!((ProductViewModel.MenuTypeAvailability.Available) menuTypeAvailability).isAvailable) {
                        EventKt.invoke(OrderingProductCardFragment.interactionResults, new OrderingProductCardFragment.InteractionResult(true));
                        // Ordinal 0 goes back, 1 goes up, 2 stays on the screen, and any other
                        // ordinal goes to BranchErrors.noWhenBranchMatched.
                        int ordinal = orderingProductCardFragment.getArgs().options.navigationMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    BranchErrors.noWhenBranchMatched();
                                    return null;
                                }
                            } else {
                                orderingProductCardFragment.getNavigator().goUp();
                            }
                        } else {
                            orderingProductCardFragment.getNavigator().goBack();
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
