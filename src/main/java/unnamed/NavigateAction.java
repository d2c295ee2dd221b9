/*
 * A Function0 whose behaviour depends on which constructor ran. In mode 0 it builds a serial
 * descriptor named by tag around the given serializer. In mode 1 it opens the offers sections
 * screen at the category whose id equals tag. The navigation path reuses the offers fragment the
 * navigator finds; if there is none, it creates a new one and stores it in the navigator's
 * checkoutFragment.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
	public final int mode;
	public final String tag;
	public final Object target;

	public NavigateAction(MainNavigator5 navigator, String tag) {
		this.mode = 1;
		this.target = navigator;
		this.tag = tag;
	}

	public NavigateAction(String str, ObjectSerializer objectSerializer) {
		mode = 0;
		this.tag = str;
		this.target = objectSerializer;
	}

	@Override
	public final Object invoke() {
		int mode = this.mode;
		String str = this.tag;
		Object obj = this.target;
		switch (mode) {
			case 0:
				ObjectSerializer objectSerializer = (ObjectSerializer) obj;
				return SerialDescriptors.buildSerialDescriptor(str, ScreenState.Failure2.INSTANCE, new Range[0], new ResultMapper9(objectSerializer, 3));
			default:
				MainNavigator5 mainNavigator5 = (MainNavigator5) obj;
				// fragmentD is read before any change, so the check at the end sees the screen
				// that was showing when invoke began.
				Fragment fragmentD = mainNavigator5.fragmentManager.D(com.apegroup.mcdonaldsrussia.R.id.mainContainer);
				OffersSectionsFragment offersSectionsFragment = mainNavigator5.findOrderFragment();
				if (offersSectionsFragment != null) {
					SectionsAdapter sectionsAdapter = offersSectionsFragment.sectionsAdapter;
					if (sectionsAdapter == null) {
						// An uninitialized adapter throws here rather than letting the code
						// continue without a list.
						Intrinsics.throwUninitializedPropertyAccessException("sectionsAdapter");
						throw null;
					}
					List menuItems = sectionsAdapter.listDiffer.currentList;
					menuItems.getClass();
					ArrayList arrayList = new ArrayList();
					// Keeps only CategoryItem entries, then takes the first whose id equals tag.
					// With no match or an empty list, categoryItem stays null.
					for (Object obj2 : menuItems) {
						if (obj2 instanceof CategoryItem) {
							arrayList.add(obj2);
						}
					}
					Iterator it = arrayList.iterator();
					Object next = null;
					while (true) {
						if (!it.hasNext()) {
							break;
						}
						Object next2 = it.next();
						if (Intrinsics.areEqual(((CategoryItem) next2).id, str)) {
							next = next2;
							break;
						}
					}
					CategoryItem categoryItem = (CategoryItem) next;
					// For an unknown category it clears the restaurant id and promo, stores tag as
					// the category id and clears the selected section.
					if (categoryItem == null) {
						KProperty<Object>[] reflectPropertyArr = OffersSectionsFragment.properties;
						offersSectionsFragment.restaurantIdProperty.setValue(offersSectionsFragment, reflectPropertyArr[1], null);
						offersSectionsFragment.setPromo(null);
						offersSectionsFragment.categoryIdProperty.setValue(offersSectionsFragment, reflectPropertyArr[3], str);
						offersSectionsFragment.getViewModel().setSelectedSection(null);
					} else {
						offersSectionsFragment.getViewModel().selectCategory(categoryItem);
					}
				} else {
					// A new fragment is created with tag among its arguments and kept on the
					// navigator for later lookups.
					offersSectionsFragment = OffersSectionsFragment.Factory.newInstance(OffersSectionsFragment.Companion, null, null, str, 11);
					mainNavigator5.checkoutFragment = offersSectionsFragment;
				}
				// The current fragment is pushed to the back stack and the offers fragment is
				// shown only when the offers screen is not already showing. Otherwise the update
				// above is enough.
				if (!(fragmentD instanceof OffersSectionsFragment)) {
					mainNavigator5.backStack.push(fragmentD);
					mainNavigator5.showFragment(offersSectionsFragment);
				}
				return Unit.INSTANCE;
		}
	}
}
