package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * One listener for three fragments; variants 0 and 1 need their matching fragment type, and any
 * other value is treated as a SpayDivaricationFragment.
 */
public final class FragmentClickListener14 implements View.OnClickListener {
    // selects which fragment action this listener performs
    public final int variant;
    public final Fragment fragment;
    // set once the location permissions have been requested from this listener
    private boolean permissionRequested;

    public FragmentClickListener14(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                CatalogGeoFragment catalogGeoFragment = (CatalogGeoFragment) fragment;
                PermissionChecker permissionChecker = catalogGeoFragment.getViewModel().permissionChecker;
                // When not granted, either requests or shows the denial screen; otherwise the
                // settings screen appears only when canRequest() is false, and nothing happens
                // when it is true.
                if (!permissionChecker.isGranted(false)) {
                    String[] strArr = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                    int length = 2;
                    int i2 = 0;
                    while (true) {
                        if (i2 < length) {
                            // After a request, the first permission without a rationale stops
                            // the loop and shows the denied-permission screen instead of
                            // requesting; before any request none has a rationale yet.
                            if (this.permissionRequested && !catalogGeoFragment.shouldShowRequestPermissionRationale(strArr[i2])) {
                                catalogGeoFragment.pendingProceed = true;
                                catalogGeoFragment.resolveNavigator().showDeniedPermission();
                                break;
                            }
                            i2++;
                        } else {
                            // first request, or a rationale can be shown for every permission,
                            // so request them
                            this.permissionRequested = true;
                            catalogGeoFragment.permissionLauncher.launch(strArr, null);
                            break;
                        }
                    }
                } else if (!permissionChecker.canRequest()) {
                    catalogGeoFragment.pendingAwardAdded = true;
                    catalogGeoFragment.resolveNavigator().showSettingsRequired();
                    return;
                } else {
                    return;
                }
                break;
            case 1:
                InAppNotificationDialog inAppNotificationDialog = (InAppNotificationDialog) fragment;
                inAppNotificationDialog.dismiss();
                return;
            default:
                SpayDivaricationFragment spayDivaricationFragment = (SpayDivaricationFragment) fragment;
                ((DivaricationViewModel) spayDivaricationFragment.getViewModel()).handleEvent(ProceedClickEvent.INSTANCE);
                return;
        }
    }
}
