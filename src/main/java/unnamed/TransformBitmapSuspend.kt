/*
 * Suspend lambda that turns an image result's drawable into a bitmap and runs each bitmap
 * transformation over it in list order. It then wraps the final bitmap in a new BitmapDrawable,
 * copying the sampled flag, data source and cache key from the original result. Label 0 is the
 * first entry. Label 1 is a resume after a transformation suspended, with the list, options, index
 * and count kept in fields so the loop goes on.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

@CoroutineDebugInfo(
    c = "coil.intercept.EngineInterceptor\$transform\$3",
    f = "EngineInterceptor.kt",
    l = [246],
    m = "invokeSuspend"
)
class TransformBitmapSuspend(
    val engine: ImageEngine,
    val engineResult: ImageEngine.DrawableResult,
    val options: RequestOptions,
    val transformations: List<BitmapTransformation>,
    val eventListener: ImageEventListener,
    val request: LoadRequest,
    completion: Continuation2<in TransformBitmapSuspend>?
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * These are read only on resume, after the loop has set them.
     */
    lateinit var savedTransformations: List<*>
    lateinit var savedOptions: RequestOptions
    var transformIndex: Int = 0
    var transformCount: Int = 0
    var label: Int = 0
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        val copy = TransformBitmapSuspend(
            engine,
            engineResult,
            options,
            transformations,
            eventListener,
            request,
            completion as Continuation2<in TransformBitmapSuspend>
        )
        // The scope given as the first argument is kept for the checks after each transformation.
        copy.scope = value
        return copy as Continuation2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2<*>) as TransformBitmapSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val engineResult = this.engineResult
        val count: Int
        val currentOptions: RequestOptions
        val pending: List<*>
        val scope: CoroutineScope
        var bitmap: Bitmap
        var index: Int
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = this.transformCount
            val savedIndex = this.transformIndex
            currentOptions = this.savedOptions
            pending = this.savedTransformations
            scope = this.scope as CoroutineScope
            ResultKt2.throwOnFailure(result)
            // On resume, the suspended transformation's result becomes the current bitmap.
            bitmap = result as Bitmap
            ScopeUtils.ensureActive(scope)
            // The loop continues one past the transformation that suspended. For example, if index
            // 1 of three suspended, it resumes at index 2.
            index = savedIndex + 1
        }
        else {
            ResultKt2.throwOnFailure(result)
            scope = this.scope as CoroutineScope
            val drawable: Drawable = engineResult.drawable
            currentOptions = this.options
            // A BitmapDrawable's own bitmap is reused unless its config, with null read as
            // ARGB_8888, is outside ImageUtils2.supportedConfigs. Any other drawable is always
            // rendered using the options' config, size, scale and inexact-size flag.
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
                val config = bitmap.config
                val configNonNull = config ?: Bitmap.Config.ARGB_8888
                if (!ArrayUtils.contains(ImageUtils2.supportedConfigs, configNonNull)) {
                    bitmap = DrawableConverter2.toBitmap(
                        drawable,
                        currentOptions.config,
                        currentOptions.size,
                        currentOptions.scale,
                        currentOptions.allowInexactSize
                    )
                }
            }
            else {
                bitmap = DrawableConverter2.toBitmap(
                    drawable,
                    currentOptions.config,
                    currentOptions.size,
                    currentOptions.scale,
                    currentOptions.allowInexactSize
                )
            }
            pending = this.transformations
            count = pending.size
            index = 0
        }
        // With an empty list the loop is skipped and the converted bitmap is returned unchanged.
        while (index < count) {
            val transformation = pending[index] as BitmapTransformation
            val targetSize: TargetSize = currentOptions.size
            // State is saved before each call because a suspending transform comes back through
            // label 1 and reads these fields.
            this.scope = scope
            this.savedTransformations = pending
            this.savedOptions = currentOptions
            this.transformIndex = index
            this.transformCount = count
            this.label = 1
            val transformed = transformation.transform(bitmap, targetSize, this)
            val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
            if (transformed === suspended) {
                return suspended
            }
            bitmap = transformed as Bitmap
            // The scope is checked after each transformation, as on the resume path.
            ScopeUtils.ensureActive(scope)
            index++
        }
        // Taking resources from the request's context gives the new drawable that context's
        // display density.
        val resources: Resources = request.context.resources
        val drawable = BitmapDrawable(resources, bitmap)
        return ImageEngine.DrawableResult(drawable, engineResult.isSampled, engineResult.dataSource, engineResult.cacheKey)
    }
}
