/*
 * Packs many unrelated one-argument bodies into one function object. The kind fixed at
 * construction picks a branch, which casts target and the argument to the types it expects and
 * then either updates them or returns a value. Branches cover descriptor building and element
 * labels, a raw_json lookup, view, drawable and touch-overlay updates, error-collector
 * subscription, completion handling and type-projection text. Kinds 0 to 28 each have a branch,
 * and any other kind falls to the last one. A target or argument of the wrong type for the kind
 * fails with a cast exception.
 */
package app.navigation.setup

import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.support.v4.media.session.b_2
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingHolder
import app.cache.StreamHolder
import app.clicks.StateClickListener
import app.datastore.FailureEvent
import app.datastore.FileHolder
import app.descriptors.ContextualKind
import app.descriptors.Descriptor
import app.descriptors.EmptyBuilderAction
import app.descriptors.PolymorphicHolder
import app.descriptors.SerialBuilder
import app.dispatch.Dispatcher
import app.encoding.NodeWriter
import app.errors.ErrorBinder
import app.errors.OverlayCallback
import app.errors.TouchModel
import app.errors.TouchOverlay
import app.errors.TouchState
import app.focus.ViewFocusHelper
import app.images.AsyncImageDrawable
import app.logging.ErrorSourceEvent
import app.logging.LogIdHolder
import app.logging.ObserverDisposable
import app.logid.LogIdSource
import app.nodes.ErrorCollectors
import app.nodes.Node
import app.observers.ErrorObserver
import app.scale.Scale
import app.serializers.IndexedHolder
import app.serializers.PairHolder
import app.serializers.SerialHolder2
import app.serializers.TextSerializer
import app.storage.SqlHelper
import app.text.EllipsizingText
import app.text.FrameHolder
import app.toggles.ScaleHolder
import app.toggles.ToggleHolder
import app.viewnames.ViewNameHelper
import app.widgets.AlwaysInterceptListener
import app.widgets.FocusView
import app.widgets.GridHolder
import app.widgets.InterceptHolder
import app.widgets.PathAware
import com.google.android.gms.appset.AppSetIdInfo
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Single-argument function whose body is selected by [kind], applied to [target].
 */
class SwitchingFunction1(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Effect-only branches return Unit; the others return a String, Boolean, Cursor or List.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            // The target cast only checks its type; the builder's annotations are reset to an
            // empty list.
            0 -> {
                val buildSerialDescriptor = obj as SerialBuilder
                target as SerialHolder
                buildSerialDescriptor.annotations = emptyList()
                Unit
            }
            // Adds a "type" string element and a "value" element whose serial name embeds the base
            // class's simple name, so base class Shape yields
            // "kotlinx.serialization.Polymorphic<Shape>".
            1 -> {
                val contextual = obj as SerialBuilder
                contextual.element("type", TextSerializer.descriptor)
                contextual.element(
                    "value",
                    b_2.E(
                        "kotlinx.serialization.Polymorphic<" + ((target as KotlinHolder).baseClass as KClass<*>).simpleName + ">",
                        ContextualKind,
                        arrayOf<Descriptor>(),
                        EmptyBuilderAction
                    )
                )
                contextual.annotations = emptyList()
                Unit
            }
            // Turns an element index into a "name: serialName" label. For example, index 1 with
            // name "id" and descriptor name "kotlin.Int" gives "id: kotlin.Int"; an index out of
            // range throws.
            2 -> {
                val index = (obj as Number).toInt()
                val polymorphicHolder = target as PolymorphicHolder
                polymorphicHolder.elementNames[index] + ": " + polymorphicHolder.elementDescriptors[index].serialName
            }
            3 -> {
                val buildSerialDescriptor2 = obj as SerialBuilder
                target as SerialHolder2
                buildSerialDescriptor2.annotations = emptyList()
                Unit
            }
            // Same label as kind 2, but the descriptor is looked up through getElementDescriptor.
            4 -> {
                val index = (obj as Number).toInt()
                val indexedHolder = target as IndexedHolder
                indexedHolder.elementNames[index] + ": " + indexedHolder.getElementDescriptor(index).serialName
            }
            // The three elements are added in the fixed order first, second, third.
            5 -> {
                val buildClassSerialDescriptor = obj as SerialBuilder
                val pairHolder = target as PairHolder
                buildClassSerialDescriptor.element("first", pairHolder.first.descriptor)
                buildClassSerialDescriptor.element("second", pairHolder.second.descriptor)
                buildClassSerialDescriptor.element("third", pairHolder.third.descriptor)
                Unit
            }
            // Builds one "?" per id, so three ids give "(?, ?, ?)" with their toString values as
            // arguments. The cursor is returned open, and the caller must close it.
            6 -> {
                val sqlHelper = obj as SqlHelper
                val ids = target as Set<*>
                // Ids are bound as arguments instead of being written into the query
                val query = "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n "
                    .plus(ids.joinToString(", ", "(", ")") { "?" })
                val args = ids.map { it.toString() }.toTypedArray()
                val cursor: Cursor = sqlHelper.db.rawQuery(query, args)
                cursor
            }
            // The node is written under the first tag; first() throws if tags is empty.
            7 -> {
                val node = obj as Node
                val nodeWriter = target as NodeWriter
                nodeWriter.putElement(node, nodeWriter.tags.first() as String)
                Unit
            }
            // Predicate that matches holders whose dataTag equals the source's id.
            8 -> {
                val logIdHolder = obj as LogIdHolder
                val id = (target as LogIdSource).id
                logIdHolder.dataTag == id
            }
            // Removes every callback and message posted on the dispatcher's handler with this map
            // as the token.
            9 -> {
                val token = obj as Map<*, *>
                ((target as Dispatcher).handler as Handler).removeCallbacksAndMessages(token)
                Unit
            }
            // The exception is only type-checked; its arrival just flags the holder as having
            // errors.
            10 -> {
                obj as IOException
                (target as StreamHolder).hasErrors = true
                Unit
            }
            // Returns true for views that are not PathAware. PathAware views return false and, if
            // their path is non-null, are stored in the target map under that path; a later view
            // with the same path replaces the earlier one.
            11 -> {
                val view = obj as View
                val result: Boolean
                if (view !is PathAware) {
                    result = true
                } else {
                    val path = view.path
                    if (path != null) {
                        (target as MutableMap<Any?, Any?>).put(path, view)
                    }
                    result = false
                }
                result
            }
            // The placeholder is dropped and the drawable marked dirty before invalidateSelf, so
            // the next draw uses the new bitmap.
            12 -> {
                val bitmap = obj as Bitmap
                val drawable = target as AsyncImageDrawable
                drawable.bitmap = bitmap
                drawable.placeholder = null
                drawable.isDirty = true
                drawable.invalidateSelf()
                Unit
            }
            13 -> {
                val value = (obj as Number).toLong()
                // Clamp the value to the Int range
                val high = value shr 31
                // Shifting right by 31 leaves 0 or -1 exactly when the value fits in an Int. For
                // example, 3000000000 shr 31 is 1, so Int.MAX_VALUE is used, while -5 shr 31 is
                // -1, so -5 is kept.
                val count = if (high != 0L && high != -1L) {
                    if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    value.toInt()
                }
                (target as GridHolder).setColumnCount(count)
                Unit
            }
            14 -> {
                val enabled = obj as Boolean
                val focusView = target as FocusView
                // Focus is cleared only when a focused view is being disabled, and before its
                // enabled state changes.
                if (!enabled && focusView.isFocused) {
                    ViewFocusHelper.clearFocus(focusView)
                }
                focusView.setEnabledInternal(enabled)
                Unit
            }
            15 -> {
                (target as EllipsizingText).setEllipsis(obj as CharSequence)
                Unit
            }
            16 -> {
                (target as TextView).setText(obj as CharSequence, TextView.BufferType.NORMAL)
                Unit
            }
            // Both casts only check types; this kind has no other effect.
            17 -> {
                obj as Boolean
                target as ToggleHolder
                Unit
            }
            18 -> {
                (target as ScaleHolder).setScale(obj as Scale)
                Unit
            }
            19 -> {
                // True installs the always-intercepting listener; false removes any listener by
                // passing null.
                val listener = if (obj as Boolean) AlwaysInterceptListener else null
                (target as InterceptHolder).setOnInterceptTouchEventListener(listener)
                Unit
            }
            20 -> {
                val touchModel = obj as TouchModel
                val touchState = target as TouchState
                val touchModel2 = touchState.currentModel
                val showDetails = touchModel.showDetails
                val root = touchState.root
                // With no previous model, or when showDetails flips, both the counter badge and
                // the overlay are removed and forgotten, so only the view for the new mode is
                // rebuilt below.
                if (touchModel2 == null || touchModel2.showDetails != showDetails) {
                    val counterContainer = touchState.counterContainer
                    if (counterContainer != null) {
                        root.removeView(counterContainer)
                    }
                    touchState.counterContainer = null
                    val touchOverlay = touchState.overlay
                    if (touchOverlay != null) {
                        root.removeView(touchOverlay)
                    }
                    touchState.overlay = null
                }
                val warningCount = touchModel.warningCount
                val errorCount = touchModel.errorCount
                if (showDetails) {
                    // The full-size overlay is created once and reused until a mode change removes
                    // it.
                    if (touchState.overlay == null) {
                        val context = root.context
                        val function0 = OverlayCallback(touchState, 0)
                        val function02 = OverlayCallback(touchState, 1)
                        val touchOverlay2 = TouchOverlay(context, function0, function02)
                        root.addView(touchOverlay2, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        touchState.overlay = touchOverlay2
                    }
                    val touchOverlay3 = touchState.overlay
                    if (touchOverlay3 != null) {
                        var lowerTrayText = touchModel.lowerTrayText
                        val upperTrayText = touchModel.upperTrayText
                        // Errors and warnings together give upper text, a blank line, then lower
                        // text. No warnings gives the upper text alone. Warnings without errors
                        // keep the lower text.
                        if (errorCount > 0 && warningCount > 0) {
                            lowerTrayText = upperTrayText + "\n\n" + lowerTrayText
                        } else if (warningCount <= 0) {
                            lowerTrayText = upperTrayText
                        }
                        touchOverlay3.detailsView.text = lowerTrayText
                    }
                } else {
                    // Default badge background, kept when there are no warnings.
                    var backgroundRes = 2131231214
                    // The badge and its frame are created on first non-empty counter text and
                    // removed again once the text is empty.
                    if (touchModel.counterText().length > 0) {
                        if (touchState.counterContainer == null) {
                            val context2 = root.context
                            val counterTextView = AppCompatTextView(context2, null)
                            counterTextView.setBackgroundResource(2131231214)
                            counterTextView.textSize = 12.0f
                            counterTextView.setTextColor(Color.BLACK)
                            counterTextView.gravity = Gravity.CENTER
                            counterTextView.elevation = counterTextView.resources.getDimension(2131165427)
                            counterTextView.setOnClickListener(StateClickListener(touchState, 1))
                            val displayMetrics = root.context.resources.displayMetrics
                            val size = b_2.R(24, displayMetrics)
                            val marginLayoutParams = ViewGroup.MarginLayoutParams(size, size)
                            val margin = b_2.R(8, displayMetrics)
                            marginLayoutParams.topMargin = margin
                            marginLayoutParams.leftMargin = margin
                            marginLayoutParams.rightMargin = margin
                            marginLayoutParams.bottomMargin = margin
                            val frame = FrameHolder(root.context, null, 0)
                            frame.addView(counterTextView, marginLayoutParams)
                            root.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            touchState.counterContainer = frame
                        }
                    } else {
                        val view3 = touchState.counterContainer
                        if (view3 != null) {
                            root.removeView(view3)
                        }
                        touchState.counterContainer = null
                    }
                    val view4: ViewGroup? = touchState.counterContainer
                    val childAt = view4?.getChildAt(0)
                    val counterView = childAt as? AppCompatTextView
                    if (counterView != null) {
                        counterView.text = touchModel.counterText()
                        // Warnings with errors pick one background and warnings alone pick
                        // another; otherwise the default stays.
                        if (warningCount > 0 && errorCount > 0) {
                            backgroundRes = 2131231799
                        } else if (warningCount > 0) {
                            backgroundRes = 2131231798
                        }
                        counterView.setBackgroundResource(backgroundRes)
                    }
                }
                // Stored last, so the next call compares its showDetails against this model.
                touchState.currentModel = touchModel
                Unit
            }
            21 -> {
                val event = obj as ErrorSourceEvent
                val binder = (target as BindingHolder).binder as ErrorBinder
                // The previous subscription is closed before the observer is attached to the
                // collector for the new tag and log id.
                val subscription = binder.subscription as ObserverDisposable?
                subscription?.close()
                val collectors = binder.collectors as ErrorCollectors
                val logId = event.logId
                val collector = collectors.getOrCreate(event.tag, logId)
                val observer = binder.observer as ErrorObserver
                collector.observers.add(observer)
                collector.notifyObservers()
                // Besides notifying, the current errors and warnings are pushed straight to this
                // observer. The new disposable is kept so the next event can close it.
                observer.invoke(collector.errors, collector.warnings)
                binder.subscription = ObserverDisposable(1, collector, observer)
                Unit
            }
            // An element that is the collection itself prints as "(this Collection)" instead of
            // rendering the collection again.
            22 -> if (obj === target as AbstractCollection<*>) "(this Collection)" else obj.toString()
            23 -> {
                val th = obj as Throwable?
                if (th != null) {
                    val sink = (target as FileHolder).sink
                    val failureEvent = FailureEvent(th)
                    sink.emit(null, failureEvent)
                }
                val lock = FileHolder.activeFilesLock
                val fileHolder = target as FileHolder
                // The file's absolute path is removed from the shared active set under its lock,
                // whether or not there was a failure.
                synchronized(lock) {
                    FileHolder.activeFiles.remove(fileHolder.file().absolutePath)
                }
                Unit
            }
            24 -> {
                (obj as RecyclerView).setRecycledViewPool(target as RecyclerView.RecycledViewPool)
                Unit
            }
            25 -> {
                val entry = obj as Map.Entry<*, *>
                val views = target as Collection<Any?>
                val value = entry.value as View
                // Returns a new list with the view's name appended; the target collection is not
                // modified.
                views.plus(ViewNameHelper.nameOf(value))
            }
            26 -> {
                val th2 = obj as Throwable?
                val resultHolder = target as androidx.work.n_2
                // A null throwable only requires b to be done already, and throws if it is not. A
                // cancellation calls cancel(true). Any other throwable goes to setException,
                // unwrapped to its cause when it has one; for example, a wrapper around an
                // IOException passes the IOException.
                if (th2 == null) {
                    require(resultHolder.b.isDone)
                } else if (th2 is CancellationException) {
                    resultHolder.b.cancel(true)
                } else {
                    val future = resultHolder.b
                    val cause = th2.cause
                    future.setException(cause ?: th2)
                }
                Unit
            }
            27 -> {
                val appSetIdInfo = obj as AppSetIdInfo?
                val id = appSetIdInfo?.id
                (target as com.velvovik.internal.services.AppSetIdHolder).appSetId = id
                Unit
            }
            28 -> {
                val data = obj as String
                (target as ArrayList<String>).add(data)
                Unit
            }
            else -> {
                // Any kind other than 0 to 28 lands here. A null variance gives "*". Otherwise the
                // type text comes from a(true) when the type is a B_2 and that result is non-null,
                // else from toString, and gets the prefix "in " or "out " as the variance
                // requires; OUT with kotlin.String gives "out kotlin.String".
                val projection = obj as KTypeProjection
                target as B_2
                val variance = projection.variance
                val str: String
                if (variance == null) {
                    str = "*"
                } else {
                    val type = projection.type
                    val typeReference = type as? B_2
                    var strToProjectionString = typeReference?.a(true)
                    if (strToProjectionString == null) {
                        strToProjectionString = type.toString()
                    }
                    str = when (variance) {
                        KVariance.INVARIANT -> strToProjectionString
                        KVariance.IN -> "in " + strToProjectionString
                        KVariance.OUT -> "out " + strToProjectionString
                    }
                }
                str
            }
        }
    }
}
