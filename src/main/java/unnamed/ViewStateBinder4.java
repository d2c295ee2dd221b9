package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.ui.widget.TermsView;

/**
 * The variant fixes what first and second hold. 0 takes a checkout binding and fragment; any other
 * value takes a settings fragment and an offer block.
 */
public final class ViewStateBinder4 implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ViewStateBinder4(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    SubscriptionCheckoutBinding binding = (SubscriptionCheckoutBinding) first;
                    Fragment fragment = (SubscriptionCheckoutFragment) second;
                    String email = (String) value;
                    SubscriptionCheckoutFragment.Companion companion = SubscriptionCheckoutFragment.Companion;
                    binding.emailText.setText(email);
                    // A null email clears the email text but leaves the footer terms as they were.
                    if (email != null) {
                        TermsView terms = binding.paymentFooterTerms;
                        String text = fragment.getString(com.apegroup.mcdonaldsrussia.R.string.feature_subscription_checkout_payment_footer_email,
                                email);
                        String link = fragment.getString(com.apegroup.mcdonaldsrussia.R.string.feature_subscription_checkout_payment_footer_email_link);
                        terms.setTextWithLink(text, link);
                    }
                    return UnitValue.instance;
                }
            default:
                {
                    SubscriptionExtensionSettingsFragment settingsFragment = (SubscriptionExtensionSettingsFragment) first;
                    OfferCodeBlockBinding offerCodeBlock = (OfferCodeBlockBinding) second;
                    // A null value throws NullPointerException when unboxed below.
                    Boolean it = (Boolean) value;
                    SubscriptionExtensionSettingsFragment.Companion companion = SubscriptionExtensionSettingsFragment.Companion;
                    Object offerCode = settingsFragment.getViewModel().offerCode.getValue();
                    // The block is hidden entirely unless an offer code exists and the fragment is in monopoly mode.
                    boolean blocked = !(offerCode != null && settingsFragment.isMonopoly);
                    // When not blocked, the value shows either input plus button or the hint
                    // alone, never both. When blocked, all three are gone.
                    boolean shown = it && !blocked;
                    offerCodeBlock.offerCodeInput.setVisibility(shown ? 0 : 8);
                    offerCodeBlock.offerCodeButton.setVisibility(shown ? 0 : 8);
                    offerCodeBlock.offerCodeHint.setVisibility(blocked || shown ? 8 : 0);
                    return UnitValue.instance;
                }
        }
    }
}
