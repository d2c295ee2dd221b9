/*
 * Top-bar lambda for the scaffold. It reads a boolean state for the bar's loading flag and wraps
 * ProductDependentContent as a remembered block shown inside the bar. onNavigateBack becomes the
 * bar's navigation action.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;

import unnamed.AppBarComponent;
import unnamed.ComposableBlock;
import unnamed.ComposableBlocks;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaffoldContent implements Function2 {
    public final Function0 onNavigateBack;
    public final MutableState loadingState;
    public final Config.ProductType productType;
    public final PhoneConfirmState state;
    public final Function0 onCountryClick;

    public ScaffoldContent(Function0 onNavigateBack, MutableState loadingState, Config.ProductType productType, PhoneConfirmState state, Function0 onCountryClick) {
        this.onNavigateBack = onNavigateBack;
        this.loadingState = loadingState;
        this.productType = productType;
        this.state = state;
        this.onCountryClick = onCountryClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer $composer = (Composer) composerObject;
        // Low two bits equal to 2 mean no forced run and nothing changed; with skipping allowed,
        // the bar is left as it is.
        if ((((Number) changedObject).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Reading the state inside this lambda means a change of this state re-runs the bar,
            // and the value is unboxed to a boolean here.
            boolean isLoading = (Boolean) this.loadingState.getValue();
            // The inner block captures productType, the state and onCountryClick under a fixed
            // key.
            ComposableBlock content = ComposableBlocks.rememberBlock(-1361811648, new ProductDependentContent(this.productType, this.state, this.onCountryClick), $composer);
            AppBarComponent.TopBarWithIcon(null, null, this.onNavigateBack, null, content, 0L, 0L, isLoading, $composer, 196608, 215);
        }

        return Unit.INSTANCE;
    }
}
