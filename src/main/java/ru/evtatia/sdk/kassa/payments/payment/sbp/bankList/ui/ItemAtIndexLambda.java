package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ItemAtIndexLambda extends Lambda implements Function1 {

    public final ArrayList items;

    public final NullKeyFunction keyFunction;

    public ItemAtIndexLambda(NullKeyFunction keyFunction, ArrayList arrayList) {
        super(1);
        this.items = arrayList;
        this.keyFunction = keyFunction;
    }

    /**
     * Always returns null. The get still throws IndexOutOfBoundsException for an index outside
     * items, and getClass throws if keyFunction is null.
     */
    @Override
    public final Object invoke(Object obj) {
        this.items.get(((Number) obj).intValue());
        this.keyFunction.getClass();
        return null;
    }
}
