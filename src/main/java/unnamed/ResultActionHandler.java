package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.ui.ResourceString;

/**
 * Function1 with two handlers chosen by kind. Kind 0 shows a form error from a ResourceString; any
 * other kind stores a new string in state and reports it to onChange.
 */
public final class ResultActionHandler implements Function1 {

    public final int kind;
    public final Object handler;
    public final Object target;

    public ResultActionHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.handler = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int a1 = kind;
        Object c = target;
        Object b = handler;

        switch (a1) {
            case 0:
                FeatureMonopolyFormBinding binding = (FeatureMonopolyFormBinding) b;
                MonopolyFormFragment fragment = (MonopolyFormFragment) c;
                ResourceString error = (ResourceString) obj;
                MonopolyFormFragment.Companion k = MonopolyFormFragment.companion;
                // The keyboard is hidden on every call. A null error clears the code field's
                // error; any other error is resolved as a string against the fragment.
                LayoutUtils.hideKeyboard(binding.formContainer, null);
                binding.codeLayout.setError(error != null ? JwtSerializer.resolveString(fragment, error) : null);
                return n8i.a;
            default:
                Function1 onChange = (Function1) b;
                imb state = (imb) c;
                String s = (String) obj;
                s.getClass();
                // State is updated before onChange runs, so the callback already sees the new
                // value when it reads state.
                state.setValue(s);
                onChange.invoke(s);
                return n8i.a;
        }
    }
}
