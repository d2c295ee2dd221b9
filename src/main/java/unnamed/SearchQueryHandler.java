/*
 * Passes each new query string to the form fragment's view model through onQueryChanged, always
 * with false as the second argument.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchQueryHandler implements Function1 {
    public final MonopolyFormFragment fragment;

    public SearchQueryHandler(MonopolyFormFragment monopolyFormFragment) {
        this.fragment = monopolyFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
        this.fragment.getViewModel().onQueryChanged(it, false);
        return Unit.INSTANCE;
    }
}
