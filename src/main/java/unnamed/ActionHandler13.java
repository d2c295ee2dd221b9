/*
 * Single-argument callback whose action is chosen by variant. Variant 0 revalidates a feedback
 * form. Variant 1 stores the passed prize as the selected prize on the presenter from
 * createPresenter. Any other value forwards an event to a screen's view model.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.datasource.api.model.MonopolyPrize;

public final class ActionHandler13 implements Function1 {
    public final int variant;
    /**
     * target is cast to the type its variant expects, so pairing a variant with the wrong target
     * fails with ClassCastException when invoked.
     */
    public final Object target;

    public ActionHandler13(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.variant) {
            case 0:
                ((FeedbackViewModel) this.target).updateFormValidity();
                unit = Unit.INSTANCE;
                break;
            case 1:
                ((PrizeStickerFragment) this.target).createPresenter().selectedPrize.setValue((MonopolyPrize) obj);
                unit = Unit.INSTANCE;
                break;
            default:
                ((EventScreen) this.target).getViewModel().onEvent();
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
