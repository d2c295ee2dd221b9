package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.NavigatorInjector;
import ru.ralnotra.android.common.coupling.NavigatorProvider;

/**
 * Resolves the PhotoNavigator and renders PhotoScreen with a goBack callback.
 */
public final class NavigatorBackButton implements Function2 {
    public final String title;
    public final PhotoFragment fragment;

    public NavigatorBackButton(String string, PhotoFragment photoFragment) {
        this.title = string;
        this.fragment = photoFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // The second argument is false only when the low two bits of n equal 2. When o returns
        // false, E is called instead.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            PhotoFragment fragment = this.fragment;
            NavigatorInjector injector = fragment.navigatorInjector;
            Object navigator = injector.getNavigator();
            Object resolved;
            // Lookup order: the injector's stored navigator, then the parent fragment, then the
            // activity.
            if (navigator != null) {
                resolved = (PhotoNavigator) navigator;
            } else {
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
                    // If no provider is found, or the provider returns the wrong type, this
                    // reports the problem and returns null without rendering.
                    NavigatorErrors.reportMissingProvider(fragment, "Could not find NavigatorProvider for ");
                    return null;
                }
                resolved = provider.getNavigator(PhotoNavigator.class);
                if (!(resolved instanceof PhotoNavigator) && resolved != null) {
                    ClassCastErrors.report(Strings.concat(resolved.getClass().getCanonicalName(), " does not implement ",
                            PhotoNavigator.class.getCanonicalName()));
                    return null;
                }
                // Storing the result lets later compositions skip the provider lookup.
                injector.setNavigator(resolved);
            }
            PhotoNavigator photoNavigator = (PhotoNavigator) resolved;
            boolean changed = composer.changedInstance(photoNavigator);
            Object remembered = composer.rememberedValue();
            // A new goBack reference is stored only when the navigator changed or the slot holds
            // Composer.Companion.getEmpty(); otherwise the stored one is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                PhotoFragment$GoBackReference reference = new PhotoFragment$GoBackReference(0, photoNavigator, PhotoNavigator.class,
                        "goBack", "goBack()V", 0);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            Function0 function = (Function0) (KotlinFunction) remembered;
            PhotoScreen.render(this.title, function, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
