package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.ui.compose.FragmentComposeViewKt;

import unnamed.ComposableLambdaFactory;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Root content that wraps BankListScreenLambda for the holder inside MoneyPaymentComposeContent.
 */
public final class BankListComposeContent implements Function2 {

    public final BankListViewModelHolder holder;

    public BankListComposeContent(BankListViewModelHolder bankListViewModelHolder) {
        this.holder = bankListViewModelHolder;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Same gate as the inner lambda: the low two bits of num must equal 2.
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            FragmentComposeViewKt.MoneyPaymentComposeContent(false, ComposableLambdaFactory.composableLambda(-2048152119, new BankListScreenLambda(this.holder), composer2), composer2, 48, 1);
        }
        return UnitValue.instance;
    }
}
