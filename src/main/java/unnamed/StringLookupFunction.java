/*
 * Callback keyed by kind on a lifecycle owner. Kind 0 writes the input into a monopoly form view
 * model with a false flag; other kinds turn the input into suggestions, using a pattern validator
 * from a shared map view model.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class StringLookupFunction implements Function1 {
    public final int kind;
    public final LifecycleOwner owner;

    public StringLookupFunction(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ((MonopolyFormFragment) this.owner).getViewModel().setValue((String) input, false);
                return Unit.INSTANCE;
            default:
                String str = (String) input;
                // Null or blank input yields an empty list without consulting the validator.
                // Otherwise each match becomes a Suggestion in the validator's order, with the
                // list presized from the match count or 10.
                if (str == null || StringUtils2.isBlank(str)) {
                    return EmptyList.INSTANCE;
                } else {
                    Iterable<String> matches = (Iterable<String>) ((PatternValidator) ((SharedMapViewModel) this.owner).lazyState.getValue()).findMatches(str);
                    ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(matches, 10));
                    for (String match : matches) {
                        list.add(new Suggestion(match));
                    }
                    return list;
                }
        }
    }
}
