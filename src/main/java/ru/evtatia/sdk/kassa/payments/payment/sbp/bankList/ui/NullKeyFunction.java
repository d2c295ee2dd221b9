package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Key function that returns null for every input. One shared instance is used.
 */
public final class NullKeyFunction extends Lambda implements Function1 {
    public static final NullKeyFunction instance = new NullKeyFunction(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullKeyFunction(int i) {
        super(i);
    }
}
