/*
 * Mapper with three behaviours chosen by variant. Variant 0 extracts in-progress bonus sticker
 * progress from an active monopoly state. Variant 1 configures a binding fragment and returns
 * Unit. Any other value looks up a read-only state holder for a declaration, and falls back to a
 * base class serializer when the declaration's Java class is an interface.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress;

public final class ResultMapper15 implements Function1 {
    public final int variant;

    public ResultMapper15(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = null;
        switch (this.variant) {
            case 0:
                MonopolyState monopolyState = (MonopolyState) ResultKt.getOrNull((Result) obj);
                // A failed result, a state that is not Active, or progress that is not InProgress
                // all yield null.
                if (monopolyState != null && monopolyState instanceof MonopolyState.Active) {
                    MonopolyBonusStickersProgress progress = ((MonopolyState.Active) monopolyState).bonusProgress;
                    if (progress instanceof MonopolyBonusStickersProgress.InProgress) {
                        obj2 = (MonopolyBonusStickersProgress.InProgress) progress;
                    }
                }
                return obj2;
            case 1:
                BindingFragment bindingFragment = (BindingFragment) obj;
                bindingFragment.configure(new BindingAction(bindingFragment, 1));
                return Unit.INSTANCE;
            default:
                HiddenDeclaration hiddenDeclaration = (HiddenDeclaration) obj;
                ReadOnlyStateHolder b2 = ComposedItemsUtil.findReadOnlyStateHolder(hiddenDeclaration);
                // With no holder found, only an interface gets a fallback serializer. Any other
                // class yields null.
                if (b2 == null) {
                    if (ClassJvmHelper.getJavaClass(hiddenDeclaration).isInterface()) {
                        obj2 = new BaseClassSerializer<>(hiddenDeclaration);
                    }
                    return obj2;
                }
                return b2;
        }
    }
}
