/*
 * Hosts the two-factor navigation graph as a restartable composable that starts on
 * Route.EntryPoint. Content first folds per-parameter change bits from $changed and composer
 * comparisons into $dirty. It then either skips the whole group, or remembers a ContextBase, an
 * item list, three transition lambdas and a TwoFaNavigationContent graph builder and passes them
 * to NavigationHost.create. The builder captures every handler and callback, so it is rebuilt
 * whenever any of them reads as changed. After the group ends, an EntryPointRecompose carrying the
 * same arguments is registered so this call can be rerun.
 */
package ru.evtatia.sdk.two_fa;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointRouter;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmActionHandler;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.ContextBase;
import unnamed.ContextBaseFactory;
import unnamed.EnterTransitionLambda;
import unnamed.EntryPointRecompose;
import unnamed.ExitTransitionLambda;
import unnamed.NavigationHost;
import unnamed.Navigator2;
import unnamed.PopEnterTransitionLambda;
import unnamed.TwoFaNavigationContent;
import unnamed.ViewInflaterUtils;

public abstract class EntryPointScreen {
    public static final void Content(@NotNull EntryPointRouter entryPointRouter,
                               @NotNull final SmsConfirmActionHandler smsConfirmActionHandler,
                               @NotNull final PhoneCallActionsImpl phoneCallActions,
                               EmailConfirmInteractor emailConfirmInteractor,
                               final Config config,
                               @NotNull final ErrorMessageResolver errorMessageResolver,
                               @Nullable final AnalyticsLogger analyticsLogger,
                               @NotNull final Function0 onFinish,
                               @NotNull final Function0 onCancel,
                               @Nullable Composer composer,
                               final int $changed
    ) {
        // $dirty starts from the caller's flags, and each block below adds a changed or same bit
        // for a parameter whose slot the caller left at 0.
        int $dirty = $changed;
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(133270160);

        // Each parameter has a three-bit slot. For entryPointRouter, bits 1-2 (mask 6) hold 4 for
        // changed or 2 for same, and bit 3 (8) selects changedInstance over changed. The later
        // slots shift by three: 48/64 for smsConfirmActionHandler, 384/512 for phoneCallActions,
        // and so on.
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer.changed(entryPointRouter) : $composer.changedInstance(entryPointRouter)) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(smsConfirmActionHandler) : $composer.changedInstance(smsConfirmActionHandler)) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= (($changed & 512) == 0 ? $composer.changed(phoneCallActions) : $composer.changedInstance(phoneCallActions)) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? $composer.changed(emailConfirmInteractor) : $composer.changedInstance(emailConfirmInteractor)) ? 2048 : 1024;
        }

        if (($changed & 24576) == 0) {
            $dirty |= (($changed & 32768) == 0 ? $composer.changed(config) : $composer.changedInstance(config)) ? 16384 : 8192;
        }

        if (($changed & 196608) == 0) {
            // errorMessageResolver, onFinish and onCancel are compared by identity directly, with
            // no comparison-mode bit consulted.
            $dirty |= $composer.changedInstance(errorMessageResolver) ? 131072 : 65536;
        }

        if (($changed & 1572864) == 0) {
            $dirty |= (($changed & 2097152) == 0 ? $composer.changed(analyticsLogger) : $composer.changedInstance(analyticsLogger)) ? 1048576 : 524288;
        }

        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onFinish) ? 8388608 : 4194304;
        }

        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 67108864 : 33554432;
        }

        // 38347922 is the sum of the nine same bits
        // (2+16+128+1024+8192+65536+524288+4194304+33554432). Masking with 38347923 also keeps bit
        // 0. The body is therefore skipped only when every parameter reads as same, bit 0 is clear
        // and the composer allows skipping.
        if (($dirty & 38347923) != 38347922 || !$composer.getSkipping()) {
            ContextBase contextBase = ContextBaseFactory.remember(new Navigator2[0], $composer);
            $composer.startReplaceGroup(-2034327363);
            Object rememberedItems = $composer.rememberedValue();
            // Created once at this position and kept across recompositions, since no input is
            // checked. Its identity is one of the graph builder's keys.
            if (rememberedItems == Composer.Companion.getEmpty()) {
                rememberedItems = new ArrayList<>();
                $composer.updateRememberedValue(rememberedItems);
            }

            List items = (List) rememberedItems;
            $composer.endReplaceGroup();
            Route.EntryPoint startDestination = Route.EntryPoint.INSTANCE;
            $composer.startReplaceGroup(-2034303956);
            Object rememberedEnter = $composer.rememberedValue();
            // The three transition lambdas are likewise created once and never replaced, so
            // NavigationHost always receives the same instances.
            if (rememberedEnter == Composer.Companion.getEmpty()) {
                rememberedEnter = new EnterTransitionLambda();
                $composer.updateRememberedValue(rememberedEnter);
            }

            Function1 enterTransition = (Function1) rememberedEnter;
            Object rememberedPopEnter = ViewInflaterUtils.rememberValue(-2034302159, $composer, false);
            if (rememberedPopEnter == Composer.Companion.getEmpty()) {
                rememberedPopEnter = new PopEnterTransitionLambda(3);
                $composer.updateRememberedValue(rememberedPopEnter);
            }

            Function1 popEnterTransition = (Function1) rememberedPopEnter;
            Object rememberedExit = ViewInflaterUtils.rememberValue(-2034295119, $composer, false);
            if (rememberedExit == Composer.Companion.getEmpty()) {
                rememberedExit = new ExitTransitionLambda(3);
                $composer.updateRememberedValue(rememberedExit);
            }

            Function1 exitTransition = (Function1) rememberedExit;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-2034285181);
            // For config, bits 13-15 (57344) equal 16384 when changed; if bit 15 (32768) is set,
            // changedInstance is asked instead. entryPointRouter works the same way with 14, 4 and
            // 8. The plain | makes the errorMessageResolver, items and contextBase comparisons run
            // on every pass.
            boolean inputsChanged = ((57344 & $dirty) == 16384 || (($dirty & 32768) != 0 && $composer.changedInstance(config))) | (($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.changedInstance(entryPointRouter)))
                    | $composer.changedInstance(errorMessageResolver)
                    | $composer.changedInstance(items)
                    | $composer.changedInstance(contextBase);
            // Bits 22-24 (29360128) are onFinish's slot, and bits 25-27 (234881024) are
            // onCancel's. For example, onFinish marked changed leaves 8388608 there, so
            // finishChanged is true and the builder is recreated.
            boolean finishChanged = (29360128 & $dirty) == 8388608;
            inputsChanged = inputsChanged | finishChanged | ((234881024 & $dirty) == 67108864)
                    | (($dirty & 112) == 32 || (($dirty & 64) != 0 && $composer.changedInstance(smsConfirmActionHandler)))
                    | ((3670016 & $dirty) == 1048576 || (($dirty & 2097152) != 0 && $composer.changedInstance(analyticsLogger)))
                    | ((7168 & $dirty) == 2048 || (($dirty & 4096) != 0 && $composer.changedInstance(emailConfirmInteractor)))
                    | ((896 & $dirty) == 256 || (($dirty & 512) != 0 && $composer.changedInstance(phoneCallActions)));
            Object rememberedBuilder = $composer.rememberedValue();

            // When any input differs or the slot is empty, a new builder holding all eleven values
            // is stored. Otherwise the stored builder, with its earlier references, is reused.
            if (inputsChanged || rememberedBuilder == Composer.Companion.getEmpty()) {
                rememberedBuilder = new TwoFaNavigationContent(config,entryPointRouter, errorMessageResolver,items,contextBase,onFinish,onCancel,smsConfirmActionHandler,analyticsLogger,emailConfirmInteractor,phoneCallActions);
                $composer.updateRememberedValue(rememberedBuilder);
            }

            Function1 buildGraphAction = (Function1) rememberedBuilder;
            $composer.endReplaceGroup();
            NavigationHost.create(contextBase, startDestination, null, null, null, enterTransition, popEnterTransition, exitTransition, null, buildGraphAction, $composer, 114819120, 1596);
        } else {
            // A skipped pass keeps the previously emitted content and runs none of the remember
            // steps above.
            $composer.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // endRestartGroup yields null when the group has no recompose scope, in which case
            // nothing is registered. The lambda receives the caller's original $changed, not
            // $dirty.
            scopeUpdate.updateScope(new EntryPointRecompose(entryPointRouter, smsConfirmActionHandler, phoneCallActions, emailConfirmInteractor, config, errorMessageResolver, analyticsLogger, onFinish, onCancel, $changed));
        }
    }
}
