/*
 * On success of a task yielding LivenessResultData, logs the photos whose live code appears in the
 * held list. Matching photos keep their original order, and each becomes a code:value string. That
 * list and the whole held list go to PlatformLogger2 at level 0.
 */
package unnamed;

import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListSuccessListener implements OnSuccessListener {
    public final List items;

    public ListSuccessListener(List list) {
        this.items = list;
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        LivenessResultData control = (LivenessResultData) obj;
        List dataItems = this.items;
        List list = dataItems;
        List<LivePhoto> photos = control.getPhotos();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : photos) {
            // Membership uses List.contains, so codes match by equals; photos whose code is not
            // listed are dropped.
            if (list.contains(((LivePhoto) obj2).getLiveCode())) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            LivePhoto control2 = (LivePhoto) next;
            // For a held list [A] and photos with codes A and B, only A survives, giving [A:v],
            // where v is that photo's liveness value.
            arrayList2.add(control2.getLiveCode() + ':' + control2.getLiveness().getValue());
        }
        StringBuilder sb = new StringBuilder();
        sb.append("liveResults = ").append(arrayList2).append(" and list = ").append(list);
        PlatformLogger2.log(0, sb.toString());
    }
}
