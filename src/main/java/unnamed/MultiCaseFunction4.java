/*
 * One-argument callback whose work depends on the kind given to the constructor, casting the
 * target differently in each branch: a root-view click listener, an adapter list update, a
 * descriptor element label, a start screen's QR state, or, for any other kind, a new
 * SelectAccountReducer.
 */
package unnamed;

import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionFragment;
import ru.ralnotra.android.feature.start.StartViewModel;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.model.ListItem;
import ru.evtatia.sdk.auth.select.impl.SelectAccountReducer;
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory;

public final class MultiCaseFunction4 implements Function1 {
    /**
     * Picks the branch in invoke; the target and the argument must have the types that branch
     * casts to, or a ClassCastException follows.
     */
    public final int switching_field;
    public final Object target;

    public MultiCaseFunction4(Object obj, int kind) {
        this.switching_field = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                Function1 clickAction = (Function1) this.target;
                BindingFragment it = (BindingFragment) obj;
                it.rootView.setOnClickListener(new ViewClickListener(it, clickAction));
                return Unit.INSTANCE;
            case 1:
                BigfestDailyActionSelectionFragment fragment = (BigfestDailyActionSelectionFragment) this.target;
                List actions = (List) obj;
                AsyncListDifferDelegationAdapter<ListItem> compositeAdapter = fragment.adapter;
                if (compositeAdapter != null) {
                    compositeAdapter.setItems(actions);
                    return Unit.INSTANCE;
                }
                // A missing adapter is reported through Checks.throwUninitialized with the
                // property name; the throw null keeps this branch from falling into the next case.
                Checks.throwUninitialized("adapter");
                throw null;
            case 2:
                IndexedDescriptor descriptor = (IndexedDescriptor) this.target;
                int index = ((Integer) obj).intValue();
                // Gives text of the form "name: type name" for the element at the given index, so
                // index 2 pairs elementNames[2] with the name of elementAt(2).
                return descriptor.elementNames[index] + ": " + descriptor.elementAt(index).getName();
            case 3:
                StartViewModel viewModel = (StartViewModel) this.target;
                ((Boolean) obj).booleanValue();
                return viewModel.qrController.state;
            default:
                SelectAccountViewModelFactory factory = (SelectAccountViewModelFactory) this.target;
                SelectAccountParams params = (SelectAccountParams) obj;
                return new SelectAccountReducer(params.accounts, params.processId, params.configuration, factory.handler, factory.analytics);
        }
    }
}
