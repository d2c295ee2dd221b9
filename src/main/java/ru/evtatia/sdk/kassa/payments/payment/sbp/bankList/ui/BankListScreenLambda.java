/*
 * Composable body of the bank list screen. It reads the current BankListModel and three late-set
 * dependencies from BankListViewModelHolder. It then builds two remembered callbacks bound to the
 * holder and calls BankListScreenKt.BankListScreen with all of them. errorFormatter,
 * viewModelFactory and bankListInteractor must be set on the holder before any non-skipped pass.
 * They are checked in that order, and the first one found null throws an uninitialized-property
 * exception carrying its name. The callbacks are rebuilt only when the holder instance changes, so
 * later passes with the same holder hand the screen the same callback objects.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.socialAccounts.sberId.IndexedFunction;
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter;
import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListInteractor;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListModel;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelFactory;

import unnamed.IndexedAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BankListScreenLambda implements Function2 {

    public final BankListViewModelHolder holder;

    public BankListScreenLambda(BankListViewModelHolder bankListViewModelHolder) {
        this.holder = bankListViewModelHolder;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // The first branch is taken only when the low two bits of num equal 2 (6 & 3 = 2, for
        // example) and composer2.getSkipping() is true. Otherwise the screen is drawn.
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The model is read on every non-skipped pass, before the dependency checks.
            BankListModel value = (BankListModel) this.holder.bankListModel.getValue();
            BankListViewModelHolder bankListViewModelHolder = this.holder;
            ErrorFormatter errorFormatter = bankListViewModelHolder.errorFormatter;
            // Checks run in the order errorFormatter, viewModelFactory, bankListInteractor. A
            // missing one throws before any replace group is started, so no group is left open.
            if (errorFormatter != null) {
                BankListViewModelFactory bankListViewModelFactory = bankListViewModelHolder.viewModelFactory;
                if (bankListViewModelFactory != null) {
                    BankListInteractor bankListInteractor = bankListViewModelHolder.bankListInteractor;
                    if (bankListInteractor != null) {
                        // Each callback sits in its own replace group, so the two remembered slots
                        // never overwrite each other.
                        composer2.startReplaceGroup(-880095108);
                        BankListViewModelHolder bankListViewModelHolder2 = this.holder;
                        boolean y = composer2.changedInstance(bankListViewModelHolder2);
                        // A new callback bound to the holder is built and stored only when y is
                        // true or the slot read back equals Composer.Companion.getEmpty(). Otherwise the stored one
                        // is reused.
                        Object w = composer2.rememberedValue();
                        if (y || w == Composer.Companion.getEmpty()) {
                            // IndexedAction with 2 becomes the fifth BankListScreen argument, the
                            // position BankListScreenContent fills with onRetry.
                            w = new IndexedAction(bankListViewModelHolder2, 2);
                            composer2.updateRememberedValue(w);
                        }
                        Function0 function0 = (Function0) w;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-880091715);
                        BankListViewModelHolder bankListViewModelHolder3 = this.holder;
                        // Same remember pattern as the first group, keyed on the same holder.
                        boolean y2 = composer2.changedInstance(bankListViewModelHolder3);
                        Object w2 = composer2.rememberedValue();
                        if (y2 || w2 == Composer.Companion.getEmpty()) {
                            // IndexedFunction with 1 becomes the sixth argument, the position
                            // BankListScreenContent fills with onClose.
                            w2 = new IndexedFunction(bankListViewModelHolder3, 1);
                            composer2.updateRememberedValue(w2);
                        }
                        composer2.endReplaceGroup();
                        // Change flags 0 are passed, so no input is marked as unchanged.
                        BankListScreenKt.BankListScreen(value, errorFormatter, bankListViewModelFactory, bankListInteractor, function0, (Function0) w2, composer2, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bankListInteractor");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("errorFormatter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
