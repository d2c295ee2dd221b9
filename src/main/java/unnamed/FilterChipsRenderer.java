package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Iterator;
import java.util.List;

/**
 * Rebuilds the row of category filter chips in the bound view each time it is invoked. It inflates
 * one TextView per category of the bound item, styles it by position and selection, wires a click
 * listener and records the selected chip in the shared Holder. A pre-draw listener is registered
 * afterwards when a selected chip was recorded.
 */
public final class FilterChipsRenderer implements Function1 {
    /**
     * Receives the selected chip view; read after the loop and handed to the pre-draw step.
     */
    public final Holder selection;
    public final ViewHolder host;
    public final LayoutInflater inflater;
    public final PreDrawHandler preDrawListener;
    public final ClickHandler2 clickListener;

    public FilterChipsRenderer(ViewHolder viewHolder, Holder holder, PreDrawHandler preDrawHandler, LayoutInflater layoutInflater, ClickHandler2 clickHandler2) {
        this.host = viewHolder;
        this.selection = holder;
        this.preDrawListener = preDrawHandler;
        this.inflater = layoutInflater;
        this.clickListener = clickHandler2;
    }

    @Override
    public final Object invoke(Object obj) {
        ((List) obj).getClass();
        ViewHolder viewHolder = this.host;
        LinearLayout linearLayout = ((ListViewBinding) viewHolder.binding).container;
        Context context = viewHolder.context;
        // Old chips are removed first, so repeated invocations do not stack duplicate chips.
        linearLayout.removeAllViews();
        Iterator iterator = ((CategoryState) viewHolder.getItem()).items.iterator();
        int position = 0;

        Holder holder;
        while (true) {
            boolean hasNext = iterator.hasNext();
            holder = this.selection;
            if (!hasNext) {
                break;
            }

            Object item = iterator.next();
            int nextPosition = position + 1;
            // Guards against the position counter wrapping past Integer.MAX_VALUE, which would
            // make it negative.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            CategoryItem category = (CategoryItem) item;
            // Inflated without attaching, so the view gets layout params from the container but is
            // added only after styling.
            View inflated = this.inflater.inflate(R.layout.common_view_filter, linearLayout, false);
            inflated.getClass();
            TextView view = (TextView) inflated;
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.common_filter_bg));
            // Categories whose id starts with SUBCATEGORY_ID_ALL show a fixed localized "all
            // subcategories" label instead of their own name.
            if (StringUtils2.startsWith(category.id, "SUBCATEGORY_ID_ALL", false)) {
                view.setText(viewHolder.getString(R.string.feature_catalog_all_subcategories));
            } else {
                view.setText(category.name);
            }

            // Only chips after the first get a start margin, leaving the first chip flush with the
            // row start.
            if (position != 0) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.getClass();
                ((ViewGroup.MarginLayoutParams) params).setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.offset_8));
            }

            // Padding is set in code as 12 dp horizontal and 8 dp vertical.
            view.setPadding((int) DensityUtils.dpToPx(12), (int) DensityUtils.dpToPx(8), (int) DensityUtils.dpToPx(12), (int) DensityUtils.dpToPx(8));
            view.setActivated(category.selected);
            if (view.isActivated()) {
                // If several categories are selected, the last one in iteration order is the one
                // kept in the holder.
                holder.value = view;
                view.setTextColor(context.getColor(R.color.white));
            } else {
                view.setTextColor(context.getColor(R.color.grey_292929));
            }

            view.setOnClickListener(new CategoryClickListener(this.clickListener, category, viewHolder));
            linearLayout.addView(view);
            position = nextPosition;
        }

        // The pre-draw listener is added only when the holder has a chip view.
        if (holder.value != null) {
            linearLayout.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        }

        return Unit.INSTANCE;
    }
}
