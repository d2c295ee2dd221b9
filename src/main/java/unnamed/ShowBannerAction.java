/*
 * A navigation action that brings the start screen forward and opens a banner on it. If the start
 * fragment already fills the main container, it is reused in place. Otherwise a cached, tagged or
 * newly created start fragment is shown through the host. A banner that cannot be opened yet is
 * stored as pendingBannerId on the view model.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public final class ShowBannerAction implements Function0 {
	public ShowBannerAction(MainNavigator5 host, String bannerId, boolean popBackStack) {
		super();
		this.host = host;
		this.popBackStack = popBackStack;
		this.bannerId = bannerId;
	}

	@Override
	public final Object invoke() {
		MainNavigator5 host = this.host;
		FragmentManager fragmentManager = host.fragmentManager;
		Fragment current = fragmentManager.findFragmentById(com.apegroup.mcdonaldsrussia.R.id.mainContainer);
		boolean isStartShown = current instanceof StartFragment;

		String bannerId = this.bannerId;
		StartFragment startFragment;
		StartViewModel viewModel;
		if (isStartShown) {
			// The n0(0) call on the list runs only when the start screen is already visible and
			// popBackStack is set.
			if (this.popBackStack) {
				StartBinding binding = ((StartFragment) current).getBinding();
				if (binding != null) {
					binding.recyclerView.n0(0);
				}
			}

			// In this branch the refresh fires only when a banner id is given; with null, nothing
			// further happens.
			if (bannerId != null) {
				startFragment = (StartFragment) current;
				startFragment.getViewModel().refreshSignal.trigger.setValue(Unit.INSTANCE);
				viewModel = startFragment.getViewModel();
				boolean opened = viewModel.openBanner(bannerId);
				if (!opened) {
					viewModel.pendingBannerId = bannerId;
				}
			}
		} else {
			// The cached fragment is looked up by its canonical-name tag only while the cache is
			// empty; if no fragment is found, the cache stays null.
			if (host.menuFragment == null) {
				Fragment tagged = fragmentManager.findFragmentByTag(StartFragment.class.getCanonicalName());
				StartFragment found = null;
				if (tagged instanceof StartFragment) {
					found = (StartFragment) tagged;
				}

				host.menuFragment = found;
			}

			startFragment = host.menuFragment;
			if (startFragment != null) {
				// An existing cached fragment always refreshes, even when there is no banner id.
				startFragment.getViewModel().refreshSignal.trigger.setValue(Unit.INSTANCE);
				if (bannerId != null) {
					viewModel = startFragment.getViewModel();
					boolean opened = viewModel.openBanner(bannerId);
					if (!opened) {
						viewModel.pendingBannerId = bannerId;
					}
				}
			} else {
				// A new fragment receives the banner id, possibly null, as its "bannerId" argument
				// rather than through openBanner, and it is cached before being shown.
				StartFragment.factory.getClass();
				startFragment = new StartFragment();
				Bundle arguments = new Bundle();
				arguments.putString("bannerId", bannerId);
				startFragment.setArguments(arguments);
				host.menuFragment = startFragment;
			}

			host.showFragment(startFragment);
		}

		return Unit.INSTANCE;
	}

	public final MainNavigator5 host;
	public final boolean popBackStack;
	public final String bannerId;
}
