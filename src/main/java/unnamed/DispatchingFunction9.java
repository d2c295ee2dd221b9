/*
 * One function class whose behaviour is chosen by kind. Kind 0 updates the error on the first
 * input of a monopoly form; any other kind flags loading and maps repository data for a query
 * string. What state and source must hold depends on kind, and a mismatch fails at the casts.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.ui.ResourceString;

public final class DispatchingFunction9 implements Function1 {

    public final int kind;

    public final Object state;

    public final Object source;

    public DispatchingFunction9(int kind, Object state, Object source) {
        this.kind = kind;
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                FeatureMonopolyFormBinding binding = (FeatureMonopolyFormBinding) this.state;
                MonopolyFormFragment fragment = (MonopolyFormFragment) this.source;
                ResourceString error = (ResourceString) o;
                MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
                // Called before the error changes, so any transition it starts on the form
                // container covers the change.
                LayoutUtils.beginDelayedTransition(binding.formContainer, null);
                // A null ResourceString clears the error; otherwise it is resolved to text through
                // the fragment.
                binding.firstInput.setError(error != null ? JwtSerializer.resolveString(fragment, error) : null);
                return Unit.INSTANCE;
            default:
                ScreenState screenState = (ScreenState) this.state;
                ViewStateHolder3 holder = (ViewStateHolder3) this.source;
                String query = (String) o;
                // Loading is flagged before the mapped LiveData is built. The LiveData returned
                // maps the repository data through a KeyedMapper built with this query.
                screenState.isLoading.setValue(Boolean.TRUE);
                query.getClass();
                holder.getClass();
                return Transformations.map(holder.repository.data(), new KeyedMapper(query, 2));
        }
    }
}
