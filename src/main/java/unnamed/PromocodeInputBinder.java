/*
 * Runs one of two zero-argument actions chosen by type. Type 0 inflates the promo code input
 * layout into the given view and builds a binding from its seven child views. If a child is
 * missing, it reports the first missing one by resource name. Any other type sends a fixed action
 * to an MVI view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.feature.offers.shared.promo.PromocodeInputView;

public final class PromocodeInputBinder implements Function0 {
    public final int type;
    public final Object source;

    public PromocodeInputBinder(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {

        switch (type) {
            case 0:
                PromocodeInputView promocodeInputView = (PromocodeInputView) this.source;

                // Because a root is given, inflate attaches the layout's views to
                // promocodeInputView, so the lookups below search its children.
                LayoutInflater.from(promocodeInputView.getContext()).inflate(com.apegroup.mcdonaldsrussia.R.layout.feature_offers_promocode_input_layout, promocodeInputView);

                // Tracks the id of the view being looked up, for the error message.
                int i = com.apegroup.mcdonaldsrussia.R.id.btnApply;
                // Lookups run in order and stop at the first null; before each lookup, i is set to
                // the id about to be searched, so it names the failing view.
                Button button = (Button) ViewFinder.findChildView(promocodeInputView, com.apegroup.mcdonaldsrussia.R.id.btnApply);
                if (button != null) {
                    i = com.apegroup.mcdonaldsrussia.R.id.etCode;
                    EditText editText = (EditText) ViewFinder.findChildView(promocodeInputView, com.apegroup.mcdonaldsrussia.R.id.etCode);
                    if (editText != null) {
                        i = com.apegroup.mcdonaldsrussia.R.id.ivClear;
                        ImageView imageView = (ImageView) ViewFinder.findChildView(promocodeInputView, com.apegroup.mcdonaldsrussia.R.id.ivClear);
                        if (imageView != null) {
                            i = com.apegroup.mcdonaldsrussia.R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(promocodeInputView, com.apegroup.mcdonaldsrussia.R.id.progressBar);
                            if (progressBar != null) {
                                i = com.apegroup.mcdonaldsrussia.R.id.tvHint;
                                TextView textView = (TextView) ViewFinder.findChildView(promocodeInputView, com.apegroup.mcdonaldsrussia.R.id.tvHint);
                                if (textView != null) {
                                    i = com.apegroup.mcdonaldsrussia.R.id.tvTitle;
                                    TextView textView2 = (TextView) ViewFinder.findChildView(promocodeInputView, com.apegroup.mcdonaldsrussia.R.id.tvTitle);
                                    if (textView2 != null) {
                                        i = com.apegroup.mcdonaldsrussia.R.id.viewOverlay;
                                        View view = ViewFinder.findChildView(promocodeInputView, com.apegroup.mcdonaldsrussia.R.id.viewOverlay);
                                        if (view != null) {
                                            // Reached only when all seven views are found; the
                                            // binding's root is the input view itself.
                                            return new FeatureOffersPromocodeInputLayoutBinding(promocodeInputView, button, editText, imageView, progressBar, textView, textView2, view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // For example, if btnApply and etCode are found but ivClear is missing, i still
                // holds the ivClear id, so the message names ivClear.
                String name = promocodeInputView.getResources().getResourceName(i);
                CoroutineErrors.error("Missing required view with ID: ".concat(name));
                // null is the result if the error call returns.
                return null;

            default:
                MviViewModel mviViewModel = (MviViewModel) this.source;
                mviViewModel.sendAction(ru.evtatia.sdk.auth.passport.u0.a);
                // This branch returns n8i.a rather than a binding.
                return n8i.a;
        }
    }
}
