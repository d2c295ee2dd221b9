/*
 * Function1 whose branch is fixed by a constructor kind. Kind 0 turns a pair of member names into
 * annotations that mark a List member as deprecated at level HIDDEN. Every other kind opens an
 * informer fragment carrying a message inside the main activity.
 */
package unnamed;

import kotlin.Pair;

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class MultiCaseFunction implements Function1 {
    public final Object target;
    public final int kind;

    public MultiCaseFunction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ListMembersScope newInitialDescriptorForTopLevelClass = (ListMembersScope) obj;
                Pair pair = (Pair) object;
                String str = (String) pair.getFirst();
                String str2 = (String) pair.getSecond();
                // Example: the pair (a, b) yields a message naming 'a()' and pointing to the 'b()'
                // stdlib extension, replacement text b(), and level HIDDEN, created in the scope's
                // context module.
                List listOf = CollectionsKt.listOf(DeprecationAnnotationFactory.createDeprecatedAnnotation(newInitialDescriptorForTopLevelClass.context.module, StringConcat.concat("'", str, "()' member of List is redundant in Kotlin and might be removed soon. Please use '", str2, "()' stdlib extension instead"), str2 + "()", "HIDDEN"));
                return listOf.isEmpty() ? Annotations.Companion.EMPTY : new AnnotationList(listOf);
            default:
                String str3 = (String) object;
                EnterInformerBlockFragment enterInformerBlockFragment = new EnterInformerBlockFragment();
                Bundle bundle = new Bundle();
                // The message reaches the fragment only through the arg_message argument, which
                // must be set before the fragment is attached.
                bundle.putString("arg_message", str3);
                enterInformerBlockFragment.setArguments(bundle);
                FragmentManager fragmentManager = ((MainActivityCore) obj).getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replaces whatever occupies rootContainer without adding to the back stack;
                // commit schedules the change rather than applying it at once.
                transaction.replace(com.apegroup.mcdonaldsrussia.R.id.rootContainer, enterInformerBlockFragment, null);
                transaction.commit();
                return Unit.INSTANCE;
        }
    }
}
