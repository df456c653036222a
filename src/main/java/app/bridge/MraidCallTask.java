/*
 * Runnable whose job is picked by kind, fixed at construction, with its inputs in four untyped
 * Object slots laid out differently per kind. Kind 0 sets a view's pivot from resolved pivot
 * values, and kind 1 stores WorkManager progress for a work spec and settles a future. Kind 2
 * sends an MRAID command from a creative to its lazily built controller, then notifies the JS
 * executor. Kind 3 builds the view for a two-part expand and is posted to the main looper by kind
 * 2. Any other kind closes a cascading popup submenu and performs the item's action.
 */
package app.bridge;

import model.PivotPair;
import model.PivotValue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.h1_2;
import androidx.work.impl.WorkDatabase;

import com.yandex.mobile.ads.impl.P1_2;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.UUID;

import org.json.JSONObject;

import actions.OpenActionHandler;
import calendar.CalendarHelper;
import app.delegates.TaggedDelegate;
import device.DeviceInfoProvider;
import expr.ExpressionResolver;
import futures.ResultFuture;
import holders.ObjectBundle;
import logging.ScriptLogger;
import app.menu.MenuModel;
import app.menu.CascadingPopup;
import app.menu.PopupMenuInfo;
import progress.ProgressUpdater;
import properties.ResizePropertiesCallback;
import resize.ResizeHandler;
import storage.SqlDatabase;
import tasks.EventTask;
import workmodel.EntityInserter;
import workmodel.ProgressRecord;
import workmodel.WorkSpec;

public final class MraidCallTask implements Runnable {
    /**
     * Chooses the branch of run(). The dedicated constructors set 0, 2 and 3, while kind 1 and any
     * other value come only from the five-argument constructor.
     */
    public final int kind;
    /**
     * Slot use by kind: for 0, value holds the view, owner the pivots and extra the resolver. For
     * 1, target holds the UUID, value the progress data, owner the future and extra the updater.
     * For 2, target, value and owner hold weak references to the creative, web view and executor,
     * and extra holds the event. For 3, target holds the weak creative, value the event, owner the
     * web view and extra the controller. Other kinds hold popup info, menu item, menu model and
     * callback in target, value, owner and extra.
     */
    public Object extra;
    public Object owner;
    public Object target;
    public Object value;

    /**
     * Leaves every slot null; the expand path in case 2 fills all four before posting.
     */
    public MraidCallTask() {
        this.kind = 3;
    }

    public MraidCallTask(View sourceView, View targetView, PivotPair pivots, ExpressionResolver resolver) {
        this.kind = 0;
        this.target = sourceView;
        this.value = targetView;
        this.owner = pivots;
        this.extra = resolver;
    }

    /**
     * Creative, web view and executor are held weakly, so a queued task does not keep them
     * reachable; the event is held strongly.
     */
    public MraidCallTask(com.velvovik.adapters.exchange.rendering.models.MraidHtmlCreative creative,
            com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase webView,
            com.velvovik.adapters.exchange.rendering.models.internal.MraidEvent event,
            com.velvovik.adapters.exchange.rendering.views.webview.mraid.JsExecutor executor) {
        this.kind = 2;
        this.target = new WeakReference<>(creative);
        this.value = new WeakReference<>(webView);
        this.owner = new WeakReference<>(executor);
        this.extra = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // The pivot is set on the view stored in value, which is the constructor's
                    // targetView.
                    View view = (View) this.value;
                    int width = view.getWidth();
                    PivotPair pivots = (PivotPair) this.owner;
                    PivotValue pivotX = pivots.pivotX;
                    ExpressionResolver resolver = (ExpressionResolver) this.extra;
                    // Each axis resolves against its own size: width for pivotX, height for
                    // pivotY.
                    view.setPivotX(android.support.v4.media.session.b_2.w0(view, width, pivotX, resolver));
                    view.setPivotY(android.support.v4.media.session.b_2.w0(view, view.getHeight(), pivots.pivotY, resolver));
                    return;
                }
            case 1:
                {
                    ResultFuture future = (ResultFuture) this.owner;
                    UUID id = (UUID) this.target;
                    // The UUID's string form is the key for both the work-spec lookup and the
                    // progress record.
                    String workSpecId = id.toString();
                    androidx.work.s_2 logger = androidx.work.s_2.c();
                    String tag = ProgressUpdater.TAG;
                    String idText = String.valueOf(id);
                    androidx.work.i progressData = (androidx.work.i) this.value;
                    logger.a(tag, "Updating progress for " + idText + " (" + progressData + ")");
                    ProgressUpdater updater = (ProgressUpdater) this.extra;
                    WorkDatabase workDatabase = updater.workDatabase;
                    // f() in the finally always runs, while h() is reached only if the lookup, any
                    // insert and completing the future all returned without throwing.
                    workDatabase.c();
                    try {
                        WorkSpec workSpec = workDatabase.n().getWorkSpec(workSpecId);
                        if (workSpec == null) {
                            // Thrown inside the try, so the catch below logs it and fails the
                            // future with it.
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // Progress is only stored while the WorkSpec state is 1 (RUNNING). Any other state
                        // is logged and skipped, and the future still completes with null.
                        if (workSpec.state == 1) {
                            // The record pairs the work-spec id with the progress data. It is
                            // inserted through the bundle's second element, with the store taken
                            // from its first.
                            ProgressRecord record = new ProgressRecord(workSpecId, progressData);
                            ObjectBundle progressDao = workDatabase.m();
                            SqlDatabase database = (SqlDatabase) progressDao.first;
                            // The same bracket applies on the progress store: insert, then h(),
                            // with f() in the finally whatever happens.
                            database.b();
                            database.c();
                            try {
                                ((EntityInserter) progressDao.second).insert(record);
                                database.h();
                            } finally {
                                database.f();
                            }
                        } else {
                            androidx.work.s_2.c().f(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                        }
                        future.complete(null);
                        workDatabase.h();
                    } catch (Throwable error) {
                        // Any Throwable, including the missing-spec exception, goes to the future
                        // instead of escaping run().
                        androidx.work.s_2.c().b(ProgressUpdater.TAG, "Error updating Worker progress", error);
                        future.fail(error);
                    } finally {
                        workDatabase.f();
                    }
                    return;
                }
            case 2:
                {
                    // Dispatches an MRAID command of the creative to its controller.
                    com.velvovik.adapters.exchange.rendering.models.MraidHtmlCreative creative = (com.velvovik.adapters.exchange.rendering.models.MraidHtmlCreative) ((WeakReference) this.target).get();
                    com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase webView = (com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase) ((WeakReference) this.value).get();
                    String message;
                    // Both weak references must still resolve; if either was collected, nothing is
                    // dispatched and the null-object message is logged.
                    if (creative != null && webView != null) {
                        // The controller is built on the first command and cached on the creative,
                        // so its lazily created handlers persist across commands.
                        if (creative.k == null) {
                            h1_2 listener = creative.h;
                            creative.k = new MraidController(listener);
                        }
                        MraidController controller = creative.k;
                        // Read before the switch; after a two-part expand, this is the expanded
                        // view that kind 3 stored in creative.l.
                        com.velvovik.adapters.exchange.rendering.views.webview.MraidCreativeView creativeView = creative.l;
                        controller.getClass();
                        com.velvovik.adapters.exchange.rendering.models.internal.MraidEvent event = (com.velvovik.adapters.exchange.rendering.models.internal.MraidEvent) this.extra;
                        String command = event.a;
                        // Throws NullPointerException for an event with no command, as the string
                        // switch on null would too.
                        command.getClass();
                        switch (command) {
                            case "playVideo":
                                controller.present(webView, true, event, new EventTask(5, event, webView));
                                break;
                            case "expand":
                                {
                                    // When isEmptyOrBlank holds, the expand stays in the current
                                    // web view: an empty string presents it directly, otherwise
                                    // the event is set on the expanded view's web view. When it
                                    // does not hold, the two-part path below runs.
                                    if (com.velvovik.adapters.exchange.rendering.utils.helpers.RenderingUtils.isEmptyOrBlank(event.b)) {
                                        ScriptLogger.log(3, "e", "One part expand");
                                        com.velvovik.adapters.exchange.rendering.views.webview.MraidCreativeView expandedView = (com.velvovik.adapters.exchange.rendering.views.webview.ExpandedCreativeView) creativeView;
                                        webView.getMraidListener().a();
                                        if (TextUtils.isEmpty(event.b)) {
                                            // Presents the current web view with false and a P1_2
                                            // wrapper, where playVideo passes true.
                                            controller.present(webView, false, event, new P1_2(false, webView));
                                            break;
                                        }
                                        expandedView.getMraidWebView().setMraidEvent(event);
                                        break;
                                    }
                                    Looper mainLooper = Looper.getMainLooper();
                                    Handler handler = new Handler(mainLooper);
                                    // The second half runs as a kind 3 task posted to the main
                                    // looper, holding the creative weakly as this task does. This
                                    // task goes on to executor.d() without waiting for it.
                                    MraidCallTask twoPartExpand = new MraidCallTask();
                                    twoPartExpand.target = new WeakReference<>(creative);
                                    twoPartExpand.value = event;
                                    twoPartExpand.owner = webView;
                                    twoPartExpand.extra = controller;
                                    handler.post(twoPartExpand);
                                    break;
                                }
                            case "orientationchange":
                                {
                                    com.android.billingclient.api.F_2 orientationHandler = (com.android.billingclient.api.F_2) controller.orientationHandler;
                                    // Acts only when the orientation handler and its dialog both
                                    // exist; an AdException from the dialog is logged rather than
                                    // rethrown.
                                    if (orientationHandler != null) {
                                        com.velvovik.adapters.exchange.rendering.interstitial.InterstitialDialogBase interstitialController = (com.velvovik.adapters.exchange.rendering.interstitial.ExpandedAdDialog) orientationHandler.f;
                                        if (interstitialController != null) {
                                            try {
                                                if (false) {
                                                    throw (com.velvovik.adapters.exchange.api.exceptions.AdException) null;
                                                }
                                                interstitialController.f();
                                            } catch (com.velvovik.adapters.exchange.api.exceptions.AdException exception) {
                                                ScriptLogger.error("e", Log.getStackTraceString(exception));
                                            }
                                        }
                                    }
                                    break;
                                }
                            case "resize":
                                {
                                    // The resize handler is built on the first resize with the web
                                    // view's context, its MRAID interface and the controller's
                                    // state listener.
                                    if ((ResizeHandler) controller.resizeHandler == null) {
                                        Context context = webView.getContext();
                                        com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface mraidInterface = webView.getMRAIDInterface();
                                        h1_2 listener = (h1_2) controller.stateListener;
                                        controller.resizeHandler = new ResizeHandler(context, mraidInterface, webView, listener);
                                    }
                                    ResizeHandler resizeHandler = (ResizeHandler) controller.resizeHandler;
                                    com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface mraidInterface = (com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface) resizeHandler.mraidInterface;
                                    String state = (String) mraidInterface.g.f;
                                    // Resize goes ahead only in a non-empty state other than
                                    // loading and hidden. The expanded state reports
                                    // resize_when_expanded_error, and an empty, loading or hidden
                                    // state is logged and skipped.
                                    if (!TextUtils.isEmpty(state) && !state.equals("loading") && !state.equals("hidden")) {
                                        if (state.equals("expanded")) {
                                            mraidInterface.b("resize_when_expanded_error", "resize");
                                            break;
                                        }
                                        // The web view's current layout params are kept on the
                                        // interface before resize properties are requested through
                                        // the callback.
                                        mraidInterface.l = ((com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase) resizeHandler.webView)
                                                .getLayoutParams();
                                        androidx.appcompat.app.N_2 propertiesListener = (androidx.appcompat.app.N_2) resizeHandler.propertiesListener;
                                        ResizePropertiesCallback propertiesCallback = new ResizePropertiesCallback(propertiesListener);
                                        mraidInterface.d.b("getResizeProperties", propertiesCallback);
                                        break;
                                    }
                                    ScriptLogger.log(3, "Resize", "resize: Skipping. Wrong container state: " + state);
                                    break;
                                }
                            // Unload notifies the state listener as close does, then also passes
                            // the creative to creative.d.b.
                            case "unload":
                                ((h1_2) controller.stateListener).e(webView);
                                creative.d.b(creative);
                                break;
                            case "createCalendarEvent":
                                {
                                    com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface mraidInterface = webView.getMRAIDInterface();
                                    String eventJson = event.b;
                                    if ((androidx.appcompat.app.N_2) controller.calendarEventHandler == null) {
                                        // Built once, with the current MRAID interface in c, which
                                        // receives error reports.
                                        androidx.appcompat.app.N_2 newHandler = new androidx.appcompat.app.N_2(12, false);
                                        newHandler.c = mraidInterface;
                                        controller.calendarEventHandler = newHandler;
                                    }
                                    androidx.appcompat.app.N_2 eventHandler = (androidx.appcompat.app.N_2) controller.calendarEventHandler;
                                    eventHandler.getClass();
                                    // Null or empty JSON does nothing. A parse failure or any
                                    // exception while creating the event reports
                                    // create_calendar_event_error, and a missing device context
                                    // skips creation without a report.
                                    if (eventJson != null && !eventJson.equals("")) {
                                        try {
                                            JSONObject object = new JSONObject(eventJson);
                                            h1_2 calendarEvent = new h1_2(object);
                                            DeviceInfoProvider deviceInfo = (com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.DeviceInfoManager) com.velvovik.adapters.exchange.rendering.sdk.SdkContextHolder.a.c;
                                            if (deviceInfo.getContext() != null) {
                                                ((CalendarHelper) com.velvovik.adapters.exchange.rendering.sdk.calendar.CalendarManagerHolder.a.c)
                                                        .createEvent(deviceInfo.getContext(), calendarEvent);
                                            }
                                        } catch (Exception exception) {
                                            ((com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface) eventHandler.c)
                                                    .b("create_calendar_event_error", "createCalendarEvent");
                                        }
                                    }
                                    break;
                                }
                            case "open":
                                {
                                    com.velvovik.adapters.exchange.configuration.AdUnitConfiguration configuration = creative.c.a;
                                    String targetUrl = event.b;
                                    int configurationFlag = configuration.deepLinkFlag;
                                    // Built once per controller with the web view's context and
                                    // MRAID interface.
                                    if ((OpenActionHandler) controller.openHandler == null) {
                                        Context context = webView.getContext();
                                        com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface mraidInterface = webView.getMRAIDInterface();
                                        controller.openHandler = new OpenActionHandler(context, mraidInterface);
                                    }
                                    OpenActionHandler openHandler = (OpenActionHandler) controller.openHandler;
                                    // inProgress is set before the URL is handed on and is not
                                    // reset in this method, so later opens on this handler are
                                    // ignored until it is cleared.
                                    if (!openHandler.inProgress) {
                                        openHandler.inProgress = true;
                                        HashSet set = new HashSet<>();
                                        set.add(new com.velvovik.adapters.exchange.rendering.utils.url.action.UrlAction(1));
                                        set.add(new com.velvovik.adapters.exchange.rendering.utils.url.action.UrlAction(0));
                                        com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface mraidInterface = (com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface) openHandler.mraidInterface;
                                        // The URL handler is given these three actions, and the
                                        // internal MRAID one receives the ad unit's deepLinkFlag
                                        // read above.
                                        set.add(new com.velvovik.adapters.exchange.rendering.utils.url.action.MraidInternalUrlAction(mraidInterface,
                                                configurationFlag));
                                        TaggedDelegate resultCallback = new TaggedDelegate(openHandler, 15);
                                        new com.velvovik.adapters.exchange.rendering.utils.url.UrlHandler(set, resultCallback)
                                                .b((Context) openHandler.context, targetUrl, null);
                                    }
                                    break;
                                }
                            // Close only notifies the state listener, without the creative.d.b
                            // call that unload makes.
                            case "close":
                                ((h1_2) controller.stateListener).e(webView);
                                break;
                            case "storePicture":
                                {
                                    String pictureUrl = event.b;
                                    // The saver is created once and keeps the web view in first,
                                    // its interface in second and the context in fourth; third
                                    // holds the latest picture URL.
                                    if ((ObjectBundle) controller.pictureSaver == null) {
                                        Context context = webView.getContext();
                                        com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface mraidInterface = webView.getMRAIDInterface();
                                        ObjectBundle newSaver = new ObjectBundle(24, false);
                                        newSaver.third = null;
                                        newSaver.fourth = context;
                                        newSaver.first = webView;
                                        newSaver.second = mraidInterface;
                                        controller.pictureSaver = newSaver;
                                    }
                                    ObjectBundle pictureSaver = (ObjectBundle) controller.pictureSaver;
                                    pictureSaver.getClass();
                                    // Null or empty URLs are ignored. Otherwise the save is posted
                                    // to run later on the main looper, and only when both web view
                                    // and context are present.
                                    if (pictureUrl != null && !pictureUrl.equals("")) {
                                        pictureSaver.third = pictureUrl;
                                        if ((com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase) pictureSaver.first
                                                != null && (Context) pictureSaver.fourth != null) {
                                            Looper mainLooper = Looper.getMainLooper();
                                            new Handler(mainLooper)
                                                    .post(new com.velvovik.adapters.exchange.rendering.mraid.methods.StorePictureRunnable(pictureSaver,
                                                    0));
                                        }
                                    }
                                    break;
                                }
                            // Unknown commands do nothing but still reach executor.d() below.
                            default:
                                break;
                        }
                        com.velvovik.adapters.exchange.rendering.views.webview.mraid.JsExecutor executor = (com.velvovik.adapters.exchange.rendering.views.webview.mraid.JsExecutor) ((WeakReference) this.owner)
                                .get();
                        // executor.d() follows every dispatched command, including unknown ones; a
                        // collected executor is only logged.
                        if (executor != null) {
                            executor.d();
                            return;
                        }
                        message = "Unable to executeNativeCallComplete(). JsExecutor is null.";
                    } else {
                        message = "Unable to pass event to handler. HtmlCreative or webviewBase is null";
                    }
                    ScriptLogger.log(3, "f", message);
                    return;
                }
            case 3:
                {
                    com.velvovik.adapters.exchange.rendering.models.MraidHtmlCreative creative = (com.velvovik.adapters.exchange.rendering.models.MraidHtmlCreative) ((WeakReference) this.target)
                            .get();
                    // The creative may have been collected between posting and running; in that
                    // case only an error is logged.
                    if (creative == null) {
                        ScriptLogger.error("m", "HTMLCreative object is null");
                    } else {
                        com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase oldWebView = (com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase) this.owner;
                        Context context = oldWebView.getContext();
                        MraidController controller = (MraidController) this.extra;
                        h1_2 listener = (h1_2) controller.stateListener;
                        com.velvovik.adapters.exchange.rendering.views.webview.ExpandedCreativeView expandedView = new com.velvovik.adapters.exchange.rendering.views.webview.ExpandedCreativeView(context,
                                listener);
                        // The expanded view keeps the original web view and uses the controller's
                        // state listener.
                        expandedView.setOldWebView(oldWebView);
                        com.velvovik.adapters.exchange.rendering.models.internal.MraidEvent event = (com.velvovik.adapters.exchange.rendering.models.internal.MraidEvent) this.value;
                        String expandUrl = event.b;
                        // MATCH_PARENT width and height make the expanded view fill its parent.
                        expandedView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        Context viewContext = expandedView.c;
                        // A new web view is made in the expanded view's context, linked back to
                        // it, stored on it and given the JS name twopart.
                        com.velvovik.adapters.exchange.rendering.views.webview.MraidWebView mraidWebView = new com.velvovik.adapters.exchange.rendering.views.webview.MraidWebView(viewContext);
                        mraidWebView.o = false;
                        mraidWebView.j = expandedView;
                        mraidWebView.h = expandedView;
                        mraidWebView.c();
                        expandedView.j = mraidWebView;
                        mraidWebView.setJSName("twopart");
                        String script = (String) com.velvovik.adapters.exchange.rendering.sdk.SdkHolder.getInstance(expandedView.j.getContext()).c;
                        com.velvovik.adapters.exchange.rendering.views.webview.MraidWebView loadedWebView = expandedView.j;
                        // The SDK holder's script is passed to a(...) before loadUrl. After that,
                        // the creative becomes the view's delegate and creative.
                        loadedWebView.a(loadedWebView, script);
                        expandedView.j.loadUrl(expandUrl);
                        expandedView.setWebViewDelegate(creative);
                        expandedView.setCreative(creative);
                        // Pointing l at the expanded view makes later case 2 commands read it as
                        // creativeView.
                        creative.i = expandedView;
                        creative.l = expandedView;
                        oldWebView.getMraidListener().a();
                        // This is the same split as the one-part path in case 2: an empty URL
                        // presents the old web view, otherwise the event goes to the new web view.
                        if (TextUtils.isEmpty(event.b)) {
                            controller.present(oldWebView, false, event, new P1_2(false, oldWebView));
                        } else {
                            expandedView.getMraidWebView().setMraidEvent(event);
                        }
                    }
                    return;
                }
            default:
                {
                    PopupMenuInfo entry = (PopupMenuInfo) this.target;
                    // With no popup info, nothing is closed. Otherwise the closing flag is true
                    // only around close(false) and is reset right after.
                    if (entry != null) {
                        TaggedDelegate callback = (TaggedDelegate) this.extra;
                        ((CascadingPopup) callback.getTarget()).closing = true;
                        entry.menu.close(false);
                        ((CascadingPopup) callback.getTarget()).closing = false;
                    }
                    MenuItem menuItem = (MenuItem) this.value;
                    // The action runs only for an enabled item that has a submenu; 4 is passed as
                    // given.
                    if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                        ((MenuModel) this.owner).performItemAction(menuItem, null, 4);
                    }
                    return;
                }
        }
    }

    /**
     * Serves kind 1, the popup kind and any other value. The argument order extra, target, value,
     * owner differs from the field order.
     */
    public MraidCallTask(Object extra, Object target, Object value, Object owner, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.value = value;
        this.owner = owner;
    }
}
