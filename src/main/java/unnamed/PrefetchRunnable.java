/*
 * Queued by PagedList.loadAround, which passes nearStart as prependItems and nearEnd as
 * appendItems. run takes the storage's pages and reads the first item of the first page when
 * prependItems is set, or else, when appendItems is set, the last item of the page that
 * EciesKeyParser.getFromEnd(1, pages) returns.
 */
package unnamed;

import java.util.List;

public final class PrefetchRunnable implements Runnable {
    public final PagedList pagedList;
    public final boolean prependItems;
    public final boolean appendItems;

    public PrefetchRunnable(PagedList pagedList, boolean prependItems, boolean appendItems) {
        this.pagedList = pagedList;
        this.prependItems = prependItems;
        this.appendItems = appendItems;
    }

    @Override
    public final void run() {
        PagedList2 pagedList2 = pagedList.storage;
        if (prependItems) {
            ((List) pagedList2.pages.get(0)).get(0);
            // throw null raises a NullPointerException
            throw null;
        }
        if (appendItems) {
            List pageLast = (List) EciesKeyParser.getFromEnd(1, pagedList2.pages);
            pageLast.get(pageLast.size() - 1);
            throw null;
        }
    }
}
