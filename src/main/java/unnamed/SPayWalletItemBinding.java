/*
 * View binding for a wallet item: bind looks up four required children under a ConstraintLayout
 * root and packs them, with the root, into one object. The lookups run in a fixed nested order and
 * stop at the first missing view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apegroup.mcdonaldsrussia.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SPayTextView;

public final class SPayWalletItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView moreCardsIcon;
    public final SPayTextView amountText;
    public final SPayTextView cardInfoText;
    public final CardLogoCompositeView cardLogo;

    /**
     * The argument order differs from the field order: image, root, logo, amount text, then card
     * info text.
     */
    public SPayWalletItemBinding(AppCompatImageView appcompatimageview, ConstraintLayout constraintlayout, CardLogoCompositeView cardlogocompositeview, SPayTextView spaytextview, SPayTextView spaytextview1) {
        this.root = constraintlayout;
        this.moreCardsIcon = appcompatimageview;
        this.amountText = spaytextview;
        this.cardInfoText = spaytextview1;
        this.cardLogo = cardlogocompositeview;
    }

    public static SPayWalletItemBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        // iTemp always holds the id of the lookup about to run, so after a failure it names the
        // first missing child. For example, if the amount text is absent, iTemp still holds the
        // amount text id.
        int iTemp = R.id.spay_silcw_compound_wallet_iv_more_cards;
        AppCompatImageView moreCardsIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.spay_silcw_compound_wallet_iv_more_cards);
        if (moreCardsIcon != null) {
            iTemp = R.id.spay_silcw_tv_wallet_amount;
            SPayTextView amountText =  (SPayTextView) ViewBindings.findChildViewById(view, R.id.spay_silcw_tv_wallet_amount);
            if (amountText != null) {
                iTemp = R.id.spay_silcw_tv_wallet_card_info;
                SPayTextView cardInfoText = (SPayTextView) ViewBindings.findChildViewById(view, R.id.spay_silcw_tv_wallet_card_info);
                if (cardInfoText != null) {
                    iTemp = R.id.spay_silcw_wallet_logo_cv;
                    CardLogoCompositeView cardLogo = (CardLogoCompositeView) ViewBindings.findChildViewById(view, R.id.spay_silcw_wallet_logo_cv);
                    if (cardLogo != null) {
                        return new SPayWalletItemBinding(moreCardsIcon, root, cardLogo, amountText, cardInfoText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. After reporting, null is returned, so callers
        // must handle a null binding.
        NullPointerFailures.report("Missing required view with ID: ".concat(view.getResources().getResourceName(iTemp)));
		return null;
    }

    @Override
    public View getRoot() {
		return (View)this.root;
	}
}
