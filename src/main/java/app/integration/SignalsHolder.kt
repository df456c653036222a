/*
 * Bundles many unrelated callbacks into one holder: the integer kind chosen by each constructor
 * decides what first and second hold, and so which interface methods can be called on that
 * instance. The main jobs are spreading window insets to a pager or bottom sheets, looking up
 * subtitle cues, querying and inserting into the work database, logging billing events, adding
 * emoji spans, delegating action-mode calls, and relaying bidder-token and script-download
 * results. A method called on an instance built for another kind fails on its unchecked cast of
 * first or second. A per-network adapter cache in first works with the companion object, which
 * builds adapter class names, creates adapters by reflection and fills in their settings.
 */
package app.integration

import actionmode.ModeCallback
import actionmode.ModeHandle
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.Destinations
import chars.CharCase
import com.velvovik.internal.consent.ConsentSheetBehavior
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzku
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.internal.play_billing.zzlq
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.mobile.ads.common.BidderTokenLoadListener
import db.Database
import db.SqlQuery
import edit.EditFactory
import edit.EditWatcher
import emoji.EmojiGlyph
import emoji.EmojiGlyphSpan
import emoji.EmojiHandler
import emoji.EmojiSpannable
import encoding.EncodingName
import factory.SharedFactory
import functions.Producer
import graphics.InsetValues
import holder.ValueHolder
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import app.task.TaskRunnable
import logging.Logger
import app.menu.MenuModel
import org.json.JSONException
import provider.ValueProvider
import sender.EventTransport
import storage.StorageHelper
import subtitle.CueItem
import subtitle.CueTimeline
import support.Helpers
import tasks.MultiTask
import tasks.TaskCallback
import text.Strings
import transport.TransportHub
import transport.TransportSink
import util.Checks
import util.SortedSearch
import work.InsertAdapter
import work.WorkEntity

public class SignalsHolder : ModeCallback
    , InsetsListener
    , EmojiHandler
    , CueTimeline,
    com.android.billingclient.api.C_2,
    com.velvovik.adapters.exchange.rendering.mraid.methods.network.RedirectUrlListener,
    com.velvovik.adapters.exchange.rendering.loading.ScriptDownloadListener,
    BidderTokenLoadListener,
    ValueProvider
{

    // Fixed at construction. onApplyInsets, getCues, getEventTime, getEventTimeCount,
    // getNextEventTimeIndex and toString branch on it, and any value they do not list falls into
    // their else branch.
    @JvmField
    val kind: Int
    // Public and mutable: getOrCreate, logEvent and handleEmoji fill first or second lazily, and
    // callers may overwrite them directly.
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(
        kind: Int,
        first: Any?,
        second: Any?,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // flag is ignored, and first and second stay null. logEvent and handleEmoji treat a null first
    // as not yet initialised.
    constructor(
        kind: Int, flag: Boolean
    ) {
        this.kind = kind
    }

    // Kind 29: attaches a watcher to the field and makes the field build its editable text through
    // a single shared EditFactory.
    constructor(editText: EditText) {
        this.kind = 29
        this.first = editText
        val watcher = EditWatcher(editText)
        this.second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // passed the first test from each creating a factory.
        if (EditFactory.instance == null) {
            val lock: Any = EditFactory.LOCK
            synchronized(lock) {
                if (EditFactory.instance == null) {
                    val editFactory = EditFactory()
                    try {
                        // With initialize=false the class is loaded without running its static
                        // initializers; if the lookup fails, the factory is still installed with
                        // watcherClass left unset.
                        EditFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditFactory::class.java.getClassLoader()
                        )
                    } catch (th: Throwable) { }
                    EditFactory.instance = editFactory
                }
            }
        }
        editText.setEditableFactory(EditFactory.instance)
    }

    // Same fields as the first constructor but in a different argument order; flag is ignored.
    constructor(
        second: Any?,
        first: Any?,
        flag: Boolean,
        kind: Int,
    ) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(
        context: Context,
    ) : this(2,
        context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE),
        StorageHelper(15)
    )

    // Kind 14: sets up the event transport used by the billing log methods; any failure here is
    // absorbed, so the constructor does not throw from transport setup.
    constructor(context: Context, clientInfo: zzku) {
        this.kind = 14
        val logger = ValueHolder(0)
        try {
            TransportHub.initialize(context)
            val spec = TransportHub.getInstance().newFactory(Destinations.DEFAULT)
            val encoding = EncodingName("proto")
            val transformer = SharedFactory(24)
            val encodings = spec.encodings as Set<*>
            // Rejects the factory before building a transport when it cannot encode as "proto";
            // the exception is caught below like any other setup failure.
            if (!encodings.contains(encoding)) {
                throw IllegalArgumentException(
                    String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, encodings
                    )
                )
            }
            logger.value = EventTransport(spec.sink as TransportSink, encoding, transformer, spec.hub as TransportHub)
        } catch (th: Throwable) {
            // Marks the holder as failed instead of propagating, leaving value unset.
            logger.flag = true
        }
        this.second = logger
        this.first = clientInfo
    }

    // Kinds 15 and 19 fill both fields, 19 with a main-looper Handler and a queue; kind 23 and
    // every other kind get a HashMap in first, and second stays null.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                this.first = ArrayList<Any>()
                this.second = ArrayList<Any>()
            }
            23 -> first = HashMap<Any, Any>()
            19 -> {
                this.first = Handler(Looper.getMainLooper())
                this.second = LinkedList<Any>()
            }
            else -> {
                this.first = HashMap<Any, Any>()
                this.second = null
            }
        }
    }

    // The database is stored in first for the query methods, and second gets an InsertAdapter mode
    // picked from kind: 4→1, 5→3, 6→6, and any other kind→0.
    constructor(
        first: Database,
        kind: Int,
    ) : this(kind, first, null) {
        when (kind) {
            4 -> {
                this.second = InsertAdapter(first, 1)
            }
            5 -> {
                this.second = InsertAdapter(first, 3)
            }
            6 -> {
                this.second = InsertAdapter(first, 6)
            }
            else -> {
                this.second = InsertAdapter(first, 0)
            }
        }
    }

    // Kind 7: first holds the producer that getOrCreate runs to fill second.
    constructor(producer: Producer) : this(7, producer, null)

    // Kind 9: second holds the pager, and first gets a scratch Rect that onApplyInsets reuses on
    // every call.
    constructor(pager: androidx.viewpager.widget.ViewPager) : this(9, null, pager) {
        first = Rect()
    }

    // Runs the producer only while second is null, so later calls return the stored value. If the
    // producer itself returns null, the elvis branch throws even when no other thread is involved.
    fun getOrCreate(): Any {
        if (second == null) {
            second = (first as Producer).invoke()
        }
        return second ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    override fun onApplyInsets(view: View, insets: ViewInsets): ViewInsets {
        when (kind) {
            // Kind 9: lets the pager handle the insets first; if they are not consumed, gives the
            // same insets to every child and keeps the smallest value reported for each side.
            // Example: applied left 24, children report left 24 and 0, so bounds.left ends at 0
            // and the returned insets have left 0.
            9 -> {
                var applied = ViewSupport.applyInsets(view, insets)
                if (!applied.impl.isConsumed()) {
                    val left = applied.leftInset()
                    // The Rect is reloaded from applied on each call, so values from an earlier
                    // dispatch never carry over.
                    val bounds = first as Rect
                    bounds.left = left
                    bounds.top = applied.topInset()
                    bounds.right = applied.rightInset()
                    bounds.bottom = applied.bottomInset()
                    val pager: ViewGroup = second as androidx.viewpager.widget.ViewPager
                    val childCount = pager.childCount
                    for (index in 0 until childCount) {
                        val childInsets = ViewSupport.dispatchInsets(pager.getChildAt(index), applied)
                        bounds.left = Math.min(childInsets.leftInset(), bounds.left)
                        bounds.top = Math.min(childInsets.topInset(), bounds.top)
                        bounds.right = Math.min(childInsets.rightInset(), bounds.right)
                        bounds.bottom = Math.min(childInsets.bottomInset(), bounds.bottom)
                    }
                    applied = applied.replaceInsets(bounds.left, bounds.top, bounds.right, bounds.bottom)
                }
                // Returns the pager's result, possibly with reduced insets, not the incoming
                // insets.
                return applied
            }
            // Kind 21: the ConsentSheetBehavior in state.value takes the system-bar top as
            // insetTop; the view's padding is rewritten with its own current values.
            21 -> {
                val startPadding = (second as androidx.work.s_2).a
                val state = first as ValueHolder
                val impl = insets.impl
                val systemBars = impl.getInsets(7)
                val gestures = impl.getInsets(32)
                val top = systemBars.top
                val sheet = state.value as ConsentSheetBehavior
                sheet.insetTop = top
                val registry = ViewSupport.viewRegistry
                val layoutDirection = view.getLayoutDirection()
                val paddingBottom = view.getPaddingBottom()
                val paddingLeft = view.getPaddingLeft()
                val paddingRight = view.getPaddingRight()
                val marginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom)
                val applyGestures = state.flag
                // state.flag decides whether the gesture-inset bottom is stored and the collapsed
                // offset is recomputed; the recompute also needs the sheet to be attached (viewRef
                // non-null).
                if (applyGestures) {
                    sheet.gestureInsetBottom = gestures.bottom
                }
                if (applyGestures && sheet.viewRef != null) {
                    val offset = sheet.peekHeightWithInset()
                    // When `sheet.fitToContents` is set, the result is floored at `sheet.fitToContentsOffset`. Example: parentHeight=1000,
                    // offset=300 and fitToContentsOffset=800 give 800 instead of 700.
                    if (sheet.fitToContents) {
                        sheet.collapsedOffset = Math.max(sheet.parentHeight - offset, sheet.fitToContentsOffset)
                    } else {
                        sheet.collapsedOffset = sheet.parentHeight - offset
                    }
                    // A layout pass is requested only when state is 4; in other states the new
                    // collapsedOffset is stored without a relayout.
                    if (sheet.state == 4) {
                        (sheet.viewRef.get() as View?)?.requestLayout()
                    }
                }
            }
            else -> {
                // Padding is always rebuilt as the recorded initial padding plus the inset, so
                // repeated inset dispatches never add up. Example: start 16, left bar 24, LTR with
                // q set gives paddingLeft 40 on every call.
                val initialPadding = second as com.google.android.material.internal.ViewUtils.RelativePadding
                val start = initialPadding.start
                val state = first as ValueHolder
                val impl = insets.impl
                val systemBars = impl.getInsets(7)
                val gestures = impl.getInsets(32)
                val top = systemBars.top
                val behavior = state.value as BottomSheetBehavior<*>
                behavior.x = top
                val rtl = com.google.android.material.internal.ViewUtils.isLayoutRtl(view)
                var paddingBottom = view.getPaddingBottom()
                var paddingLeft = view.getPaddingLeft()
                var paddingRight = view.getPaddingRight()
                val fitBottom = behavior.p
                if (fitBottom) {
                    behavior.w = insets.bottomInset()
                    paddingBottom = behavior.w + initialPadding.bottom
                }
                val end = initialPadding.end
                val fitLeft = behavior.q
                val left = systemBars.left
                if (fitLeft) {
                    // In RTL layouts the end padding sits on the left, so start and end swap
                    // between the two sides.
                    paddingLeft = (if (rtl) end else start) + left
                }
                val fitRight = behavior.r
                val right = systemBars.right
                if (fitRight) {
                    paddingRight = (if (!rtl) end else start) + right
                }
                var changed = false
                val marginLayoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                // Margins change only for sides whose flag (t, u, v) is set. The changed flag
                // means setLayoutParams, which triggers a new layout, runs only when a margin
                // actually differs.
                if (behavior.t) {
                    val margin: Int = marginLayoutParams.leftMargin
                    if (margin != left) {
                        marginLayoutParams.leftMargin = left
                        changed = true
                    }
                }
                if (behavior.u) {
                    val margin = marginLayoutParams.rightMargin
                    if (margin != right) {
                        marginLayoutParams.rightMargin = right
                        changed = true
                    }
                }
                if (behavior.v) {
                    val margin = marginLayoutParams.topMargin
                    val topInset = systemBars.top
                    if (margin != topInset) {
                        marginLayoutParams.topMargin = topInset
                        changed = true
                    }
                }
                if (changed) {
                    view.setLayoutParams(marginLayoutParams)
                }
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom)
                val applyGestures = state.flag
                if (applyGestures) {
                    behavior.n = gestures.bottom
                }
                // Runs only when fitBottom or applyGestures is true, the only cases in which w or
                // n can have been updated above.
                if (fitBottom || applyGestures) {
                    behavior.p(false)
                }
            }
        }
        // Every kind except 9 returns the incoming insets unchanged.
        return insets
    }

    // Returns the work_spec_id of every dependency row whose prerequisite is id. A null id binds
    // SQL NULL, and `=` never matches NULL, so the result is empty.
    fun getDependentWorkSpecIds(id: String?): ArrayList<String> {
        val query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) query.bindNull(1) else query.bindString(1, id)
        val database = first as Database
        database.checkAccess()
        val cursor = database.query(query)
        var list: ArrayList<String>
        // The finally block closes the cursor and releases the pooled query even when reading a
        // row throws.
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    // DISTINCT drops repeated tags, so each tag appears at most once per work spec.
    fun getWorkTags(id: String?): ArrayList<String> {
        val query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) query.bindNull(1) else query.bindString(1, id)
        val database = first as Database
        database.checkAccess()
        val cursor = database.query(query)
        var list: ArrayList<String>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    // Needs the Database constructor, so that second is an InsertAdapter. The transaction is
    // marked successful only after insert returns; if insert throws, endTransaction runs without
    // that mark and the insert is not committed.
    fun insertInTransaction(entity: WorkEntity) {
        val database = first as Database;
        database.checkAccess()
        database.beginTransaction()
        try {
            (second as InsertAdapter).insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    // Returns null both when no row has the key and when the stored long_value is NULL, so callers
    // cannot tell these cases apart.
    fun getLongPreference(key: String?): Long? {
        val query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database = first as Database
        database.checkAccess()
        val cursor = database.query(query)
        try {
            if (cursor.moveToFirst()) {
                return if (cursor.isNull(0)) null else cursor.getLong(0);
            }
            return null;
        } finally {
            cursor.close()
            query.release()
        }
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun logEvent(content: Bundle, eventName: String) {
        // On the first call, resolves the analytics instance and its logEvent Method by reflection
        // and caches them in first and second; later calls reuse them. If getInstance returns
        // null, `!!` throws before first is set, so the next call tries again.
        if (first == null) {
            val parameterTypes = arrayOf<Class<*>>(Context::class.java)
            val analytics = FirebaseAnalytics::class.java.getMethod("getInstance", *parameterTypes)
                .invoke(
                    null,
                    (com.velvovik.internal.services.ServiceLocator.contextService as com.velvovik.internal.services.ContextService).getContext()
                )
            first = analytics!!
            val logParameterTypes = arrayOf<Class<*>>(String::class.java, Bundle::class.java)
            second = FirebaseAnalytics::class.java.getMethod("logEvent", *logParameterTypes)
        }
        val instance = first
        if (instance != null) {
            val method = second as Method?
            method?.invoke(instance, eventName, content)
        }
    }

    // Builds one log record from the client info in first plus this event and sends it through the
    // ValueHolder in second. Any Throwable, including a failed transport, is only logged as a
    // warning. Unlike the two methods below, a null event is passed through instead of returning
    // early.
    fun logTimerEvent(event: zzlq?) {
        try {
            val logger = second as ValueHolder
            val builder = zzlk.zzc()
            builder.zzo(first as zzku)
            builder.zzp(event)
            logger.send(builder.zzf() as zzlk)
        } catch (th: Throwable) {
            Log.w("BillingLogger", "Unable to log.", th)
        }
    }

    fun logResponseEvent(event: zzkd?) {
        if (event == null) {
            return
        }
        try {
            val logger = second as ValueHolder
            val builder = zzlk.zzc()
            builder.zzo(first as zzku)
            builder.zzm(event)
            logger.send(builder.zzf() as zzlk)
        } catch (th: Throwable) {
            Log.w("BillingLogger", "Unable to log.", th)
        }
    }

    fun logClientEvent(event: zzjz?) {
        if (event == null) {
            return
        }
        try {
            val logger = second as ValueHolder
            val builder = zzlk.zzc()
            builder.zzo(first as zzku)
            builder.zza(event)
            logger.send(builder.zzf() as zzlk)
        } catch (th: Throwable) {
            Log.w("BillingLogger", "Unable to log.", th)
        }
    }

    override fun getCues(timeUs: Long): List<*>? {
        when (kind) {
            // Kind 11: second is a list of times, and first is a parallel list whose element at
            // the same index is the cue list for that time. An index of -1 yields an empty list.
            11 -> {
                val boxedTime = timeUs
                val index = SortedSearch.floorIndexInList(second as List<*>, boxedTime, false)
                return if (index == -1) Collections.emptyList<Any>() else (first as List<*>)[index] as List<*>
            }
            else -> {
                // Other kinds use parallel arrays; a slot holding CueItem.EMPTY counts as no cue
                // and ends with the empty list below.
                val index = SortedSearch.floorIndex(second as LongArray, timeUs, false)
                if (index != -1) {
                    val cue = (first as Array<CueItem>)[index]
                    if (cue != CueItem.EMPTY) {
                        return Collections.singletonList(cue)
                    }
                }
            }
        }
        return Collections.emptyList<Any>()
    }

    override fun getEventTime(index: Int): Long {
        when(kind) {
            11 -> {
                // Both bounds are checked before indexing, so an out-of-range index fails in
                // Checks instead of in the list or array access.
                Checks.checkArgument(index >= 0)
                val times = second as List<*>
                Checks.checkArgument(index < times.size)
                return times[index] as Long
            }
            else -> {
                Checks.checkArgument(index >= 0)
                val times = second as LongArray
                Checks.checkArgument(index < times.size)
                return times[index]
            }
        }
    }

    override fun getEventTimeCount(): Int {
        return when (kind) {
            11 -> (second as List<*>).size
            else -> (second as LongArray).size
        }
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        when(kind) {
            // Kind 11 finds the first time strictly greater than timeUs. On a miss, inv() turns
            // the result into the insertion point; on a hit, the loop skips every equal entry.
            // Example: times [0,5,5,9] with timeUs 5 gives 3; timeUs 6 gives -4, which inv() turns
            // into 3; timeUs 10 gives 4, which equals size, so -1.
            11 -> {
                val boxedTime = timeUs
                val apiLevel = SortedSearch.apiLevel
                val times = second as List<*>
                val binarySearch = Collections.binarySearch(times as List<Comparable<Any>>, boxedTime)
                val index = if (binarySearch < 0) binarySearch.inv() else {
                    var i: Int = binarySearch + 1
                    val size = times.size
                    while (i < size && (times.get(i) as Comparable<Any>).compareTo(boxedTime) == 0) {
                        i++
                    }
                    i
                }
                return if (index < times.size) index else -1
            }
            else -> {
                val times = second as LongArray
                val index = SortedSearch.ceilIndex(times, timeUs, false)
                return if (index < times.size) index else -1
            }
        }
    }

    // COUNT(*)=0 is 1 when no prerequisite of id belongs to a workspec whose state is other than
    // 2, so it returns true in that case. If the query yields no row, it returns false.
    fun hasNoUnfinishedPrerequisites(id: String?): Boolean {
        val query = SqlQuery.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        )
        if (id == null) query.bindNull(1) else query.bindString(1, id)
        val database = first as Database
        database.checkAccess()
        val cursor = database.query(query)
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0) != 0
            }
            return false
        } finally {
            cursor.close()
            query.release()
        }
    }

    // Only writes a log entry at level 3; it has no other effect.
    override fun a() {
        Logger.log(3, "g", "Expand failed")
    }

    // Null until handleEmoji has created the spannable for at least one glyph.
    override fun getResult(): Any? {
        return first as EmojiSpannable?
    }

    // A glyph with bit 4 set in its flags gets no span. Every path returns true.
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if ((glyph.flags and 4) > 0) {
            return true
        }
        // The spannable is created once, on the first glyph: it wraps the sequence directly if it
        // is already Spannable and a SpannableString copy otherwise. Later glyphs add spans to
        // that same object.
        if (first == null) {
            first = EmojiSpannable(
                if (sequence is Spannable) sequence else SpannableString(sequence)
            )
        }
        val span = EmojiGlyphSpan(glyph)
        (first as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun onItemClicked(mode: ModeHandle?, item: MenuItem?): Boolean {
        return (first as ModeCallback).onItemClicked(mode, item)
    }

    // After forwarding, removes the pending callback z when y is set, cancels any animator already
    // in A before starting an alpha-0 fade on x and storing it in A, notifies p, clears w,
    // requests insets for C and calls J.
    override fun onDestroy(mode: ModeHandle?) {
        (first as ModeCallback).onDestroy(mode)
        val delegate = second as androidx.appcompat.app.F_2
        if (delegate.y != null) {
            delegate.n.getDecorView().removeCallbacks(delegate.z)
        }
        if (delegate.x != null) {
            val running = delegate.A
            running?.cancel()
            val animator = ViewSupport.animate(delegate.x)
            animator.alpha(0.0f)
            delegate.A = animator
            animator.setListener(androidx.appcompat.app.v_2(this, 2))
        }
        val activity = delegate.p
        activity?.onSupportActionModeFinished(delegate.w)
        delegate.w = null
        val group = delegate.C
        val registry = ViewSupport.viewRegistry
        InsetsRequest.request(group)
        delegate.J()
    }

    // Both bidder callbacks post the same TaskRunnable for the stored adapter and request; a
    // failure passes an empty token, and failureReason is not forwarded.
    override fun onBidderTokenLoaded(bidderToken: String) {
        val adapter = first as com.velvovik.adapters.yandex.YandexBidder
        val request = second as com.velvovik.internal.bidding.BidRequest
        com.velvovik.sdk.base.TaskDispatcher.execute(
            TaskRunnable(6, adapter, request, bidderToken)
        )
    }

    override fun onBidderTokenFailedToLoad(failureReason: String) {
        val adapter = first as com.velvovik.adapters.yandex.YandexBidder
        val request = second as com.velvovik.internal.bidding.BidRequest
        com.velvovik.sdk.base.TaskDispatcher.execute(
            TaskRunnable(6, adapter, request, "")
        )
    }

    override fun a(s1: String?, s2: String?) {
        // Video content types go straight to the MRAID interface held in d.d and stop there. Other
        // content types need the context in d.a and are handed to a MultiTask posted on the main
        // looper.
        val isVideo = com.velvovik.adapters.exchange.rendering.utils.helpers.RenderingUtils.isVideoContentType(s2)
        val d = second as com.android.billingclient.api.F_2
        if (isVideo) {
            (d.d as com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface).playVideo(
                s1
            )
            return
        }
        val context = d.a
        if (context == null) {
            Logger.error("g", "Context is null")
        } else {
            Handler(Looper.getMainLooper()).post(
                MultiTask(d, s1, context, first as TaskCallback, 12)
            )
        }
    }

    override fun onCreate(mode: ModeHandle?, menu: MenuModel?): Boolean {
        return (first as ModeCallback).onCreate(mode, menu)
    }

    // Requests insets for group before forwarding, so the delegate's view is laid out again when
    // the mode is prepared.
    override fun onPrepare(mode: ModeHandle?, menu: Menu?): Boolean {
        val group = (second as androidx.appcompat.app.F_2).C
        val registry = ViewSupport.viewRegistry
        InsetsRequest.request(group)
        return (first as ModeCallback).onPrepare(mode, menu)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 0 has a custom form, which prints first and second as the lower and upper
            // bounds.
            0 -> "Bounds{lower=" + (first as InsetValues?) + " upper=" + (second as InsetValues?) + "}"
            else -> super.toString()
        }
    }

    // The checks run in order: an empty name is false, which also keeps adapterClassName from
    // reading the first character of an empty string; "DSPExchange" is true; a cached adapter is
    // true; a cached null entry, left by a failed creation, is false without retrying. Otherwise
    // it reports whether the adapter class can be found.
    fun isAdapterAvailable(net: String): Boolean {
        if (net.length == 0) {
            return false
        }
        if (net == "DSPExchange") {
            return true
        }
        if ((first as HashMap<*, *>)[net] != null) {
            return true
        }
        if ((first as HashMap<*, *>).containsKey(net)) {
            return false
        }
        return Helpers.findClass("com.velvovik" + adapterClassName(net)) != null
    }

    fun getCachedAdapter(net: String): com.velvovik.mediation.NetworkAdapter? {
        return (first as HashMap<String, com.velvovik.mediation.NetworkAdapter?>)[net]
    }

    // Both successes and failures are cached: a failed creation stores null, so each name is
    // attempted at most once and later calls return null at once.
    fun getOrCreateAdapter(net: String): com.velvovik.mediation.NetworkAdapter? {
        val cache = first as HashMap<String, com.velvovik.mediation.NetworkAdapter?>

        val cached = cache[net];
        if (cached != null) {
            return cached;
        }
        if (cache.containsKey(net)) {
            return null;
        }

        var adapter: com.velvovik.mediation.NetworkAdapter? = null

        try {
            adapter = createAdapter(net)
        } catch (e: NoClassDefFoundError) {
            // Priority 5 is Log.WARN. A missing SDK, a missing adapter class and any other failure
            // each get a separate message.
            Log.println(
                5, "CAS.AI", "Create [$net] " + "SDK not found: " + e.localizedMessage
            )
        } catch (e: ClassNotFoundException) {
            Log.println(
                5, "CAS.AI", "Create [$net] " + "adapter not found: " + e.localizedMessage
            )
        } catch (th: Throwable) {
            Log.println(5, "CAS.AI", "Create [$net] " + "failed: $th")
        }

        // Stored even when null, which marks the name as already tried for this method and for
        // isAdapterAvailable.
        cache[net] = adapter

        return adapter
    }

    // A failed download removes the saved flag for the script name held in first and deletes any
    // partial file, ignoring errors from the delete. Removing the name from downloadingScripts
    // allows a later download of the same script.
    override fun b(s1: String?) {
        val str = first as String?
        val sb = StringBuilder("Can't download script ")
        Logger.error("JsScriptsDownloader", Strings.appendAll(sb, str, "(", s1, ")"))
        val storage = second as com.velvovik.adapters.exchange.rendering.sdk.scripts.ScriptStorage

        (storage.a as SharedPreferences).edit().remove(str).apply()

        val file = File(storage.b as File, str)
        try {
            if (file.delete()) {
                Logger.log(4, "JsScriptsStorage", "Not fully downloaded file removed.")
            }
        } catch (th: Throwable) { }
        com.velvovik.adapters.exchange.rendering.sdk.ScriptDownloader.downloadingScripts.remove(str)
    }

    override fun a(s1: String?) {
        val str = first as String?

        Logger.log(4, "JsScriptsDownloader", "JS scripts saved: $str")

        val storage = second as com.velvovik.adapters.exchange.rendering.sdk.scripts.ScriptStorage
        (storage.a as SharedPreferences).edit().putBoolean(str, true).apply()

        val context = com.velvovik.adapters.exchange.rendering.sdk.SdkContextHolder.a()
        if (context != null) {
            com.velvovik.adapters.exchange.rendering.sdk.SdkHolder.getInstance(context).reloadScripts()
        }

        com.velvovik.adapters.exchange.rendering.sdk.ScriptDownloader.downloadingScripts.remove(str)
    }

    companion object {

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Needs a public no-argument constructor. Example: "demo" loads
         * "com.velvovik.adapters.DemoAdapter".
         */
        fun createAdapter(net: String): com.velvovik.mediation.NetworkAdapter {
            // Any reflection failure propagates to the caller; getOrCreateAdapter catches and logs
            // these failures.
            val clazz: Class<*> = Class.forName("com.velvovik${adapterClassName(net)}")
            val constructor = clazz.getDeclaredConstructor()
            val newInstance = constructor.newInstance() as com.velvovik.mediation.NetworkAdapter
            return newInstance
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun putDefaultIds(data: com.velvovik.internal.mediation.NetworkSettings) {
            if (data.network == "Vungle") {
                data.settings().let { obj ->
                    if (!obj.has("EndPointID")) {
                        obj.put("EndPointID", "VUNGLE_ENDPOINT_ID")
                    }
                }
            } else if (data.network == "Yandex") {
                data.settings().let { obj2 ->
                    if (!obj2.has("sspId")) {
                        obj2.put("sspId", "YANDEX_SSP_ID")
                    }
                }
            }
        }

        @JvmStatic
        fun applySettings(
            settings: com.velvovik.internal.mediation.NetworkSettings,
            adsData: com.velvovik.internal.AdsData,
            adapter: com.velvovik.mediation.NetworkAdapter
        ) {
            // An app ID is set only when the adapter has none; a null value in adsData leaves it
            // empty.
            if (adapter.getAppID().isEmpty()) {
                val network = settings.network
                if (network == "AdMob") {
                    adsData.adMobAppId?.let { appId: String ->
                        adapter.setAppID(appId)
                    }
                } else if (network == "AppLovin") {
                    adsData.appLovinSdkKey?.let { appId: String ->
                        adapter.setAppID(appId)
                    }
                }
            }

            try {
                adapter.prepareSettings(settings)
            } catch (th: Throwable) {
                val tag = settings.logTag()
                // Failures from prepareSettings are always swallowed. They are logged only when
                // `ServiceLocator.debugLogs` is true.
                if (com.velvovik.internal.services.ServiceLocator.debugLogs) {
                    Helpers.logAt(3, tag, "Apply settings failed: $th")
                }
            }
        }

        /**
         * Upper-cases only a lower-case first character, using Locale.ENGLISH so the result does
         * not change with the device locale. Example: "demo" gives ".adapters.DemoAdapter", and
         * "DSP" stays "DSP". An empty string throws on str[0].
         */
        @JvmStatic
        fun adapterClassName(s1: String): String {
            var str = s1
            str[0].let { charAt ->
                if (Character.isLowerCase(charAt)) {
                    val str2 = str
                    Locale.ENGLISH.let { locale ->
                        str = CharCase.upper(charAt, locale) + str2.substring(1)
                    }
                }
            }
            return Strings.concat(".adapters.", str, "Adapter")
        }

    }
}
