package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import unnamed.ChangedFlags;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Preview body that calls BankListPreview with the captured flags.
 */
public final class BankListPreviewContent implements Function2 {

    public final int changed;

    public BankListPreviewContent(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The incoming int is ignored. Bit 0 is set on the captured value before
        // ChangedFlags.update.
        EsiaAccountComponents.BankListPreview(composer, ChangedFlags.update(this.changed | 1));
        return UnitValue.instance;
    }
}
