/*
 * ViewModel subclass with no state or members of its own.
 */
package unnamed

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
