/*
 * Function1 whose behaviour depends on the constructor used. Built from a ChildBinding (kind 0),
 * it pushes an incoming Integer into the cart animation view as the item count. Built from a
 * BindingFragment (kind 1), it resets the product item views of that fragment's binding. Kind and
 * target are fixed at construction, so an instance always runs the same branch.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.ui.widget.ProductImage;
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView;

public final class CartCountOrProductBinder implements Function1 {

    public final int kind;

    public final Object target;

    public CartCountOrProductBinder(ChildBinding binding) {
        this.kind = 0;
        this.target = binding;
    }

    public CartCountOrProductBinder(BindingFragment fragment, LayoutInflater layoutInflater, CatalogItemActions actions) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int a = kind;
        Object b = target;

        switch (a) {
            case 0: {
                ChildBinding binding = (ChildBinding) b;
                // The payload must be a non-null Integer, because unboxing a null here throws
                // NullPointerException.
                Integer count = (Integer) obj;
                OffersSectionsFragment.Factory n = OffersSectionsFragment.Companion;
                CartAnimationView cartView = binding.cartView;
                cartView.setCartItemsCount(count.intValue());
                return Unit.INSTANCE;
            }
            default: {
                BindingFragment fragment = (BindingFragment) b;
                ((List) obj).getClass();
                // Each getClass call in this branch is a null check. A null payload list or a null
                // model stops the method with NullPointerException before the next view is
                // changed.
                TextView nameText = ((ProductItemBinding) fragment.viewBinding).nameText;
                ((ProductItemModel) fragment.getModel()).getClass();
                // The fields are reset one at a time. Name, description and extra text are
                // cleared, and description, extra text and badge are set to visibility 8. The
                // image gets a null image and tag 0.
                nameText.setText(null);
                ProductItemBinding binding = (ProductItemBinding) fragment.viewBinding;
                TextView descriptionText = binding.descriptionText;
                ((ProductItemModel) fragment.getModel()).getClass();
                descriptionText.setText(null);
                View descriptionView = binding.descriptionText;
                ((ProductItemModel) fragment.getModel()).getClass();
                descriptionView.setVisibility(8);
                TextView extraText = binding.extraText;
                ((ProductItemModel) fragment.getModel()).getClass();
                extraText.setVisibility(8);
                ((ProductItemModel) fragment.getModel()).getClass();
                extraText.setText(null);
                ProductImage image = binding.image;
                ((ProductItemModel) fragment.getModel()).getClass();
                image.setImage(null);
                ((ProductItemModel) fragment.getModel()).getClass();
                image.setImageTag(0);
                binding.badge.setVisibility(8);
                ((ProductItemModel) fragment.getModel()).getClass();
                throw null;
            }
        }
    }
}
