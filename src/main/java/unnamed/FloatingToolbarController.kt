package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.channels.Channel

/**
 * Shows the platform's floating text action menu for a view.
 *
 * @param view The target view for the platform's floating text action menu.
 * @param actionModeTransform transforms the created [ActionModeHandler].
 * @param selectionProvider A function returning the layout coordinates used for the menu.
 */
internal class FloatingToolbarController(
    private val view: View,
    private val actionModeTransform: (ActionModeHandler) -> ActionModeHandler,
    private val selectionProvider: () -> LayoutCoordinates?
) : SuspendAction {

    /** Used to display a floating toolbar for the selection. */
    var actionMode: ActionMode? = null

    /** The toolbar session that is currently active, if any. */
    var session: ToolbarSession? = null

    /** Makes sure that only one toolbar request runs at a time. */
    val mutex = ToolbarMutex()

    val stateObserver = SnapshotObserver(SnapshotObserverCallback(this, 0))

    val callback = ControllerCallback(this, 0)

    val listener = ControllerListener(this, 0)

    /**
     * Every request runs through [mutex], so a new session waits until the one holding the toolbar
     * finishes.
     */
    override suspend fun run(scope: ScopeHolder) {
        mutex.runExclusive(ToolbarSessionTask(this, scope, null))
    }

    /**
     * The channel has no buffer, so trySend delivers only if a receiver is already waiting;
     * otherwise the signal is dropped without suspending.
     */
    class SignalChannelCloser : ToolbarCloser {
        val channel = Channel<Unit>()

        override fun close() {
            channel.trySend(Unit)
        }
    }

    /**
     * Rebuilds the menu from the current content on both create and prepare, so the menu follows
     * content changes.
     */
    class ActionModeMenuCallback(
        // used to coordinate the platform menu
        val closer: SignalChannelCloser,
        // a reference to the current content
        val contentProvider: () -> ThemeHolder?,
        // a reference to the current content rect
        val boundsProvider: () -> FloatRect?,
        // used for resolving drawables
        private val view: View
    ) : ActionModeHandler {

        /**
         * Succeeds only if at least one item was added; missing or empty content yields false.
         */
        override fun onCreateActionMode(menu: Menu): Boolean {
            populateMenu(menu)
            return menu.size() > 0
        }

        /**
         * Returns false without touching the menu when there is no content, and true otherwise,
         * even if the menu ends up empty.
         */
        override fun onPrepareActionMode(menu: Menu): Boolean {
            return populateMenu(menu)
        }

        /**
         * Signals the closer so whoever waits on its channel learns the menu is gone.
         */
        override fun onDestroyActionMode() {
            closer.close()
        }

        override fun getContentRect(): FloatRect? {
            return boundsProvider()
        }

        fun populateMenu(menu: Menu): Boolean {
            // Bails out before clear(), so a null content leaves the previous items in place.
            val content = contentProvider() ?: return false
            menu.clear()
            
            // Counter shared by every item kind and used as the order, so items keep content
            // order; the first item gets 1.
            var items = 0
            // Starts at Menu.FIRST and grows at each separator, so items between two separators
            // share a group.
            var menuGroup: Int = Menu.FIRST
            content.components.forEach {
                when (it) {
                    is TextContextMenuItem -> {
                        items++
                        menu.add(menuGroup, items, items, it.label).apply {
                            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

                            setOnMenuItemClickListener(
                                TextContextMenuItemListener(
                                    it,
                                    this@ActionModeMenuCallback
                                )
                            )
                        }
                    }
                    is TextClassificationItem -> {
                        items++
                        val context = view.context
                        val textClassification = it.data
                        val remoteActionIndex = it.index
                        // A negative index means the classification itself is shown as one assist
                        // item with its own label and icon.
                        if (remoteActionIndex < 0) {
                            menu.add(
                                android.R.id.textAssist, android.R.id.textAssist, items, textClassification.label
                            ).apply {
                                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

                                icon = textClassification.icon
                                setOnMenuItemClickListener(
                                    TextClassificationClickListener(
                                        view.context,
                                        it.data
                                    )
                                )
                            }
                        } else {
                            // the primary action is always shown, the others go to the overflow menu
                            val prio = remoteActionIndex == 0
                            // An index past the end of the actions throws.
                            val item = textClassification.actions[remoteActionIndex]

                            // Only the primary action reuses android.R.id.textAssist as its item
                            // id; the others get Menu.NONE.
                            menu.add(
                                android.R.id.textAssist,
                                if (prio) android.R.id.textAssist else Menu.NONE,
                                items,
                                item.title
                            ).apply {
                                setShowAsAction(
                                    if (prio) {
                                        MenuItem.SHOW_AS_ACTION_ALWAYS
                                    } else {
                                        MenuItem.SHOW_AS_ACTION_NEVER
                                    }
                                )

                                // only show icons if RemoteAction.shouldShowIcon is true
                                // or we are using the primary action as a button
                                if (prio || item.shouldShowIcon()) {
                                    icon = item.icon.loadDrawable(context)
                                }

                                setOnMenuItemClickListener(
                                    RemoteActionClickListener(
                                        item
                                    )
                                )
                            }
                        }
                    }
                    is TextContextMenuSeparator -> {
                        // A separator adds no item; it only starts a new group for the items after
                        // it.
                        menuGroup++
                    }
                }
            }
            return true
        }
    }
}
