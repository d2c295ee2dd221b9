/*
 * Activity that hosts the ESIA screen in Compose and forwards lifecycle and deeplink events to an
 * MviViewModel as actions. onCreate sets the themed content and restores the initialized flag. The
 * first onResume dispatches ResumeEffect and sets that flag, and later resumes post
 * CheckDeeplinkRunnable. onNewIntent dispatches DeeplinkReceived or NoDataEffect depending on the
 * intent's data. The flag is saved under "isInitialized", so a recreated activity does not
 * dispatch ResumeEffect again.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelLazy;

import unnamed.LazyInstance;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeViewSetup;
import unnamed.FactoryProducer;
import unnamed.MviViewModel;
import unnamed.Reflection;
import unnamed.SwitchedFunction0;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.appcompat.app.AppCompatActivity;

public final class EsiaActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * False until the first onResume, then restored from saved state so it survives recreation.
     */
    public boolean initialized;
    public final Lazy implLazy$delegate;
    public final ViewModelLazy viewModel$delegate;
    public final Lazy configLazy$delegate;

    public EsiaActivity() {
        EsiaImplFactory esiaImplFactory = new EsiaImplFactory();
        this.implLazy$delegate = LazyKt.lazy(esiaImplFactory);
        FactoryProducer factoryProducer = new FactoryProducer(this, 1);
        // The view model is scoped to this activity's ViewModelStore and is created only when its
        // value is first read.
        this.viewModel$delegate = new ViewModelLazy(Reflection.a.b(MviViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
        this.configLazy$delegate = LazyKt.lazy(new SwitchedFunction0(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeViewSetup.setComposeContent(this, new ComposableLambdaImpl(-2074391881, true, new ThemedContent(this)));
        // With no saved bundle the flag starts false, so the next onResume counts as the first.
        this.initialized = bundle != null ? bundle.getBoolean("isInitialized") : false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            MviViewModel mviViewModel = (MviViewModel) ((LazyInstance) this.viewModel$delegate).getValue();
            mviViewModel.actions.dispatch(new DeeplinkReceived(data));
        } else {
            MviViewModel mviViewModel2 = (MviViewModel) ((LazyInstance) this.viewModel$delegate).getValue();
            mviViewModel2.actions.dispatch(NoDataEffect.INSTANCE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A restored activity with the flag already true skips ResumeEffect and only schedules the
        // 400 ms check.
        if (this.initialized) {
            // On later resumes, report a missing deeplink after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new CheckDeeplinkRunnable(this), 400L);
        } else {
            MviViewModel mviViewModel = (MviViewModel) ((LazyInstance) this.viewModel$delegate).getValue();
            mviViewModel.actions.dispatch(ResumeEffect.INSTANCE);
            this.initialized = true;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("isInitialized", this.initialized);
    }
}
