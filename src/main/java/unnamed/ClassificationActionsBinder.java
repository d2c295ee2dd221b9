/*
 * Fills a text field's context menu when invoked with a menu scope and a Context. It reads the
 * handler's current text and selection and maps the selection through the offset translator. If
 * the classifier provider is a TextClassifierHelper with a pending classification for that same
 * text and selection, items for the classification's actions are placed around the default items.
 * Otherwise only the default items are added, followed by standard text items whenever both text
 * and selection exist.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import android.app.RemoteAction;
import android.content.Context;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class ClassificationActionsBinder implements Function2 {
    public final OnBackRequestHandler state;
    public final CoroutineScope actionsListener;

    public ClassificationActionsBinder(OnBackRequestHandler onBackRequestHandler, CoroutineScope actionsListener) {
        this.state = onBackRequestHandler;
        this.actionsListener = actionsListener;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ContextMenuScope scope = (ContextMenuScope) object;
        Context context = (Context) object2;
        OnBackRequestHandler state = this.state;
        // Editable flag read from the observable state; it is handed to the standard text items
        // added at the end.
        boolean bl = (Boolean) ((ObservableState) state.editableState).getValue();
        AnnotatedString text = state.getText();
        TextClassification classification = null;
        String selectedText;
        if (text != null) {
            selectedText = text.text;
        } else {
            selectedText = null;
        }
        PackedTextRange selection = state.selection;
        PackedTextRange range;
        if (selection != null) {
            long l2 = selection.packedValue;
            OffsetTranslator translator = state.offsetTranslator;
            // The packed range holds start in the high 32 bits and end in the low 32 bits; each
            // half is translated on its own and packed again, so packed (3 << 32) | 7 becomes the
            // pair of translated 3 and translated 7.
            long mapped = TextRangeUtils.pack(translator.translate((int) (l2 >> 32)), translator.translate((int) (l2 & 0xffffffffL)));
            range = new PackedTextRange(mapped);
        } else {
            range = null;
        }
        ClassifierProvider classifierProvider = state.classifierProvider;
        int i = 0;
        // Builder for the default menu items; every branch below invokes it exactly once.
        MenuItemsAction defaultItems = new MenuItemsAction(state, this.actionsListener, context, 0);
        ClassifierKey classifierKey = ClassifierDefaults.key;
        if (selectedText != null && range != null && classifierProvider != null && classifierProvider instanceof TextClassifierHelper) {
            TextClassifierHelper helper = (TextClassifierHelper) classifierProvider;
            long packedRange = range.packedValue;
            Object lock = helper.lock;
            ClassificationFlag pending = helper.pendingFlag;
            // The flag is set to null after the lookup whether or not the stored result matched,
            // so a stored classification is considered for one menu build only.
            if (pending.isSet()) {
                // Reuse the last classification only if it was made for the same text and selection
                ClassificationResult result = (ClassificationResult) ((ObservableState) helper.detectedClassification).getValue();
                classification = result != null && PackedTextRange.areEqual(packedRange, result.selection) && Intrinsics.areEqual(selectedText, result.text) ? result.classification : null;
                pending.setValue(null);
            }
            if (classification == null) {
                defaultItems.invoke(scope);
            } else {
                // With actions, only the first one (index 0) goes before the default items; with
                // none, a legacy item is added only when the classification has an icon or label
                // and also an intent or click listener.
                if (!classification.getActions().isEmpty()) {
                    RemoteActionMenuItem item = new RemoteActionMenuItem(lock, classification, 0);
                    scope.items.add(item);
                } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                        && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                    // -1 marks the legacy single action of the classification
                    RemoteActionMenuItem item = new RemoteActionMenuItem(lock, classification, -1);
                    scope.items.add(item);
                }
                defaultItems.invoke(scope);
                List<RemoteAction> actions = classification.getActions();
                int size = actions.size();
                for (; i < size; i++) {
                    RemoteAction action = actions.get(i);
                    // Index 0 was already added above, so only the rest follow the default items;
                    // with three actions, indices 1 and 2 are added here.
                    if (i > 0) {
                        RemoteActionMenuItem item = new RemoteActionMenuItem(lock, classification, i);
                        scope.items.add(item);
                    }
                }
            }
            TextMenuItems.addDefaults(scope, context, bl, selectedText, range.packedValue);
        } else {
            defaultItems.invoke(scope);
            if (selectedText != null && range != null) {
                TextMenuItems.addDefaults(scope, context, bl, selectedText, range.packedValue);
            }
        }
        return Unit.INSTANCE;
    }
}
