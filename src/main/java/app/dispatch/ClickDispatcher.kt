/*
 * Routes view clicks to one of many unrelated handlers through a single View.OnClickListener. The
 * handler is chosen by the integer kind fixed at construction and acts on the untyped target. Each
 * branch casts target to the type it expects, so a kind paired with a target of another type
 * throws ClassCastException on the first click. Branches either forward to a static helper on the
 * target's class or act on the target directly: toggling visibility, mute or password masking,
 * clearing text, navigating back, popping the back stack, opening a stored URL, or building and
 * showing a popup menu. Any kind outside 0 to 21 falls to the menu branch.
 */
package app.dispatch

import N6.W_2
import T5.h_2
import dialog.AppDialog
import download.DownloadFlag
import status.StatusStore
import traffic.TrafficEvent
import traffic.TrafficViewModel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.h1_2
import androidx.lifecycle.SavedStateHandle

import com.mileria.hogarlain.view.details.FragmentDetails
import com.mileria.hogarlain.view.files.DialogFiles
import com.mileria.hogarlain.view.lock.FragmentLock
import com.mileria.hogarlain.view.popular.PopularFragment
import com.mileria.hogarlain.view.traffic.TrafficFragment
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.b
import com.velvovik.adapters.exchange.api.rendering.applyState
import androidx.appcompat.widget.e
import android.support.v4.media.session.K
import com.chartboost.sdk.impl.o5_2
import com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase
import com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface
import com.google.android.material.datepicker.t_2
import com.inmobi.media.O6_2
import com.inmobi.media.k2
import com.inmobi.media.o8
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity

import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment


class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> o5_2.a((target as o5_2), view)
            1 -> {
                val errorView = target as T5.g_2
                val model = errorView.c
                // Feeds model.g the result of h_2.a applied to the model's current h, with true as
                // the second argument.
                model.g(h_2.a(model.h as h_2, true, 0, 0, null, null, 30))
            }
            2 -> MaxNativeAdView.b((target as MaxNativeAd), view)
            3 -> {
                val controller = target as com.velvovik.adapters.exchange.api.rendering.VideoPlayerView
                // The state is written first, so applyState(), which takes no argument, runs after
                // the change.
                controller.state = 2
                controller.applyState()
            }
            4 -> {
                val holder = target as T5.e_2
                val webView = holder.c as WebViewBase
                val context = webView.context
                val command =
                    com.velvovik.adapters.exchange.rendering.sdk.SdkHolder(
                        context,
                        holder.d as MraidJsInterface,
                        webView
                    )
                // A null context only logs and no close runnable is posted, but holder.e still
                // receives the web view in both cases.
                if (context == null) {
                    T3.b_2.f("d", "Context is null")
                } else {
                    val mainLooper = Looper.getMainLooper()
                    // Posting to a main-looper Handler runs the runnable on the UI thread after
                    // this click returns, so it runs after the call to holder.e below, not before
                    // it.
                    Handler(mainLooper).post(
                        com.velvovik.adapters.exchange.rendering.mraid.methods.MraidCloseRunnable(command, 0)
                    )
                }
                (holder.e as h1_2).e(webView)
            }
            5 -> {
                val view = target as TextView
                // INVISIBLE counts as shown here, so a click makes it GONE.
                if (view.getVisibility() == View.GONE) {
                    view.setVisibility(View.VISIBLE)
                } else {
                    view.setVisibility(View.GONE)
                }
            }
            6 -> {
                val toggle = target as com.velvovik.adapters.exchange.rendering.views.MuteToggle
                // State 1 moves to 2, and every other value moves to 1, so an unexpected state
                // resets to 1.
                if (toggle.b == 1) {
                    toggle.a(2)
                } else {
                    toggle.a(1)
                }
            }
            7 -> {
                val picker = target as t_2
                // C is enabled from picker.c().u() before A is toggled. After the toggle, p flips
                // between 0 and 1, and any value other than 1 becomes 1.
                picker.C.setEnabled(picker.c().u())
                picker.A.toggle()
                if (picker.p == 1) {
                    picker.p = 0
                } else {
                    picker.p = 1
                }

                // g receives A after its toggle, so it sees the new state, and f() runs last.
                picker.g(picker.A)
                picker.f()
            }
            8 -> {
                val clearDelegate = target as com.google.android.material.textfield.c_2
                val editText = clearDelegate.i
                // Nothing happens when the edit text is null. Otherwise the text is cleared first,
                // and q() runs only after that.
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    clearDelegate.q()
                }
            }
            9 -> (target as com.google.android.material.textfield.h_2).u()
            10 -> {
                val passwordDelegate = target as com.google.android.material.textfield.r_2
                val editText2 = passwordDelegate.f

                if (editText2 != null) {
                    // The caret position is read before the transformation method changes, because
                    // swapping it may move the cursor. It is restored afterwards only when it is
                    // non-negative, since getSelectionEnd returns -1 when there is no selection.
                    val selectionEnd = editText2.getSelectionEnd()
                    val editText3 = passwordDelegate.f
                    // Masks the text when it does not currently use a
                    // PasswordTransformationMethod, and otherwise unmasks it by setting null.
                    if (editText3 == null || editText3.getTransformationMethod() !is PasswordTransformationMethod) {
                        passwordDelegate.f.setTransformationMethod(
                            PasswordTransformationMethod.getInstance()
                        )
                    } else {
                        passwordDelegate.f.setTransformationMethod(null)
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd)
                    }
                    passwordDelegate.q()
                }
            }

            11 -> O6_2.a((target as O6_2), view)
            12 -> k2.a((target as k2), view)
            13 -> o8.a((target as o8), view)
            14 -> IntegrationInspectorActivity.d((target as IntegrationInspectorActivity), view)
            15 -> {
                val details = target as FragmentDetails
                // Returns to the previous destination of the nav controller that hosts this
                // fragment.
                NavHostFragment.findNavController(details).navigateUp()
            }
            16 -> {
                val dialogFiles: DialogFiles = target as DialogFiles
                val navController = NavHostFragment.findNavController(dialogFiles)

                // Skip the current entry and look for the previous one that is not a graph
                val iterator = navController.backStack.reversed().iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                }
                // Example: with the back stack [graph, A, B, DialogFiles], reversed iteration
                // skips DialogFiles and stops at B, which receives the flag.
                val previousEntry = iterator.asSequence()
                    .firstOrNull { it.destination !is NavGraph }

                if (previousEntry != null) {
                    val handle: SavedStateHandle? = previousEntry.savedStateHandle
                    handle?.set("shouldDownload", DownloadFlag.VALUE)
                }
                // The flag is written to the earlier entry's SavedStateHandle before popping, so
                // that entry holds it once it is back on top.
                navController.popBackStack()
            }
            17 -> {
                val fragment: FragmentLock = target as FragmentLock
                // StatusStore.url is set by ResultDispatcher.onStatus. An empty URL makes the
                // click do nothing; otherwise the URL opens in an ACTION_VIEW intent.
                if (StatusStore.url.length > 0) {
                    fragment.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse(StatusStore.url))
                    )
                }
            }
            18 -> {
                val fragment: PopularFragment = target as PopularFragment
                // Hands off to the hosting activity's back handling. requireActivity throws if the
                // fragment is not attached.
                fragment.requireActivity().onBackPressed()
            }
            19 -> (target as AppDialog).dismiss()
            20 -> {
                val trafficFragment: TrafficFragment = target as TrafficFragment
                val viewModel: TrafficViewModel = trafficFragment.viewModel
                viewModel.onEvent(TrafficEvent.ShowAds)

                // The event is sent before popBackStack() runs.
                NavHostFragment.findNavController(trafficFragment).popBackStack()
            }
            21 -> {
                val selectView: t6.o_2 = target as t6.o_2
                val focusTarget = selectView.x
                if (focusTarget != null) {
                    // Runs only when x is non-null, and it runs before the popup is shown.
                    android.support.v4.media.session.b_2.K(selectView, focusTarget)
                }

                val popup = selectView.y
                val listView = popup.d
                if (listView != null) {
                    // When the list exists, its selection moves to just after its header view
                    // before show().
                    listView.setSelectionAfterHeaderView()
                }
                popup.show()
            }
            else -> {
                // This branch serves every kind not matched above. It builds a popup menu anchored
                // at the clicked view.
                val menuWrapper: r0.a_2 = target as r0.a_2
                val popupMenu = V0.h_2(view.context, view, 83)
                val menuSource =
                    menuWrapper.f as com.velvovik.adapters.exchange.rendering.sdk.SdkHolder?
                if (menuSource != null) {
                    val divContext = menuSource.c as K5.j
                    val divView = divContext.a
                    val menuBuilder = popupMenu.d as l.j
                    for (action in menuSource.d as List<W_2>) {
                        // itemIndex is the item count before each add, so the first action gets 0,
                        // the second gets 1, and so on.
                        val itemIndex = menuBuilder.f.size
                        val resolver = divContext.b
                        val item = menuBuilder.a(
                            0, 0,
                            0,
                            action.c.a(resolver) as CharSequence
                        )
                        // The item's p is built from the view, the action, the resolver,
                        // menuSource.f and the item's index.
                        item.p = N5.n_2(divView, action, resolver, menuSource.f as N5.s_2, itemIndex)
                    }
                }
                val menuPopupHelper = popupMenu.g as l.s_2
                // Shows the popup only while b() is false. If f, the anchor, is null, it throws
                // IllegalStateException instead.
                if (!menuPopupHelper.b()) {
                    if (menuPopupHelper.f == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    menuPopupHelper.d(0, 0, false, false)
                }
            }
        }
    }
}
