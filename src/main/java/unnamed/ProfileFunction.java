package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.profile.Profile;

// Mode 0: extracts the profile's email from a Result, or "" when absent.
// Other modes: runs a binding action on the given fragment.
public final class ProfileFunction implements Function1 {

    public final int mode;


    public ProfileFunction(int type) {
        this.mode = type;
    }


    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            case 0: {
                Result switchResult = (Result) object;
                // Throws NullPointerException on a null Result before unwrapping it.
                switchResult.getClass();
                Profile profileOrNull = (Profile) ResultKt.getOrNull(switchResult);
                // Returns "" both when the Result holds no profile and when the profile has no
                // email, so callers cannot tell the two apart.
                if (profileOrNull != null) {
                    String email = profileOrNull.getEmail();
                    if (email != null) {
                        return email;
                    }
                }
                return "";
            }
            default: {
                BindingFragment bindingFragment = (BindingFragment) object;
                bindingFragment.getClass();
                bindingFragment.runWithBinding(new BindingAction(bindingFragment, 5));
                return UnitValue.instance;
            }
        }
    }
}
