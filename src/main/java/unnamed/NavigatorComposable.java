package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

public final class NavigatorComposable implements Function2 {
    public final CitiesComposeFragment fragment;

    public NavigatorComposable(CitiesComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        CitiesComposeFragment.Companion companion = CitiesComposeFragment.Companion;
        // Everything below runs only when this check passes. Otherwise the composer's E() is
        // called and nothing is rendered.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object rememberedViewModel = composer.rememberedValue();
            CitiesComposeFragment fragment = this.fragment;
            Object empty = Composer.Companion.getEmpty();
            // obtainViewModel runs only when the composer yields the empty marker. The new value
            // is then passed back through p().
            if (rememberedViewModel == empty) {
                rememberedViewModel = fragment.obtainViewModel();
                composer.updateRememberedValue(rememberedViewModel);
            }
            CitiesComposeViewModel viewModel = (CitiesComposeViewModel) rememberedViewModel;
            Object rememberedNavigator = composer.rememberedValue();
            // The lookup order is the navigator already held by the injector, then the parent
            // fragment, then the activity.
            if (rememberedNavigator == empty) {
                NavigatorInjector injector = new NavigatorInjector();
                Object injectedNavigator = injector.getNavigator();
                Object resolved;
                if (injectedNavigator != null) {
                    resolved = (ScreenNavigator2) injectedNavigator;
                } else {
                    // Look the navigator up on the parent fragment first, then on the activity.
                    Fragment parentFragment = fragment.getParentFragment();
                    NavigatorProvider provider;
                    if (parentFragment instanceof NavigatorProvider) {
                        provider = (NavigatorProvider) parentFragment;
                    } else {
                        provider = null;
                    }
                    if (provider == null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity instanceof NavigatorProvider) {
                            provider = (NavigatorProvider) activity;
                        } else {
                            provider = null;
                        }
                    }
                    if (provider == null) {
                        // When no provider exists anywhere, the error is reported and the lambda
                        // returns null instead of Unit.
                        FragmentErrors.missingProvider(fragment, "Could not find NavigatorProvider for ");
                        return null;
                    }
                    resolved = provider.getNavigator(ScreenNavigator2.class);
                    // A null navigator passes this check and is stored. Only a non-null object of
                    // another type fails.
                    if (!(resolved instanceof ScreenNavigator2) && resolved != null) {
                        StateErrors.fail(Strings.concat(resolved.getClass().getCanonicalName(), " does not implement ",
                                ScreenNavigator2.class.getCanonicalName()));
                        return null;
                    }
                    injector.setNavigator(resolved);
                }
                rememberedNavigator = (ScreenNavigator2) resolved;
                composer.updateRememberedValue(rememberedNavigator);
            }
            ScreenNavigator2 navigator = (ScreenNavigator2) rememberedNavigator;
            UnitValue unit = UnitValue.instance;
            boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(fragment);
            Object launchBlock = composer.rememberedValue();
            // The launch block is rebuilt whenever y() flags the view model or the fragment, or
            // when none is stored yet.
            if (changed || launchBlock == empty) {
                launchBlock = new CitiesComposeFragment.ViewModelLaunchBlock(viewModel, fragment, null);
                composer.updateRememberedValue(launchBlock);
            }
            RememberHelpers.rememberScoped((Function2) launchBlock, composer, unit);
            // The first-launch flag is read from the fragment's first delegated property on every
            // pass.
            CitiesScreen.render((Boolean) fragment.isFirstLaunchDelegate.getValue(fragment, CitiesComposeFragment.delegatedProperties[0]), navigator, viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
