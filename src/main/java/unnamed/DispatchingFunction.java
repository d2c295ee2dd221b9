/*
 * Single Function1 that switches on a kind code to one of four callbacks, each casting the stored
 * target and the incoming value to the types that branch expects. Kind 0 binds a hint item's
 * title, subtitle and icon into its view holder. Kind 1 maps a city identifier to city LiveData.
 * Kind 2 forwards committed text to the start screen's navigator, and any other kind stores bound
 * data in a MediatorLiveData.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;

public final class DispatchingFunction implements Function1 {
    /**
     * Chooses the branch in invoke; a target whose type does not fit the kind fails with
     * ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj;
                List it = (List) value;
                // Serves only as a null check on the payload list; the binding reads everything
                // from the holder's current item.
                it.getClass();
                ((HintItemBinding) bindingFragment.getBinding()).titleView.setText(((HintItem) bindingFragment.getItem()).title);
                HintItemBinding binding = (HintItemBinding) bindingFragment.getBinding();
                binding.subtitleView.setText(((HintItem) bindingFragment.getItem()).subtitle);
                binding.iconView.setImageResource(((HintItem) bindingFragment.getItem()).iconRes);
                return Unit.INSTANCE;
            case 1:
                PersonalRepositoryImpl personalRepositoryImpl = (PersonalRepositoryImpl) obj;
                String it2 = (String) value;
                // A null identifier yields a LiveData holding null instead of querying the
                // repository, so observers still receive a value.
                if (it2 != null) {
                    return personalRepositoryImpl.cityRepository.getCity(it2);
                }
                return new MutableLiveData(null);
            case 2:
                StartFragment startFragment = (StartFragment) obj;
                String it3 = (String) value;
                StartFragment.Companion companion = StartFragment.Companion;
                it3.getClass();
                startFragment.getNavigator().onTextCommitted(it3);
                return Unit.INSTANCE;
            default:
                ((MediatorLiveData) obj).setValue((BoundData) value);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the target first and the kind second, the reverse of MultiActionFunction's argument
     * order.
     */
    public DispatchingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
