package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class HostControllers {

    /**
     * Returns a HostController that is remembered across recompositions and saved state, keyed on
     * the given navigators. The current Context is taken from the composition locals. The factory
     * that creates the controller is rebuilt whenever the context instance changes or nothing has
     * been cached yet. After lookup, each navigator is added to the controller's navigator
     * collection.
     */
    public static final HostController rememberHostController(Navigator2[] navigator2Arr, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_3);
        // The array is copied to serve as the remember keys, so a different set of navigators
        // yields a different remembered controller.
        Object[] objectArr = Arrays.copyOf(navigator2Arr, navigator2Arr.length);
        ViewHolderAndStateFactory viewHolderAndStateFactory = new ViewHolderAndStateFactory(1);
        ActionHandler14 actionHandler14 = new ActionHandler14(context, 3);
        StateSaver saver = new StateSaver(viewHolderAndStateFactory, actionHandler14);
        boolean z10 = composer.changedInstance(context);

        Object cached = composer.rememberedValue();
        if (z10 || cached == Composer.Companion.getEmpty()) {
            cached = new HostControllerFactory(context, 1);
            composer.updateRememberedValue(cached);
        }

        HostController controller = (HostController) SaveableState.remember(objectArr, saver, (Function0) cached,
                composer, 0, 4);
        // This loop runs on every composition pass, not only when the controller is first created.
        for (Navigator2 navigator : navigator2Arr) {
            controller.impl.navigators.add(navigator);
        }

        return controller;
    }
}
