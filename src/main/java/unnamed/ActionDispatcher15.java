/*
 * Packs several unrelated one-argument callbacks into one Function1: kind picks the branch, and
 * target holds the object that branch casts and acts on. The branches rebuild a BoundData around a
 * new list, fill a product description, compare a remote version string with the installed app
 * version, push a URL into a form's view model, or wrap an ordering start in a success result. Any
 * throwable from a branch, checked ones included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;

public final class ActionDispatcher15 implements Function1 {
	public final int kind;
	public final Object target;

	/**
	 * Fixes kind at 2, the version-check branch. The parser argument is not stored, because that
	 * branch calls VersionParser statically.
	 */
	public ActionDispatcher15(Application app, VersionParser parser) {
		kind = 2;
		target = app;
	}

	@Override
	public final Object invoke(Object arg) {
		try {
			boolean newer = false;
			switch (kind) {
				// Copies the binding with the list as its new data and keeps its type, key and
				// enabled flag; getClass() only forces a NullPointerException for a null list.
				case 0: {
					BoundData binding = (BoundData) target;
					List items = (List) arg;
					BoundData.BindType type = binding.getBindType();
					String key = binding.getKey();
					Unit previous = (Unit) binding.getData();
					items.getClass();
					boolean enabled = binding.isEnabled();
					return new BoundData<>(type, key, items, enabled);
				}
				// Fills the description text with the resolved product name; the list argument is
				// only checked for null.
				case 1: {
					BindingFragment fragment = (BindingFragment) target;
					((List) arg).getClass();
					((DescriptionBinding) fragment.binding).textView.setText(fragment.resolveText(((ProductInfo) fragment.getItem()).name));
					return Unit.INSTANCE;
				}
				// Returns Boolean true only when the remote version is strictly greater. A null
				// string, a failed parse or equal versions give false. For example, parts [2,2]
				// against [2,1,3] become [2,2,0], and 2 > 1 at index 1 gives true.
				case 2: {
					Context context = (Application) target;
					String remoteVersion = (String) arg;
					String localVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
					Integer zero = 0;
					if (remoteVersion != null) {
						ArrayList remoteParts = VersionParser.parseVersion(remoteVersion);
						if (remoteParts != null && localVersion != null) {
							ArrayList localParts = VersionParser.parseVersion(localVersion);
							if (localParts != null) {
								// pad the shorter version with zeros so both have the same length
								if (remoteParts.size() < localParts.size()) {
									// Counting from size - 1 up to the other size - 1 appends
									// exactly the size difference in zeros, so [2,1] against three
									// parts gets one zero.
									int i = remoteParts.size() - 1;
									int end = localParts.size() - 1;
									for (; i < end; i++) {
										remoteParts.add(remoteParts.size(), zero);
									}
								}
								if (remoteParts.size() > localParts.size()) {
									int i = localParts.size() - 1;
									int end = remoteParts.size() - 1;
									for (; i < end; i++) {
										localParts.add(localParts.size(), zero);
									}
								}
								int size = localParts.size();
								// The first differing part decides; if every part matches, newer
								// stays false.
								for (int i = 0; i < size; i++) {
									if (((Number) remoteParts.get(i)).intValue() > ((Number) localParts.get(i)).intValue()) {
										newer = true;
										break;
									}
									if (((Number) remoteParts.get(i)).intValue() < ((Number) localParts.get(i)).intValue()) {
										break;
									}
								}
							}
						}
					}
					return newer;
				}
				case 3: {
					MonopolyFormFragment fragment = (MonopolyFormFragment) target;
					String url = (String) arg;
					url.getClass();
					fragment.getViewModel().updateState(url, false);
					return Unit.INSTANCE;
				}
				// Every kind above 3 ends up here.
				default: {
					SortedResultSource source = (SortedResultSource) target;
					boolean enabled = (Boolean) arg;
					return new Result.Success<>(new OrderingState.OrderingStart(source, enabled));
				}
			}
		} catch (Throwable thrown) {
			// getPackageInfo can throw the checked NameNotFoundException. rethrow never returns,
			// so this throw only tells the compiler that the path ends.
			throw rethrow(thrown);
		}
	}

	public ActionDispatcher15(Object obj, int kind) {
		this.kind = kind;
		target = obj;
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased, so no ClassCastException occurs and the
		// original throwable propagates unchanged.
		throw (T) thrown;
	}
}
