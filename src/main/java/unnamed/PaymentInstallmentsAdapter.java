/*
 * A RecyclerView adapter that shows one installment payment per row in a WriteOffViewHolder. n
 * inflates each row and, only for the first row, records the date and amount text styling, the
 * bullet tint and the bullet background visibility. l binds an entry: rows flagged d get a bold,
 * green-bulleted style, and all other rows get the recorded defaults back. Because rows are
 * recycled, the restore branch is what undoes a highlighted style on a reused view, and it depends
 * on n having run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

public final class PaymentInstallmentsAdapter extends RecyclerView.e {
    public final List<InstallmentPayment> items;
    /**
     * This flag is set once the first inflated row's styling has been copied into the fields
     * below, so later rows never overwrite the defaults.
     */
    private boolean defaultsCaptured;
    private ColorStateList defaultDateColors;
    private ColorStateList defaultAmountColors;
    private float defaultDateSize;
    private float defaultAmountSize;
    private Typeface defaultDateTypeface;
    private Typeface defaultAmountTypeface;
    private ColorStateList defaultBulletTint;
    private int defaultBulletBackgroundVisibility;

    /**
     * The list must be non-null; it is kept as given, not copied.
     */
    public PaymentInstallmentsAdapter(List<InstallmentPayment> list) {
        list.getClass();
        this.items = list;
    }

    @Override
    public final int d() {
        return this.items.size();
    }

    @Override
    public final void l(RecyclerView.c0 viewHolder, int i) {
        WriteOffViewHolder writeOffViewHolder = (WriteOffViewHolder) viewHolder;
        InstallmentPayment paymentInstallment = this.items.get(i);
        AppCompatTextView appCompatTextView = writeOffViewHolder.writeOffDate;
        PaymentDate operationDate = paymentInstallment.a;
        // Flag e hides the row's bottom divider, and on highlighted rows it also removes the
        // bullet background.
        boolean hideConnector = paymentInstallment.e;
        View view = writeOffViewHolder.a_6;
        Context context = view.getContext();
        context.getClass();
        appCompatTextView.setText(z73.c(operationDate, context));
        AppCompatTextView appCompatTextView2 = writeOffViewHolder.amount;
        appCompatTextView2.getClass();
        // The amount text is r2j.d of field b followed by field c, or by an empty string when c is
        // null.
        appCompatTextView2.setText(appCompatTextView2.getContext().getString(com.apegroup.mcdonaldsrussia.R.string.spay_rub_amount_template, r2j.d(paymentInstallment.b), paymentInstallment.c != null ? paymentInstallment.c : ""));
        // Text size unit 0 is pixels, so the dimension is applied unchanged; typeface style 1 is
        // bold.
        if (paymentInstallment.d) {
            appCompatTextView.setTextAppearance(com.apegroup.mcdonaldsrussia.R.style.SpayMainTextStyle);
            appCompatTextView.setTextSize(0, appCompatTextView.getResources().getDimension(com.apegroup.mcdonaldsrussia.R.dimen.spay_bnpl_graph_bold_text_size));
            appCompatTextView.setTypeface(appCompatTextView.getTypeface(), 1);
            appCompatTextView2.setTextAppearance(com.apegroup.mcdonaldsrussia.R.style.SpayMainTextStyle);
            appCompatTextView2.setTextSize(0, appCompatTextView2.getResources().getDimension(com.apegroup.mcdonaldsrussia.R.dimen.spay_bnpl_graph_bold_text_size));
            appCompatTextView2.setTypeface(appCompatTextView2.getTypeface(), 1);
            ImageView imageView = writeOffViewHolder.bullet;
            Resources resources = view.getResources();
            ThreadLocal<TypedValue> threadLocal = p3f.a;
            imageView.setImageTintList(ColorStateList.valueOf(resources.getColor(com.apegroup.mcdonaldsrussia.R.color.spay_main_bank_green_color, null)));
            View view2 = writeOffViewHolder.bulletBackground;
            view2.getClass();
            // Visibility 8 is GONE, so the bullet background takes no space when e is set.
            view2.setVisibility(hideConnector ? 8 : 0);
        } else {
            // Restoring every recorded default clears any highlight that a recycled row carried
            // from an earlier entry.
            appCompatTextView.setTextColor(this.defaultDateColors);
            appCompatTextView.setTextSize(0, this.defaultDateSize);
            appCompatTextView.setTypeface(this.defaultDateTypeface);
            appCompatTextView2.setTextColor(this.defaultAmountColors);
            appCompatTextView2.setTextSize(0, this.defaultAmountSize);
            appCompatTextView2.setTypeface(this.defaultAmountTypeface);
            writeOffViewHolder.bullet.setImageTintList(this.defaultBulletTint);
            writeOffViewHolder.bulletBackground.setVisibility(this.defaultBulletBackgroundVisibility);
        }
        View view3 = writeOffViewHolder.bottomDivider;
        view3.getClass();
        // Visibility 4 is INVISIBLE, so a hidden divider still keeps its space in the layout.
        view3.setVisibility(hideConnector ? 4 : 0);
    }

    @Override
    public final RecyclerView.c0 n(ViewGroup viewGroup, int i) {
        WriteOffViewHolder holder = new WriteOffViewHolder(Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(com.apegroup.mcdonaldsrussia.R.layout.spay_payment_in_installments_item, viewGroup, false)));
        // The defaults are captured once from the freshly inflated, unbound row, before l changes
        // any styling.
        if (!this.defaultsCaptured) {
            this.defaultDateColors = holder.writeOffDate.getTextColors();
            this.defaultDateSize = holder.writeOffDate.getTextSize();
            this.defaultDateTypeface = holder.writeOffDate.getTypeface();
            this.defaultAmountColors = holder.amount.getTextColors();
            this.defaultAmountSize = holder.amount.getTextSize();
            this.defaultAmountTypeface = holder.amount.getTypeface();
            this.defaultBulletTint = holder.bullet.getImageTintList();
            this.defaultBulletBackgroundVisibility = holder.bulletBackground.getVisibility();
            this.defaultsCaptured = true;
        }
        return holder;
    }
}
