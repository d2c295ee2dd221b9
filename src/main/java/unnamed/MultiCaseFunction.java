/*
 * A single Function1 whose behaviour is picked by caseId, which is fixed at construction. The
 * captured owner and the call argument are cast to different types in each case. Cases 0 to 2 act
 * on the UI and return Unit: binding a recycler item, showing a dialog, or switching a screen to
 * its error state. Case 3 builds a PromocodeSheetBinding from a fragment's view. Case 4 maps
 * BoundData to LiveData. Any other id combines a Triple with two fields of the owner.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingFragment;
import ru.ralnotra.android.feature.ordering.checkout.pickup.table.TableInputViewModel;

import androidx.viewbinding.ViewBindings;

import kotlin.Triple;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;
import ru.ralnotra.android.common.ui.widget.McErrorView;
import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView;

public final class MultiCaseFunction implements Function1 {
    public final int caseId;
    public final Object owner;

    /**
     * The owner comes first and the case id second, the reverse of the field order.
     */
    public MultiCaseFunction(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // Stays null and is returned only if the failure helper in case 3 returns instead of
        // throwing.
        PromocodeSheetBinding promocodeSheetBinding = null;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                RequestManager itemDelegateFactory = (RequestManager) obj2;
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj;
                // Calling getClass() on a null argument throws NullPointerException, so this line
                // acts as a non-null check.
                bindingFragment.getClass();
                RecyclerItemBinding recyclerItemBinding = (RecyclerItemBinding) bindingFragment.getBinding();
                // The recycler's image loads go through the owner's RequestManager.
                recyclerItemBinding.recycler.setRequestManager(itemDelegateFactory);
                bindingFragment.bind(new ItemBindCallback(bindingFragment, 0));
                return Unit.INSTANCE;
            case 1:
                OrderingCheckoutFragment orderingCheckoutFragment = (OrderingCheckoutFragment) obj2;
                View view = (View) obj;
                OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.companion;
                view.getClass();
                int i3 = NotificationDialogs.stability;
                // The dialog is tagged "save_payment_method" and shown on the fragment's child
                // fragment manager, which ties it to that fragment.
                NotificationDialogs.Companion.newInstance(new NotificationParam("save_payment_method", new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_checkout_save_payment_method_info_message, null), null, null, new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_checkout_save_payment_info_accept, null), null, 484)).show(orderingCheckoutFragment.getChildFragmentManager(), null);
                return Unit.INSTANCE;
            case 2:
                FoodOrderingBinding foodOrderingBinding = (FoodOrderingBinding) obj2;
                ErrorMessage errorMessage = (ErrorMessage) obj;
                FoodOrderingFragment.Companion companion2 = FoodOrderingFragment.Companion;
                // 8 is View.GONE and 0 is View.VISIBLE, so content and progress are hidden and
                // only the error view with the message is shown.
                foodOrderingBinding.contentView.setVisibility(8);
                foodOrderingBinding.progressView.setVisibility(8);
                McErrorView mcErrorView = foodOrderingBinding.errorView;
                mcErrorView.setVisibility(0);
                mcErrorView.setErrorMessage(errorMessage);
                return Unit.INSTANCE;
            case 3:
                PromocodeFragment promocodeFragment = (PromocodeFragment) obj2;
                View view2 = (View) obj;
                PromocodeFragment.Companion companion3 = PromocodeFragment.Companion;
                view2.getClass();
                View view3 = promocodeFragment.contentView;
                // Without a content view the helper is called with "Required value was null.".
                if (view3 != null) {
                    BottomSlideViewKeyboardHelperContainer bottomSlideViewKeyboardHelperContainer = (BottomSlideViewKeyboardHelperContainer) view3;
                    // tracks the id of the child being looked up, for the error message
                    int i4 = com.apegroup.mcdonaldsrussia.R.id.handle;
                    // Children are looked up in this order: handle, ivClose, promocodeContent,
                    // promocodeInput. The first missing one stops the search, and i4 then names it
                    // in the error message. For example, a missing ivClose gives "Missing required
                    // view with ID: " followed by the ivClose resource name.
                    View childView = ViewBindings.findChildViewById(view3, com.apegroup.mcdonaldsrussia.R.id.handle);
                    if (childView != null) {
                        i4 = com.apegroup.mcdonaldsrussia.R.id.ivClose;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view3, com.apegroup.mcdonaldsrussia.R.id.ivClose);
                        if (imageView != null) {
                            i4 = com.apegroup.mcdonaldsrussia.R.id.promocodeContent;
                            // promocodeContent is only checked for presence and is not passed to
                            // the binding.
                            if ((FragmentContainerView) ViewBindings.findChildViewById(view3, com.apegroup.mcdonaldsrussia.R.id.promocodeContent) != null) {
                                i4 = com.apegroup.mcdonaldsrussia.R.id.promocodeInput;
                                PromocodeInputView promocodeInputView = (PromocodeInputView) ViewBindings.findChildViewById(view3, com.apegroup.mcdonaldsrussia.R.id.promocodeInput);
                                if (promocodeInputView != null) {
                                    return new PromocodeSheetBinding(bottomSlideViewKeyboardHelperContainer, childView, imageView, promocodeInputView);
                                }
                            }
                        }
                    }
                    NullPointerFailures.throwNullPointer("Missing required view with ID: ".concat(view3.getResources().getResourceName(i4)));
                } else {
                    CoroutineErrors.error("Required value was null.");
                }
                return promocodeSheetBinding;
            case 4:
                TableInputViewModel tableInputViewModel = (TableInputViewModel) obj2;
                BoundData boundData = (BoundData) obj;
                boundData.getClass();
                BoundData.BindType bindType = boundData.getBindType();
                MutableLiveData mutableLiveData;
                // Only the RESTAURANT bind type observes the interactor with the bound data; every
                // other type gets a new LiveData holding null.
                switch (bindType) {
                    case RESTAURANT:
                        mutableLiveData = tableInputViewModel.interactor.observeRestaurant(boundData.getData());
                        break;
                    default:
                        mutableLiveData = new MutableLiveData<>(null);
                        break;
                }
                return mutableLiveData;
            default:
                ru.evtatia.sdk.auth.phone.confirm.impl.k phoneConfirm = (ru.evtatia.sdk.auth.phone.confirm.impl.k) obj2;
                Triple triple = (Triple) obj;
                triple.getClass();
                // The Triple's three values come first, followed by the owner's two fields.
                return new ru.evtatia.sdk.auth.phone.confirm.impl.h(triple.getFirst(), triple.getSecond(), triple.getThird(), phoneConfirm.a, phoneConfirm.b);
        }
    }
}
