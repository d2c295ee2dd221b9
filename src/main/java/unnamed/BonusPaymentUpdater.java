/*
 * Turns off a bonus payment option held in a PaymentSettings map. The static applyBonusesPayment
 * reads the updater's settings, prefers the S_BONUSES_PAYMENT entry, falls back to
 * S_BONUSES_PAYMENT_V2, and clears all three flags on whichever BonusPayment it finds.
 */
package unnamed;

import kotlin.Unit;

import java.util.LinkedHashMap;

public final class BonusPaymentUpdater extends BaseUpdater {
    public final PaymentState state;
    public final PaymentSettings settings;

    public BonusPaymentUpdater(PaymentState settingsState, EffectHandler effectListener,
                               PaymentSettings paymentSettings) {
        super(0);
        // The getClass calls throw NullPointerException at construction if the effect handler or
        // settings are null; the effect handler is not stored.
        effectListener.getClass();
        paymentSettings.getClass();
        this.state = settingsState;
        this.settings = paymentSettings;
    }

    public static final void applyBonusesPayment(BonusPaymentUpdater bonusPaymentUpdater) {
        final PaymentSettings settings = bonusPaymentUpdater.settings;
        settings.getClass();
        LinkedHashMap options = settings.options;
        BonusPayment bonusPayment = null;
        PaymentSetting setting = (PaymentSetting) options.get(PaymentKeys.S_BONUSES_PAYMENT);
        BonusPayment bonusPayment2;
        // An entry under the first key that is some other PaymentSetting type counts as absent, so
        // the V2 key is tried. If neither key holds a BonusPayment, nothing changes.
        if (setting instanceof BonusPayment) {
            bonusPayment2 = (BonusPayment) setting;
        } else {
            bonusPayment2 = null;
        }
        if (bonusPayment2 == null) {
            PaymentSetting setting2 = (PaymentSetting) options.get(PaymentKeys.S_BONUSES_PAYMENT_V2);
            if (setting2 instanceof BonusPayment) {
                bonusPayment = (BonusPayment) setting2;
            }
            bonusPayment2 = bonusPayment;
        }
        if (bonusPayment2 != null) {
            bonusPayment2.enabled = false;
            bonusPayment2.applied = false;
            bonusPayment2.pending = false;
            Unit unit = Unit.INSTANCE;
        }
    }
}
