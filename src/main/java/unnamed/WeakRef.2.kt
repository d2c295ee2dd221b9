/*
 * A WeakReference subclass adding no behaviour; the referent may be null.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakRef<T>(referent: T?) : WeakReference<T>(referent)
