package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * caseIndex selects the branch, and any index of 3 or more goes to the default branch.
 */
public final class BindingCallback implements Function1 {

    public final int caseIndex;

    public BindingCallback(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (caseIndex) {
            case 0:
                // The argument is ignored, and the result is always TRUE.
                return Boolean.TRUE;
            case 1:
                // The value is unused, but a non-Boolean argument still throws ClassCastException
                // at the cast.
                return ignoreValue((Boolean) argument);
            case 2:
                return bindOffersSection((BindingFragment) argument);
            default:
                return checkFragment((BindingFragment) argument);
        }
    }

    private static final UnitValue ignoreValue(Boolean value) {
        return UnitValue.instance;
    }

    private static final UnitValue bindOffersSection(BindingFragment bindingFragment) {
        bindingFragment.getClass();
        // The binder is created with case 1 and runs through runWithBinding.
        bindingFragment.runWithBinding(new OffersSectionBinder(bindingFragment, 1));
        return UnitValue.instance;
    }

    private static final UnitValue checkFragment(BindingFragment bindingFragment) {
        // This is only a null check; it does nothing else.
        bindingFragment.getClass();
        return UnitValue.instance;
    }

}
