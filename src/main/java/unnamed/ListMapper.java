/*
 * Turns a list of sticker codes into display items. An empty input gives an empty list; otherwise
 * the result is a StreetCodeListItem followed by one StickerCodeItem per code, holding its status
 * as an int and its code passed through TextFunctions.take with 8.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListMapper implements Function1 {
    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        MutableListBuilder d = ListBuilders.newBuilder();
        if (!it.isEmpty()) {
            d.add(new StreetCodeListItem());
            for (StickerCode stickerCode : (List<StickerCode>) it) {
                String id = stickerCode.id;
                String label = stickerCode.label;
                int status = stickerCode.status.toInt();
                String code = TextFunctions.take(8, stickerCode.code);
                d.add(new StickerCodeItem(status, id, label, code));
            }
        }
        return ListBuilders.build(d);
    }
}
