/*
 * Delayed check, posted from EsiaActivity.onResume on every resume after the first, that
 * dispatches NoDataEffect to the activity's view model when the activity's current intent is null
 * or has no data URI; when a URI is present it does nothing.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import android.content.Intent;

import unnamed.LazyInstance;
import unnamed.MviViewModel;

public final class CheckDeeplinkRunnable implements Runnable {
    public final EsiaActivity $this_with;

    public CheckDeeplinkRunnable(EsiaActivity esiaActivity) {
        this.$this_with = esiaActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EsiaActivity esiaActivity = this.$this_with;
        Intent intent = esiaActivity.getIntent();
        if ((intent != null ? intent.getData() : null) == null) {
            MviViewModel mviViewModel = (MviViewModel) ((LazyInstance) esiaActivity.viewModel$delegate).getValue();
            mviViewModel.actions.dispatch(NoDataEffect.INSTANCE);
        }
    }
}
