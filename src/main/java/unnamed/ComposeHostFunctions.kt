/*
 * Two composable functions written directly against Composer. Each compares its arguments into a
 * dirty bitmask, then either runs its body or skips to the group end, and registers a restart
 * lambda so the runtime can rerun it alone. ComposeViewHost remembers a ComposeHostFunctionsHolder
 * built from the current view, density, layout direction, parent composition context and uuid, and
 * hands the holder's layout the content block to compose. It then attaches show, dispose and
 * update effects to that holder. LayoutContainer emits one reusable layout node, sets its measure
 * policy, locals, key hash and modifier, and composes content inside it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import java.util.UUID

object ComposeHostFunctions {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ComposeViewHost(
        functions: () -> Unit,
        options: ViewOptions,
        composable: ComposableBlock,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Must pair with endRestartGroup below; everything between belongs to one restart group.
        val restartComposer = composer.startRestartGroup(826668973)
        // When (changed and 6) is zero the caller gave no state for functions, so it is compared
        // here: 4 means changed, 2 unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(functions)) 4 else 2) or changed
        } else {
            changed
        }
        // bit 2 of the defaults mask: options were not passed
        val useDefaultOptions = defaults and 2
        var hostOptions = options
        if (useDefaultOptions != 0) {
            // A defaulted options argument sets both bits of 0x30 without any comparison, so
            // options never counts as changed here.
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(options)) 32 else 16)
        }
        val flags = if ((changed and 0x180) == 0) {
            dirty or (if (restartComposer.changedInstance(composable)) 256 else 128)
        } else {
            dirty
        }
        // Skipping needs (flags and 0x93) == 146 with bit 0 clear, e.g. flags 2 | 16 | 128 = 146
        // when all three arguments report unchanged; any changed bit (4, 32 or 256) forces
        // execution.
        if (restartComposer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            if (useDefaultOptions != 0) {
                // Defaults are applied only when the body runs, so a skipped call keeps
                // hostOptions as passed.
                hostOptions = ViewOptions(7)
            }
            val view = restartComposer.consume(LocalView)
            val density = restartComposer.consume(PlatformLocals.density)
            val layoutDirection = restartComposer.consume(PlatformLocals.layoutDirection)
            // This context is handed to the host's layout below, making the hosted composition a
            // child of this one.
            val parentContext = restartComposer.buildContext()
            val currentContent = androidx.compose.runtime.k.g(composable, restartComposer)
            val noInputs = arrayOf<Any?>()
            var uuidFactory = restartComposer.rememberedValue()
            if (uuidFactory == Composer.Empty) {
                uuidFactory = UuidGenerator.INSTANCE
                restartComposer.updateRememberedValue(uuidFactory)
            }
            val uuid = RandomUuidSupplier.rememberValue(
                noInputs,
                uuidFactory as () -> Any?,
                restartComposer
            ) as UUID
            // `or` rather than `||` so both changed calls always run and keep the slot order
            // stable. Only a new view or density, or the first pass, rebuilds the host; functions,
            // options and layout direction reach it through the update effect instead.
            val hostChanged = restartComposer.changed(view) or restartComposer.changed(density)
            var cachedHost = restartComposer.rememberedValue()
            if (hostChanged || cachedHost == Composer.Empty) {
                val newHost = ComposeHostFunctionsHolder(functions, hostOptions, view, layoutDirection, density, uuid)
                val content = HostContent(currentContent)
                val block = ComposableBlock(346960332, true, content)
                val layout = newHost.layout
                // Parent context and content are installed before compositionReady is set and
                // ensureComposition is asked to compose.
                layout.setParentCompositionContext(parentContext)
                (layout.content as MutableStateHolder).setValue(block)
                layout.compositionReady = true
                layout.ensureComposition()
                restartComposer.updateRememberedValue(newHost)
                cachedHost = newHost
            }
            val host = cachedHost as ComposeHostFunctionsHolder
            // Show and dispose effects are recreated whenever host is a different instance, so a
            // rebuilt host gets its own pair.
            val showChanged = restartComposer.changedInstance(host)
            var showEffect = restartComposer.rememberedValue()
            if (showChanged || showEffect == Composer.Empty) {
                showEffect = HostShowEffect(host, null)
                restartComposer.updateRememberedValue(showEffect)
            }
            ComposeNodeHelper.launchEffect(showEffect as (Any?, Any?) -> Any?, restartComposer, Unit)
            val disposeChanged = restartComposer.changedInstance(host)
            var disposeEffect = restartComposer.rememberedValue()
            if (disposeChanged || disposeEffect == Composer.Empty) {
                disposeEffect = HostDisposeEffect(host)
                restartComposer.updateRememberedValue(disposeEffect)
            }
            ComposeNodeHelper.disposableEffect(host, disposeEffect as (Any?) -> Any?, restartComposer)
            // Rebuilt when host changes, when (flags and 0xe) == 4 or (flags and 0x70) == 32, or
            // when the layout direction ordinal differs. With default options (flags and 0x70) is
            // 48, so options alone never trigger it.
            val updateChanged = restartComposer.changedInstance(host) or
                    ((flags and 0xe) == 4) or
                    ((flags and 0x70) == 32) or
                    restartComposer.changed(layoutDirection.ordinal)
            var updateEffect = restartComposer.rememberedValue()
            if (updateChanged || updateEffect == Composer.Empty) {
                updateEffect = HostUpdateEffect(host, functions, hostOptions, layoutDirection)
                restartComposer.updateRememberedValue(updateEffect)
            }
            // Recorded on every execution of the body, so the host receives the latest functions,
            // options and direction after each composition is applied.
            restartComposer.recordSideEffect(updateEffect as () -> Unit)
        } else {
            // Leaves the host, its layout and the effects exactly as composed last time.
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Captures the same arguments so the runtime can rerun this function by itself when
            // its scope is invalidated.
            scope.updateScope(ComposeViewHostRestart(functions, hostOptions, composable, changed, defaults))
        }
    }

    /**
     * Emits one layout node whose measure policy is a LayoutContainerPolicy remembered on first
     * composition, and composes content inside that node as its children.
     */
    @JvmStatic
    fun LayoutContainer(
        modifier: Modifier,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1090521195)
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 32 else 16)
        }
        // Skips only when (dirty and 0x13) == 18, that is 2 + 16: modifier and content both
        // unchanged and bit 0 clear.
        if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            var policy = restartComposer.rememberedValue()
            if (policy == Composer.Empty) {
                policy = LayoutContainerPolicy.INSTANCE
                restartComposer.updateRememberedValue(policy)
            }
            val measurePolicy = policy as LayoutPolicy
            val hashCode = restartComposer.compositeKeyHashCode.hashCode()
            val localMap = restartComposer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.c.c(restartComposer, modifier)
            val factory = NodeUpdaters.nodeFactory
            val contentFlags =
                ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380 or 6
            // createNode runs only while inserting, so the node is built in the first composition
            // of this group and reused afterwards.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            UpdaterHelper.set(NodeUpdaters.setMeasurePolicy, restartComposer, measurePolicy)
            UpdaterHelper.set(NodeUpdaters.setLocalMap, restartComposer, localMap)
            val setHash = NodeUpdaters.setCompositeKeyHash
            // The key hash is written on insert, or when it differs from the remembered value.
            if (restartComposer.inserting || restartComposer.rememberedValue() != hashCode) {
                CompositeKeyHashHelper.apply(hashCode, restartComposer, hashCode, setHash)
            }
            UpdaterHelper.set(NodeUpdaters.setModifier, restartComposer, materialized)
            // The flag arithmetic reduces to (dirty shr 3) and 0xe, moving content's bits down to
            // the first slot: 32 (content changed) becomes 4, and 16 becomes 2.
            content.invoke(restartComposer, (contentFlags shr 6) and 0xe)
            // Closes the node opened by startReusableNode; the two must stay paired.
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LayoutContainerRestart(modifier, content, changed))
        }
    }
}
