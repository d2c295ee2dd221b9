package unnamed;

import kotlin.jvm.functions.Function1;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One class serves two actions selected by kind. The types of target, argument and input all
 * depend on it.
 */
public final class ViewBinderAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;


    public ViewBinderAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        Object functionRef = this.argument;
        // Kind 0 expects a HistoryToolbar, a LoyaltyHistoryFragment and a ViewHolder. Any other
        // kind expects a WebViewHolder, an AuthFragment and a Boolean. Other types fail the casts.
        switch (kind) {
            case 0: {
                HistoryToolbar historyToolbar = (HistoryToolbar) target;
                LoyaltyHistoryFragment loyaltyHistoryFragment = (LoyaltyHistoryFragment) functionRef;
                ViewHolder holder = (ViewHolder) obj;
                HistoryHeaderBinding binding = (HistoryHeaderBinding) holder.binding;
                // Listeners are set again on every bind, replacing earlier ones.
                binding.toolbarAction.setOnClickListener(new ClickDispatcher14(historyToolbar, 0));
                binding.filterAction.setOnClickListener(new FilterClickListener(loyaltyHistoryFragment, 0));
                return UnitValue.instance;
            }
            default: {
                WebViewHolder binding = (WebViewHolder) target;
                Fragment authFragment = (AuthFragment) functionRef;
                Boolean bool = (Boolean) obj;
                AuthFragment.Companion companion = AuthFragment.Companion;
                // True shows the social-login title and reason; false shows the phone texts.
                if (bool.booleanValue()) {
                    TextView textView = binding.titleView;
                    textView.setText(authFragment.getString(com.apegroup.mcdonaldsrussia.R.string.feature_auth_title_social));
                    TextView textView2 = binding.descriptionView;
                    textView2.setText(authFragment.getString(com.apegroup.mcdonaldsrussia.R.string.feature_auth_reason_social));
                } else {
                    TextView textView3 = binding.titleView;
                    textView3.setText(authFragment.getString(com.apegroup.mcdonaldsrussia.R.string.feature_auth_your_phone));
                    TextView textView4 = binding.descriptionView;
                    textView4.setText(authFragment.getString(com.apegroup.mcdonaldsrussia.R.string.feature_auth_reason_default));
                }
                return UnitValue.instance;
            }
        }
    }
}
