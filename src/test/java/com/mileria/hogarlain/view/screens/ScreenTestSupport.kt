package com.mileria.hogarlain.view.screens

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LoopbackServer
import java.io.File
import java.time.Duration

/** Runs MainActivity against the loopback server stand-in, as the app runs. */
class ScreenRun(dataDir: File = File("stubs/server")) {
    /**
     * Declared first so the server is up before the activity's first requests, which are made in
     * init.
     */
    val server: LoopbackServer = LoopbackServer.startForApp(dataDir)
    /**
     * Only builds the controller; the activity is created by setup() below.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    var activity: MainActivity
        private set

    init {
        // initializeApp throws when the default app already exists, so it runs only once per
        // process.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("hogarlain").setApiKey("test").build())
        }
        // The host does not create the providers that the manifest declares: Picasso's gives it its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        // Each run starts like a new process: no mods, popular list or status kept, no answers in Volley's disk cache.
        cache.ModsCache.mods = emptyList()
        common.Catalog.items.clear()
        status.StatusStore.url = ""
        network.RequestQueues.getQueue(RuntimeEnvironment.getApplication()).cache.clear()
        // setup() runs create, start and resume, after the resets, so the first screen sees empty
        // state.
        activity = controller.setup().get()
    }

    /**
     * Looked up on each use, since recreate() replaces the activity and its fragments.
     */
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .navController

    /**
     * Null while the graph has no current destination.
     */
    val destination: Int?
        get() = nav.currentDestination?.id

    /** The fragment on top of the nav host. */
    val top
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.fragments.last()

    /**
     * The clock is paused: 0 runs only tasks due now; idle(5) also runs tasks posted with up to
     * 5000 ms delay.
     */
    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Runs the main looper until [done] holds: the server answers on Volley's own threads. */
    fun idleUntil(done: () -> Boolean) {
        // 200 rounds of 25 ms give about 5 s of real time before failing.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Real time for Volley's threads to answer; their results run on the next idle().
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    /** The top screen's list [id], laid out so that its rows exist. */
    fun list(id: Int): RecyclerView = top.requireView().findViewById<RecyclerView>(id)!!.apply {
        // Unspecified size both ways, then a 1000 by 2000 px box, so the rows that fit get bound.
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    /** Recreates the activity, as a rotation does; the screens come back from their saved state. */
    fun recreate() {
        // recreate() gives a new instance; later calls must reach it.
        activity = controller.recreate().get()
        idle()
    }

    fun go(destination: Int) {
        nav.navigate(destination)
        idle()
    }

    /**
     * Stops only the server; the activity is left as it is.
     */
    fun stop() = server.stop()
}

/** A copy of the server's data with [edit] applied to data.json. */
fun editedData(edit: (String) -> String): File {
    // A new directory on each call; it is not deleted afterwards.
    val dir = kotlin.io.path.createTempDirectory("server").toFile()
    // The target exists but is empty; an existing directory is no conflict for copyRecursively,
    // only files are.
    File("stubs/server").copyRecursively(dir)
    File(dir, "data.json").writeText(edit(File(dir, "data.json").readText()))
    return dir
}
