/*
 * Defers one of many unrelated zero-argument actions behind a single function type. Each instance
 * pairs a captured object with a case number, and invoke casts that object to the type its case
 * expects before building or returning the result. The cases include setting up a navigation
 * controller for a fragment host, reserving a file path for a data store, opening a writable
 * database, formatting keys, reading certificates and creating descriptors. Nothing is kept
 * between calls except what the cases write into the objects they receive or into shared
 * registries such as the active-file set.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.navigation.setup

import actions.PendingAction

import callbacks.BoundCallback

import components.ComponentState

import connection.SecureConnection

import datasource.DataComponent
import datasource.DatabaseHolder

import datastore.FileBackedStore

import descriptors.BuiltDescriptor
import descriptors.ClassBoundDescriptor
import descriptors.Descriptor
import descriptors.DescriptorKind

import fonts.FontRequestHolder

import inject.InstanceProvider

import keys.CompositeKey

import lists.RecyclerBinding
import lists.RecyclerHost

import navigation.DeepLinkMatcher
import navigation.GraphInflater
import navigation.NavigationController

import navigators.ContainerNavigator
import navigators.ManagerNavigator

import reporting.ErrorSink

import resources.ResourceContextWrapper
import resources.WrappedResources

import storage.DatabaseConnection

import support.DescriptorSupport

import targets.CallbackTarget

import time.Timestamp

import viewmodels.ControllerViewModels

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Y_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Calendar

/**
 * The captured value must match the type its case casts to, and a mismatch throws
 * ClassCastException when invoke runs, not at construction. Any case number not listed goes to the
 * last branch, which expects an InstanceProvider.
 */
class DispatchLambda(
    val captured: Any?,
    val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            16 -> GraphInflater((captured as NavigationController).context, captured.navigators)
            // Throws NullPointerException when the connection has no session, and
            // ClassCastException if any certificate is not X.509.
            7 -> ((captured as SecureConnection).session!!.certificates() as Iterable<Certificate>).map { it as X509Certificate }
            12 -> run {
                val file = (captured as FileBackedStore).fileProducer.invoke() as File
                // Only one store may be active per file path
                synchronized(FileBackedStore.activeFilesLock) {
                    // add returns false when the absolute path is already registered, so a second
                    // store on the same file throws IllegalStateException. The lock makes the
                    // check and the insert one step, so two threads cannot both pass for the same
                    // path.
                    check(FileBackedStore.activeFiles.add(file.absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                }
                file
            }
            0 -> run {
                // Builds a polymorphic descriptor with no element descriptors, fills it through
                // the builder lambda over the captured serializer, and then binds it to that
                // serializer's base class.
                val descriptor = android.support.v4.media.session.b_2.E(
                    "kotlinx.serialization.Polymorphic", DescriptorKind.POLYMORPHIC, emptyArray<Descriptor>(),
                    DescriptorBuilderLambda(captured as BaseClassSerializer, 1)
                )
                ClassBoundDescriptor(descriptor, captured.baseClass)
            }
            3 -> run {
                (captured as PendingAction).perform()
                // Any result of perform is discarded, and callers of this case get Unit.
                Unit
            }
            15 -> captured
            1 -> WrappedResources(ResourceContextWrapper.superResources(captured as ResourceContextWrapper))
            10 -> (captured as Array<Any?>).iterator()
            11 -> (captured as Iterable<*>).iterator()
            13 -> Y_2.h(captured as ViewModelStoreOwner)
            // The calendar uses the zone from Timestamp rather than the device default, so fields
            // read from it depend on that zone.
            14 -> Calendar.getInstance(Timestamp.calendarZone).apply {
                timeInMillis = (captured as Timestamp).millis
            }
            2 -> DescriptorSupport.combine(captured as BuiltDescriptor, captured.typeParameters)
            // The qualifier and its separator appear only when the qualifier is non-empty. For
            // example, base "a", qualifier "" and suffix "x" give "a#x", while qualifier "q" gives
            // "a#q#x".
            5 -> StringBuilder()
                .append((captured as CompositeKey).base)
                .append(if (captured.qualifier.length > 0) "#" + captured.qualifier else "")
                .append('#')
                .append(captured.suffix)
                .toString()
            6 -> try {
                // If MD5 is unavailable, the error goes to the holder's error sink and the case
                // returns null, so callers must handle a missing digest.
                MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                ((captured as FontRequestHolder).errorSink as ErrorSink).report(
                    IllegalStateException("Storage cannot work with templates!", e)
                )
                null
            }
            4 -> run {
                val store = (captured as DatabaseHolder).store as com.velvovik.adapters.exchange.rendering.sdk.SdkHolder
                val connection = store.c as DatabaseConnection
                // Open the writable database, count the open and remember the calling thread
                val database = synchronized(connection) {
                    connection.database = (connection.openHelper as SQLiteOpenHelper).writableDatabase
                    connection.openCount++
                    (connection.openThreads as LinkedHashSet<Thread>).add(Thread.currentThread())
                    (connection.database as SQLiteDatabase?)!!
                }
                // g0 receives the opened database after the monitor is released.
                store.g0(database)
            }
            17 -> DeepLinkMatcher(captured as String, null, null)
            18 -> run {
                val navHost = captured as NavHostFragment
                // The host must be attached. Before that it has no context, and this throws
                // IllegalStateException with the message below.
                val context = checkNotNull(navHost.context) {
                    "NavController cannot be created before the fragment is attached"
                }
                val navController = NavigationController(context)
                // Moves the controller's lifecycle observer from any previous owner to the host,
                // so the observer follows only the host's lifecycle.
                if (navHost != navController.lifecycleOwner) {
                    navController.lifecycleOwner?.lifecycle?.removeObserver(navController.lifecycleObserver)
                    navController.lifecycleOwner = navHost
                    navHost.lifecycle.addObserver(navController.lifecycleObserver)
                }
                val store = navHost.viewModelStore
                // The state model may be replaced only while the back queue is empty. Otherwise
                // the check throws.
                if (navController.stateModel != ControllerViewModels.forStore(store)) {
                    check(navController.backQueue.isEmpty()) {
                        "ViewModelStore should be set before setGraph call"
                    }
                    navController.stateModel = ControllerViewModels.forStore(store)
                }
                navController.navigators.register(ManagerNavigator(navHost.requireContext(), navHost.childFragmentManager))
                // A host id of 0 or -1 is not used as the container. In that case the container
                // navigator falls back to the library's default container id.
                navController.navigators.register(
                    ContainerNavigator(
                        navHost.requireContext(),
                        navHost.childFragmentManager,
                        if (navHost.id.equals(0) || navHost.id.equals(-1)) R.id.nav_host_fragment_container else navHost.id
                    )
                )
                // Restore the controller state saved in the host's registry
                val navControllerState = navHost.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                // The lookup returns null when nothing was saved, and then no state is restored.
                // When state exists, the bundle's class loader is set first so its parcelables can
                // be read with the app's classes.
                if (navControllerState != null) {
                    navControllerState.classLoader = context.classLoader
                    navController.pendingNavigatorState = navControllerState.getBundle("android-support-nav:controller:navigatorState")
                    navController.pendingBackStack = navControllerState.getParcelableArray("android-support-nav:controller:backStack")
                    navController.savedBackStacks.clear()
                    val backStackDestIds =
                        navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds =
                        navControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The destination ids and the back-stack ids are parallel lists paired by
                    // index. For example, dest ids [5, 9] with ids ["a", "b"] map 5 to "a" and 9
                    // to "b". The pairing is skipped if either list is missing.
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        while (index < backStackDestIds.size) {
                            navController.backStackIdMap.put(backStackDestIds[index], backStackIds[index])
                            index++
                        }
                    }
                    val backStackStates =
                        navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                    // Each saved stack id names its own parcelable array key. Ids with no array
                    // are skipped, and the others are rebuilt as deques in their saved order.
                    backStackStates?.forEach { id ->
                        val states =
                            navControllerState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (states != null) {
                            val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                            for (parcelable in states.iterator()) {
                                deque.addLast(parcelable as NavBackStackEntryState)
                            }
                            navController.savedBackStacks.put(id, deque)
                        }
                    }
                    navController.deepLinkHandled = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")

                }
                // Registering after the restore means later saves write the controller state under
                // the same key that was just consumed.
                navHost.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.d_2(navController, 2)
                )
                run {
                    val graphId = navHost.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    if (graphId != null) {
                        navHost.graphId = graphId.getInt("android-support-nav:fragment:graphId")
                    }
                    navHost.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.d_2(navHost, 3))
                }
                // A graph id restored from saved state takes priority over one in the fragment
                // arguments. If neither is non-zero, no graph is set and the controller is
                // returned without one.
                if (navHost.graphId != 0) {
                    navController.setGraph((navController.inflaterDelegate.value as GraphInflater).inflate(navHost.graphId), null)
                } else {
                    var argsGraphId = 0
                    val args = navHost.arguments
                    if (args != null) {
                        argsGraphId = args.getInt("android-support-nav:fragment:graphId")
                    }
                    var startDestinationArgs: Bundle? = null
                    if (args != null) {
                        startDestinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    // Start-destination arguments are used only with a graph id from the
                    // arguments. A restored graph id is inflated with null arguments.
                    if (argsGraphId != 0) {
                        navController.setGraph((navController.inflaterDelegate.value as GraphInflater).inflate(argsGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            19 -> BoundCallback(captured as CallbackTarget, 1)
            8 -> (captured as ComponentState).value
            // Returns null when the host has no recycler view.
            9 -> (captured as RecyclerHost).recyclerView?.let { RecyclerBinding(it, captured) }
            else -> ((captured as InstanceProvider).get() as DataComponent).value
        }
    }
}
