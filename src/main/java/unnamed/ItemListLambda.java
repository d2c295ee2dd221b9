/*
 * Adds one item to an ItemSection for each element of the stored list. Keys come from an
 * ItemKeyLambda; content comes from an ItemContentLambda that also receives the context, the
 * selected list and the action callback. The content is wrapped in a ComposableLambda before
 * ItemSection.addItems is called with the list's size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import java.util.Collection;
import java.util.List;

public final class ItemListLambda implements Function1 {
    public final List items;
    public final Context context;
    public final List selected;
    public final Function1 onAction;

    public ItemListLambda(List list, Context context, List list2, Function1 function1) {
        this.items = list;
        this.context = context;
        this.selected = list2;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemSection section = (ItemSection) obj;
        section.getClass();
        List list = this.items;
        // The size is read once, when the section is built, so an empty list adds no items.
        int size = ((Collection) list).size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(list, 0);
        ItemContentLambda contentLambda = new ItemContentLambda(list, this.context, this.selected, this.onAction);
        ItemSection.addItems(section, size, keyLambda, new ComposableLambda(769231078, true, contentLambda), 4);
        return Unit.INSTANCE;
    }
}
