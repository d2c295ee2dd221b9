/*
 * Binds an unavailable-product loyalty award into its list item view. It tags the root with the
 * award and the product catalog id, sets image and title, and shows point progress as text and as
 * a bar. It then writes the remaining-points line and installs a click listener built from the
 * holder and handler.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;

public final class LoyaltyAwardBinder implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final MultiCallback handler;

    public LoyaltyAwardBinder(final AdapterDelegateViewBindingViewHolder holder, final MultiCallback handler) {
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p) {
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        MultiCallback handler = this.handler;

        List items = (List) p;
        // The payload list is only checked for null; the item is rebound in full either way.
        items.getClass();
        LoyaltyAward loyaltyAward = ((LoyaltyUnavailableProductItem) holder.getItem()).award;

        ((LoyaltyAwardItemBinding) holder.binding).root.setTag(R.id.tag_loyalty_award, loyaltyAward);
        ((LoyaltyAwardItemBinding) holder.binding).root.setTag(R.id.tag_loyalty_product_id, loyaltyAward.product.getCatalogId());

        ((LoyaltyAwardItemBinding) holder.binding).image.setImage(loyaltyAward.product.getImage());

        ((LoyaltyAwardItemBinding) holder.binding).title.setText(loyaltyAward.product.getTitle());
        // The plural form of the progress text is picked by the required total, and the text is
        // formatted with current points first and total second. The bar gets a truncated integer
        // percentage, e.g. 30 of 120 gives 25 and 1 of 3 gives 33.
        int total = loyaltyAward.requiredPoints;
        int spent = loyaltyAward.currentPoints;
        TextView textView = ((LoyaltyAwardItemBinding) holder.binding).progressText;
        Context context = holder.context;
        Resources resources = context.getResources();
        Object[] args = new Object[]{Integer.valueOf(spent), Integer.valueOf(total)};
        textView.setText(resources.getQuantityString(com.apegroup.mcdonaldsrussia.R.plurals.feature_loyalty_bonus_progress, total, args));
        ((LoyaltyAwardItemBinding) holder.binding).progressBar.setProgress((100 * spent) / total);
        // Points still missing, e.g. 120 required and 30 current leave 90; this number also picks
        // the plural form of the remaining text.
        int bonus = total - spent;

        String string = context.getResources().getString(R.string.feature_loyalty_spend_left);
        string.getClass();
        Resources resources2 = context.getResources();
        Object[] args2 = new Object[]{Integer.valueOf(bonus)};
        String text = resources2.getQuantityString(R.plurals.feature_loyalty_bonuses, bonus, args2);

        ((LoyaltyAwardItemBinding) holder.binding).leftText.setText(context.getResources().getString(com.apegroup.mcdonaldsrussia.R.string.common_ui_x_y, string, text));

        // A new listener replaces the previous one on every bind.
        holder.itemView.setOnClickListener((new LoyaltyAwardClickListener(holder, handler)));

        return Unit.INSTANCE;
    }
}
