/*
 * Acts as a Compose content lambda that renders RepeatOrdersRoot with the fragment's view model,
 * or skips the group when the composer decides not to run it.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda2 implements Function2 {

    public final RepeatOrdersFragment viewModel;

    public ScreenContentLambda2(RepeatOrdersFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int flag = (int)changedArg;

        KProperty[] delegatedProperties = RepeatOrdersFragment.delegatedProperties;

        // The first argument is true unless the two low bits of flag equal 2; e.g. flag 6 gives
        // false and flag 7 gives true. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute(((flag & 3) != 2), flag & 1)) {
            RepeatOrdersRootKt.RepeatOrdersRoot(viewModel.getViewModel(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
