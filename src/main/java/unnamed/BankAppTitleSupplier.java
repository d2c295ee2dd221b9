package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import spay.sdk.domain.model.response.SPaySdkConfig;

public final class BankAppTitleSupplier extends Lambda implements Function0 {
    public final BankAppLinkResolver this$0;

    public BankAppTitleSupplier(BankAppLinkResolver bankAppLinkResolver) {
        super(0);
        this.this$0 = bankAppLinkResolver;
    }

    @Override
    public final Object invoke() {
        BankAppLinkResolver bankAppLinkResolver = this.this$0;
        Object localization;
        // A missing config and any throwable while reading the localization both become a failure
        // here.
        try {
            SPaySdkConfig sPaySdkConfig = bankAppLinkResolver.configHolder.config;
            if (sPaySdkConfig == null) {
                throw ConfigNullException.NULL_CONFIG;
            }
            localization = sPaySdkConfig.getLocalization().getBankApp();
        } catch (Throwable th) {
            localization = new Result2.Failure2(th);
        }
        // The title is always built: a failure or a null bank name becomes an empty string
        // argument.
        String bankAppName = (String) (localization instanceof Result2.Failure2 ? null : localization);
        LocalizedMessage bankAppLocalizedMessage = new LocalizedMessage(com.apegroup.mcdonaldsrussia.R.string.spay_continue_pay_in_bank_title, Lists.listOf(new Object[]{bankAppName != null ? bankAppName : ""}));
        return FlowUtilsKt.toFlow(ResultStates.wrapNullable(new BankAppAction(bankAppLocalizedMessage)));
    }
}
