package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.res.Resources;

import java.io.IOException;

import ru.ralnotra.android.common.ui.ResourceString;

public final class SwitchedFunction1 implements Function1 {
    public final int kind;

    public final Object target;

    public SwitchedFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        // kind selects the branch; target and argument must match that branch's casts or invoke
        // throws.
        switch (kind) {
            case 0:
                CacheJournal source = (CacheJournal) target;
                IOException error = (IOException) argument;
                // The IOException is not inspected; only the flag is set.
                source.server = true;
                return UnitValue.instance;
            case 1:
                String errorMessage = (String) target;
                ValueSetter setter = (ValueSetter) argument;
                TooltipScreenKt.setLabel(setter, errorMessage);
                TooltipScreenKt.setKind(setter, 5);
                return UnitValue.instance;
            case 2:
                BindingFragment fragment = (BindingFragment) target;
                ResourceString resource = (ResourceString) argument;
                Resources resources = fragment.views.getResources();
                // Resolves the string against the resources of the fragment's views.
                return resource.resolve(resources);
            // Every kind other than 0, 1 or 2 lands here and sends one fixed action.
            default:
                MviViewModel viewModel = (MviViewModel) target;
                String phone = (String) argument;
                viewModel.sendAction(ru.evtatia.sdk.auth.phone.enter.k.a);
                return UnitValue.instance;
        }
    }
}
