/*
 * Binds a payment-plan graph section by setting its icon: the current-section drawable when the
 * item's isCurrentPayment is true, otherwise the plain section drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.apegroup.mcdonaldsrussia.R;

public final class SectionIconBinder extends BaseItemViewHolder {
    public final BnplSectionBinding binding;

    public SectionIconBinder(BnplSectionBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        // The item must be a BnplGraphSection; any other type fails this cast.
        boolean z = ((BnplGraphSection) item).isCurrentPayment;
        BnplSectionBinding binding = this.binding;
        if (z) {
            AppCompatImageView ivSectionIcon = binding.ivSectionIcon;
            Resources resources = ivSectionIcon.getResources();
            ThreadLocal<TypedValue> typedValue = TypedValueCache.current;
            // getDrawable with a null theme loads the drawable without applying any theme
            // attributes.
            ivSectionIcon.setImageDrawable(resources.getDrawable(R.drawable.spay_ic_bnpl_payment_current_section, null));
            // The early return keeps the plain icon from overwriting the current one.
            return;
        }
        AppCompatImageView ivSectionIcon1 = binding.ivSectionIcon;
        Resources resources = ivSectionIcon1.getResources();
        ThreadLocal<TypedValue> typedValue = TypedValueCache.current;
        ivSectionIcon1.setImageDrawable(resources.getDrawable(R.drawable.spay_ic_bnpl_payment_section, null));
    }
}
