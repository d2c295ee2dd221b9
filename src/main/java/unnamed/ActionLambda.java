/*
 * Runs one of three two-argument callbacks, chosen by kind. Each branch casts the stored payload
 * to what that branch needs. Kind 0 is Compose content: it emits a padded, rounded card with the
 * repeat-failed message and a repeat button, and hands that button the payload Function0. Kind 1
 * takes a String key and a Bundle, and sends k1.a to the view model held in the h0 screen only
 * when the stored tokenize result is n.CANCEL. Any other kind passes an Amount and a flag to the
 * router of the j fragment as a new i screen.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apegroup.mcdonaldsrussia.R;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;
import ru.evtatia.sdk.kassa.payments.tokenize.ui.j;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public ActionLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Function0 function0 = (Function0) payload;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // The body runs only when the composer reports that these change flags require
                // execution. Otherwise skipToGroupEnd keeps the output emitted earlier.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier listModifier = androidx.compose.foundation.layout.h.a_6;
                    // Builds the card modifier: the shared layout modifier goes through a graphics
                    // layer with a corner_20 rounded shape, then into a.b with the bg_primary
                    // color and a rectangle shape.
                    Modifier cardModifier = androidx.compose.foundation.a.b(ModifierGraphicsKt.applyGraphicsLayer(listModifier, CornerShapes.roundedCornerShape(DimenResources.dimenToDp(composer, R.dimen.corner_20))), ColorResources.resolveColor(composer, R.color.bg_primary), Shapes3.rectangleShape);
                    Modifier padding = androidx.compose.foundation.layout.f.d(cardModifier, DimenResources.dimenToDp(composer, R.dimen.offset_16));
                    float spacing = DimenResources.dimenToDp(composer, R.dimen.offset_12);

                    // Children are placed offset_12 apart and aligned to the start. The policy
                    // comes from rememberStyle, so it is reused across recompositions.
                    ListMeasurePolicy listMeasurePolicy = ComposeStyleCache.rememberStyle(new Arrangements.Spaced(spacing, true, new OffsetOrCompositionFunction(0)), Alignment2.Companion.start, composer, 0);

                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());

                    CompositionLocals compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier finalModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);

                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ApplierErrors.throwInvalidApplier();
                        throw null;
                    }
                    // While inserting, a new UI node is built from the constructor; during
                    // recomposition the existing node is reused. startReusableNode must be paired
                    // with the endNode call below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    // The measure policy, composition locals, key hash and modifier are all
                    // written to the node before any child content is emitted into it.
                    ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, listMeasurePolicy);
                    ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed only on insertion or when the remembered value
                    // differs, so an unchanged key causes no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        ComposeKeyHelper.updateKey(compositeKey, composer, compositeKey, setCompositeKeyHash);
                    }

                    ComposeNodeHelper.set(ComposeUiNode.Companion.getSetModifier(), composer, finalModifier);

                    String title = StringResources.getString(composer, R.string.feature_ordering_history_repeat_failed);
                    TextStyleSet textStyle = TastyGothicTextStyles.bodyLarge(composer);
                    long textColor = ColorResources.resolveColor(composer, R.color.text_primary);
                    // Shows the repeat-failed string in the bodyLarge style and the text_primary
                    // color, using the same shared modifier as the card.
                    ButtonsKt2.Button(title, listModifier, textColor, 0L, 0L, null, new IntItem(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                    String buttonTitle = StringResources.getString(composer, R.string.feature_ordering_history_repeat_ok);
                    // The repeat_ok title and the captured function0 go to the repeat button
                    // helper.
                    RepeatOrderScreens.showRepeatButton(buttonTitle, true, false, false, function0, composer, 48, 12);
                    // Closes the node opened by startReusableNode; everything emitted in between
                    // becomes its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ru.evtatia.sdk.kassa.payments.contract.h0 screen = (ru.evtatia.sdk.kassa.payments.contract.h0) payload;
                String key = (String) arg1;
                Bundle result = (Bundle) arg2;
                // Each getClass call is a null check. A null key, a null bundle, or a bundle
                // without the tokenize extra throws NullPointerException here.
                key.getClass();
                result.getClass();
                Serializable value = result.getSerializable("ru.evtatia.sdk.kassa.payments.impl.paymentAuth.TOKENIZE_RESULT_EXTRA");
                value.getClass();
                // Only the CANCEL constant of n leads to an action. Any other value is ignored,
                // and the branch just returns Unit.
                if ((ru.evtatia.sdk.kassa.payments.navigation.n) value
                        == ru.evtatia.sdk.kassa.payments.navigation.n.CANCEL) {
                    ((MviViewModel) screen.e.getValue()).sendAction(ru.evtatia.sdk.kassa.payments.contract.k1.a);
                }
                return Unit.INSTANCE;
            }
            default: {
                j fragment = (j) payload;
                Amount amount = (Amount) arg1;
                boolean booleanValue = ((Boolean) arg2).booleanValue();
                amount.getClass();
                ru.evtatia.sdk.kassa.payments.navigation.c router = fragment.b;
                // Field b of j must be set before this runs. Otherwise an uninitialized-property
                // exception naming router is thrown, and no screen is created.
                if (router == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
                // The amount and the boolean flag are packed into a new i screen, which is handed
                // to the router's b method.
                ru.evtatia.sdk.kassa.payments.navigation.i screen = new ru.evtatia.sdk.kassa.payments.navigation.i(amount,
                        booleanValue);
                ((ru.evtatia.sdk.kassa.payments.navigation.a) router).b(screen);
                return Unit.INSTANCE;
            }
        }
    }

}
