/*
 * One class plays many unrelated callback roles: the `type` code picks the role and `target` holds
 * the object that role reads or updates. The constructors set this pair in different ways. One
 * stores any target with any code. One builds a default target for codes 17, 16, 24 and 26. Others
 * fix the code at 9, 22 or 29. Each interface method casts `target` to the type it expects, so
 * calling a method on an instance built for another role fails at the cast. Only the `a(String?)`
 * and `a(Exception)` overloads branch on `type`; every other method relies on the caller matching
 * role and method.
 */
package app.delegates

import app.accessibility.ViewCommand
import app.ads.AdLoadListener
import app.ads.AdRequest
import app.bridge.CollapseHandler
import app.bridge.MraidCallTask
import app.contract.PostedCallback
import app.emoji.MetadataLoader
import app.emoji.NamedThreadFactory
import app.inject.ValueProvider
import app.integration.SignalsHolder
import app.io.BufferSource
import app.loader.LoaderCallback
import app.logging.LogUtil
import app.menu.CascadingPopup
import app.menu.MenuCallback
import app.menu.MenuItemModel
import app.menu.MenuModel
import app.menu.PopupMenuInfo
import app.menu.SubMenuModel
import app.model.LoadedAd
import app.pager.PagerAccessibility
import app.platform.PlatformListener
import app.presenter.ActivityPresenter
import app.priority.Priority
import app.result.ResultCallback
import app.scheduling.PriorityConfig
import app.scheduling.SchedulerConfig
import app.scheduling.SchedulerFlag
import app.tags.TagReporter
import app.tags.TagResult
import app.task.TaskRunnable
import app.time.TimeSource
import app.time.TimeSources
import app.url.UrlHandler
import app.util.Checks
import android.content.Context
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.F0_2
import androidx.appcompat.widget.Z
import androidx.appcompat.widget.h1_2
import androidx.appcompat.widget.l_2
import androidx.appcompat.widget.p_2
import androidx.viewpager2.widget.o_2
import com.android.billingclient.api.F_2
import com.android.billingclient.api.ProxyBillingActivityV2
import com.applovin.impl.mediation.v_2
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Hashtable
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaggedDelegate : OnUserEarnedRewardListener, AdLoadListener, MenuCallback, Z, p_2, ViewCommand,
    MediaViewListener, MetadataLoader, ResultCallback,
    com.velvovik.adapters.exchange.rendering.mraid.handler.ExpandPropertiesResultHandler,
    com.velvovik.adapters.exchange.rendering.utils.url.UrlHandlerResultListener, com.google.android.material.button.a_2, F0_2,
    ValueProvider, BufferSource, PlatformListener, org.chromium.net.c_2 {
    // Selects which callback role this instance plays.
    val type: Int
    /**
     * The object for the current role. Its runtime type depends on `type`, and every method casts
     * it again, so anything assigned later must still fit the role's expected type.
     */
    var target: Any?

    constructor(data: Any?, target: Int) {
        type = target
        this.target = data
    }

    /**
     * A code with no branch below leaves target null, so any method that casts it to a non-null
     * type would then fail.
     */
    constructor(target: Int) {
        type = target
        this.target = null
        when (target) {
            17 -> {
                this.target = Hashtable<Any, Any>()
            }
            16 -> {
                // Every listed field starts null except f, which starts as an empty list.
                val taskConfig = com.velvovik.adapters.exchange.rendering.models.openrtb.a_2()
                taskConfig.c = null
                taskConfig.d = null
                taskConfig.f = ArrayList<Any>()
                taskConfig.g = null
                taskConfig.h = null
                taskConfig.i = null
                taskConfig.k = null
                this.target = taskConfig
            }
            24 -> {
                this.target = TimeSources.system
            }
            26 -> {
                this.target = JSONArray()
            }
        }
    }

    /**
     * Keeps the application context rather than the context passed in, so the instance does not
     * hold on to a shorter-lived context.
     */
    constructor(startupDecorator: Context) {
        type = 9
        target = startupDecorator.applicationContext
    }

    /**
     * Uses code 29 with the reporter as target, which is the object reportDataTag later casts it
     * back to.
     */
    constructor(fragmentManager: TagReporter, registry: ValueProvider) : this(fragmentManager, 29) {
    }

    /**
     * The EditText is checked, wrapped in a SignalsHolder and kept under code 22.
     */
    constructor(text: EditText) {
        type = 22
        Checks.checkNotNull(text, "editText cannot be null")
        target = SignalsHolder(text)
    }

    /**
     * This is the success callback for expand-properties and URL requests. Code 13 stores the web
     * view, sets p and calls g(), but only when both the view and its MRAID interface exist;
     * otherwise it logs and does nothing. Code 15 clears handlingUrl and logs the string as the
     * failure reason. Any other code treats target as an expanded creative view.
     */
    override fun a(wrapResult: String?) {
        when (type) {
            13 -> {
                val interstitial = target as com.velvovik.adapters.exchange.rendering.interstitial.InterstitialDialogBase
                val webViewBase = interstitial.g
                if (webViewBase != null && webViewBase.getMRAIDInterface() != null) {
                    webViewBase.getMRAIDInterface().g
                    interstitial.i_3 = webViewBase
                    interstitial.p = true
                    interstitial.g()
                } else {
                    LogUtil.log(3, "a", "handleExpandPropertiesResult: WebViewBase or MraidInterface is null. Skipping.")
                }
            }
            15 -> {
                val urlHandler = target as UrlHandler
                urlHandler.handlingUrl = false
                LogUtil.log(3, "l", "Failed to handleUrl: $wrapResult")
            }
            else -> {
                val webViewContainer = target as com.velvovik.adapters.exchange.rendering.views.webview.ExpandedCreativeView
                val expandHandler = webViewContainer.m
                // Prefers i_3 and falls back to j when i_3 is null.
                val activeWebView = webViewContainer.i_3
                (activeWebView ?: webViewContainer.j).getMRAIDInterface().g
                // Missing width or height keys read as 0; malformed JSON, or a null string, ends
                // in the catch and is logged under tag "d".
                try {
                    val jsonObject = JSONObject(wrapResult)
                    jsonObject.optInt("width", 0)
                    jsonObject.optInt("height", 0)
                    expandHandler.b
                } catch (e2: Exception) {
                    v_2.u(e2, StringBuilder("handleExpandPropertiesResult: Failed. Reason: "), "d")
                }
            }
        }
    }

    /**
     * A selection inside a submenu first closes the whole menu tree from its root, passing false,
     * and only then notifies the optional listener.
     */
    override fun onItemSelected(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        val onSelectionListener = (target as l_2).g
        onSelectionListener?.onItemSelected(menu, allMenusAreClosing)
    }

    /**
     * Returns false for presenter.d itself and whenever no listener is set. Any other menu must be
     * a SubMenuModel, because of the cast on the next line.
     */
    override fun canSelectItem(menu: MenuModel): Boolean {
        val presenter = target as l_2
        if (menu === presenter.d) return false
        (menu as SubMenuModel).menuItem
        val onSelectionListener = presenter.g
        return onSelectionListener?.canSelectItem(menu) ?: false
    }

    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * The pool has no core threads and at most one worker, and idle workers time out after 15
     * seconds, so loading runs on a single thread that exits when idle. The executor is handed to
     * the task together with this and the listener.
     */
    override fun initialize(listener: LoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
        val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(TaskRunnable(1, this, listener, threadPoolExecutor))
    }

    override fun onScrollStateChanged(state: Int) {}

    /**
     * Passes the default display of the window manager held in target to the given display object.
     */
    override fun applyDisplay(display: com.vungle.ads.internal.platform.a_2) {
        val defaultDisplay = (target as WindowManager).defaultDisplay
        display.a(defaultDisplay)
    }

    /**
     * Builds a scheduler config from the clock supplied by the provider in target. Three
     * priorities get fixed values: DEFAULT 30000/86400000, HIGHEST 1000/86400000, and VERY_LOW
     * 86400000/86400000, which also requires DEVICE_IDLE.
     */
    override fun get(): Any {
        val clock = (target as ValueProvider).get() as TimeSource?
        val hashMap = HashMap<Priority, PriorityConfig>()
        hashMap[Priority.DEFAULT] = PriorityConfig(
            30000L,
            86400000L,
            Collections.emptySet()
        )
        hashMap[Priority.HIGHEST] = PriorityConfig(
            1000L,
            86400000L,
            Collections.emptySet()
        )
        hashMap[Priority.VERY_LOW] = PriorityConfig(
            86400000L,
            86400000L,
            Collections.unmodifiableSet(
                HashSet(
                    Arrays.asList(
                        *arrayOf(
                            SchedulerFlag.DEVICE_IDLE
                        )
                    )
                )
            )
        )
        // The null check on the clock runs only after the map is built, so a missing clock still
        // throws here.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // The map holds three keys, so this passes only while Priority declares at most three
        // constants; adding a fourth constant without an entry here makes it throw.
        if (hashMap.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulerConfig(clock, hashMap)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    override fun onPreviousClick(item: View): Boolean {
        // Moves to the page before the view's current one, but only while pager.t is set. It
        // returns true either way.
        val currentItem = (item as o_2).currentItem - 1
        val pager = (target as PagerAccessibility).pager as o_2
        if (pager.t) {
            pager.d(currentItem, true)
        }
        return true
    }

    /**
     * Target must be the JSONArray created by the code 26 constructor.
     */
    override fun getJsonArray(): Any {
        return target as JSONArray
    }

    override fun onReady() {}

    /**
     * Cancels only the callbacks posted with this menu as their token, which are the delayed tasks
     * that o schedules.
     */
    override fun l(menu: MenuModel, item: MenuItemModel) {
        (target as CascadingPopup).subMenuHandler.removeCallbacksAndMessages(menu)
    }

    override fun onPageSelected(position: Int) {}

    override fun isJsonArray(value: Any): Boolean {
        return value is JSONArray
    }

    /**
     * On hover, all pending submenu callbacks are dropped and the menu's index in showingMenus is
     * looked up. Nothing is posted if the menu is not showing. Otherwise a task runs 200 ms later,
     * tokened by the menu so that l can cancel it.
     */
    override fun o(menu: MenuModel, item: MenuItemModel) {
        val popup = target as CascadingPopup
        val handler: Handler = popup.subMenuHandler
        handler.removeCallbacksAndMessages(null)
        val children: ArrayList<*> = popup.showingMenus
        val size = children.size
        var i = 0
        // A linear search that leaves i at the menu's index, or at -1 when the menu is absent.
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            val menuInfo = children[i] as PopupMenuInfo
            if (menu === menuInfo.menu) break
            i++
        }
        if (i == -1) return
        // Hover action for the menu shown after the hovered one.
        val nextNode: PopupMenuInfo? = if (++i < children.size) children[i] as PopupMenuInfo else null
        val runnable: Runnable = MraidCallTask(this, nextNode, item, menu, 4)
        val delayTime: Long = SystemClock.uptimeMillis() + 200L
        popup.subMenuHandler.postAtTime(runnable, menu, delayTime)
    }

    /**
     * Records the loaded ad in the presenter's loadedAds, keyed by the request's key.
     */
    override fun onAdLoaded() {
        val callback = target as PostedCallback
        val activityPresenter = callback.presenter as ActivityPresenter
        val request = callback.request as AdRequest
        activityPresenter.loadedAds[request.key] = callback.ad as LoadedAd
    }

    /**
     * Forwards video completion only when d is set.
     */
    override fun onComplete(mediaView: MediaView) {
        (target as FacebookRtbNativeAd).d?.onVideoComplete()
    }

    override fun onEnterFullscreen(mediaView: MediaView) {}

    override fun onExitFullscreen(mediaView: MediaView) {}

    override fun onFullscreenBackground(mediaView: MediaView) {}

    override fun onFullscreenForeground(mediaView: MediaView) {}

    override fun onPause(mediaView: MediaView) {}

    override fun onPlay(mediaView: MediaView) {}

    override fun onUserEarnedReward(item: RewardItem) {
        (target as MraidNetworkCallback).adCallback.onUserEarnedReward()
    }

    override fun onVolumeChange(mediaView: MediaView, volume: Float) {}

    /**
     * Returns false when there is no controller. If controller.b is set, it logs the collapse and
     * calls j() on the creative's view, when that view exists. It then cancels the expanded
     * dialog, calls its b() and clears f, and clears the controller last, returning true.
     */
    fun collapse(): Boolean {
        val delegate = target as CollapseHandler
        val controller = delegate.controller as F_2? ?: return false
        if (controller.b) {
            val bannerView = (delegate.adViewHolder as h1_2).d as com.velvovik.adapters.exchange.rendering.models.MraidHtmlCreative
            LogUtil.log(3, "i", "MRAID ad collapsed")
            val adView = bannerView.d
            if (adView != null) {
                adView.g.j()
            }
        }
        val currentController = delegate.controller as F_2
        val dialog = currentController.f as com.velvovik.adapters.exchange.rendering.interstitial.ExpandedAdDialog?
        if (dialog != null) {
            dialog.cancel()
            (currentController.f as com.velvovik.adapters.exchange.rendering.interstitial.ExpandedAdDialog).b()
            currentController.f = null
        }
        delegate.controller = null
        return true
    }

    /**
     * Passes the view's data tag and the error, which may be null, to the reporter held in target.
     */
    fun reportDataTag(tagResult: TagResult, error: String?) {
        val dataTag = tagResult.view.dataTag
        (target as TagReporter).report(dataTag, error)
    }

    override fun a() {
        (target as UrlHandler).handlingUrl = false
    }

    /**
     * Failure callback: code 13 logs under tag "a", and every other code logs under tag "d".
     */
    override fun a(exception: Exception) {
        when (type) {
            13 -> {
                val TAG1 = com.velvovik.adapters.exchange.rendering.interstitial.InterstitialDialogBase.v
                v_2.u(exception, StringBuilder("ExpandProperties failed: "), "a")
            }
            else -> {
                val TAG2 = com.velvovik.adapters.exchange.rendering.views.webview.ExpandedCreativeView.s
                v_2.u(exception, StringBuilder("executeGetExpandProperties failed: "), "d")
            }
        }
    }

    /**
     * Sends the billing response code and the result extras to d when it is set. It logs a warning
     * when the activity result is not RESULT_OK (-1) or the billing code is nonzero, and finishes
     * the activity in every case.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val proxyActivity = target as ProxyBillingActivityV2
        val resultCodeData = activityResult.data
        val billingResultCode = ProxyBillingActivityV2.responseCode(resultCodeData)
        proxyActivity.d?.send(billingResultCode, resultCodeData?.extras)
        val activityCode = activityResult.resultCode
        if (activityCode != -1 || billingResultCode != 0) {
            android.util.Log.w("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode $activityCode and billing's responseCode: $billingResultCode")
        }
        proxyActivity.finish()
    }
}
