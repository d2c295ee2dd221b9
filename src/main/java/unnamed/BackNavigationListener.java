/*
 * Bridges the back event of a bottom slide view to the social-auth fragment, which tells its
 * navigator to go back one step.
 */
package unnamed;

import ru.ralnotra.android.feature.auth.social.AuthSocialFragment;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class BackNavigationListener implements BottomSlideView.BackListener {
    public final AuthSocialFragment host;

    public BackNavigationListener(AuthSocialFragment authSocialFragment) {
        // The fragment is held strongly for the listener's lifetime.
        this.host = authSocialFragment;
    }

    @Override
    public final void onBack() {
        PropertyRef<Object>[] delegatedProperties = AuthSocialFragment.$$delegatedProperties;
        this.host.getNavigator().goBack();
    }
}
