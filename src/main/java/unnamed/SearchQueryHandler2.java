/*
 * Function1 that passes an entered string to the form view model's setRegistrationIndex with
 * false.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchQueryHandler2 implements Function1 {
    public final MonopolyFormFragment fragment;

    public SearchQueryHandler2(MonopolyFormFragment monopolyFormFragment) {
        this.fragment = monopolyFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
        // A null string throws here before the view model is touched.
        str.getClass();
        this.fragment.getViewModel().setRegistrationIndex(str, false);
        return Unit.INSTANCE;
    }
}
