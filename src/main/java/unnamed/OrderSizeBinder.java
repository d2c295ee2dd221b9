/*
 * Renders the size choice buttons for a product from the fragment's SizeSelector state. When the
 * number of buttons in the container differs from the number of items, it drops the old buttons,
 * inflates one card per item, and stores their holders in the shared reference. Each call then
 * walks the stored holders by index and sets each button's name, price, selection, shadow and
 * click listener. The holder list in the reference must line up with the state's items by index.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.shared.SizeSelector;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.ui.widget.McCardView;

public final class OrderSizeBinder implements Function1 {

    public final BindingFragment fragment;
    public final Ref.ObjectRef holdersRef;
    public final Function1 onSizeClick;

    public OrderSizeBinder(BindingFragment bindingFragment, Ref.ObjectRef mutableResultRef, Function1 oneArgFunction) {
        this.fragment = bindingFragment;
        this.holdersRef = mutableResultRef;
        this.onSizeClick = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        ((List) obj).getClass();
        BindingFragment bindingFragment = this.fragment;
        Object state = bindingFragment.getState();
        Context context = bindingFragment.context;
        int size = ((SizeSelector) state).items.size();
        ViewGroup container = ((SizeBinding) bindingFragment.binding).container;
        int childCount = container.getChildCount();
        Ref.ObjectRef mutableResultRef = this.holdersRef;
        // Rebuild the size buttons when their count no longer matches the items
        if (size != childCount) {
            container.removeAllViews();
            LayoutInflater from = LayoutInflater.from(context);
            int size2 = ((SizeSelector) bindingFragment.getState()).items.size();
            // Holders are collected here and published to the shared reference only once every
            // button has been built.
            ArrayList arrayList = new ArrayList(size2);
            int i = 0;
            while (i < size2) {
                // Inflated without attaching, then added to the container after its margin is set.
                View view = from.inflate(com.apegroup.mcdonaldsrussia.R.layout.feature_ordering_product_item_size_button, container, false);
                McCardView mcCardView = (McCardView) view;
                // missingId records which lookup is under way, so the failure message names the
                // child view that was not found.
                int missingId = com.apegroup.mcdonaldsrussia.R.id.tvName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvName);
                if (textView != null) {
                    missingId = com.apegroup.mcdonaldsrussia.R.id.tvPrice;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.apegroup.mcdonaldsrussia.R.id.tvPrice);
                    if (textView2 != null) {
                        SizeButtonHolder sizeButtonHolder = new SizeButtonHolder(mcCardView, mcCardView, textView, textView2);
                        // Only buttons after the first get the left margin, so with three sizes
                        // the margins are 0, offset_8 and offset_8.
                        if (i > 0) {
                            ViewGroup.LayoutParams layoutParams = mcCardView.getLayoutParams();
                            layoutParams.getClass();
                            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = context.getResources().getDimensionPixelSize(com.apegroup.mcdonaldsrussia.R.dimen.offset_8);
                        }
                        container.addView(mcCardView);
                        arrayList.add(sizeButtonHolder);
                        i++;
                        continue;
                    }
                }
                // On this path the partial holder list is not stored, so the reference keeps its
                // earlier holders.
                ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            // Later calls with the same item count reuse these holders without inflating again.
            mutableResultRef.element = arrayList;
        }
        int index = 0;
        for (Object item : (Iterable) mutableResultRef.element) {
            int nextIndex = index + 1;
            // The index can turn negative only after an int overflow, and iteration then stops
            // with an error.
            if (index < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            SizeButtonHolder holder = (SizeButtonHolder) item;
            // A button counts as selected when its position equals currentItem, so the selected
            // button is the item at index currentItem.
            boolean selected = index == ((SizeSelector) bindingFragment.getState()).currentItem;
            // Unselected buttons report their own index to onSizeClick, and the selected button
            // gets no listener, so tapping it does nothing.
            if (!selected) {
                holder.card.setShowShadow(false);
                holder.root.setOnClickListener(new SizeClickListener(index, this.onSizeClick));
            } else {
                holder.card.setShowShadow(true);
                holder.root.setOnClickListener(null);
            }
            View root = holder.root;
            TextView priceView = holder.priceView;
            root.setSelected(selected);
            holder.card.setShowShadow(selected);
            holder.nameView.setText(((SizeSelector) bindingFragment.getState()).items.get(index).name);
            Double d = ((SizeSelector) bindingFragment.getState()).items.get(index).price;
            // The price line is hidden with GONE when the item has no price, for example a null
            // price, and shown otherwise.
            priceView.setVisibility(d != null ? 0 : 8);
            if (d != null) {
                // The price is formatted as a plain number and inserted into the rouble price
                // string resource.
                priceView.setText(bindingFragment.formatString(com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub, DecimalFormatter.formatPlain(d.doubleValue())));
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
