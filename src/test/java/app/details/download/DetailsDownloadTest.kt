/*
 * Robolectric tests of the details screen's download and install flow, run against a loopback file
 * server that serves files from stubs/server. setUp points external storage at one test directory,
 * registers a test MediaStore provider, selects a mod and opens the nav graph at the details
 * destination in a new activity; tearDown stops the server. The tests drive the screen by clicks
 * or by calling DownloadCompletion.onDownloaded. They then poll with runUntil, because downloads
 * run on real threads while the UI runs on Robolectric's main looper. Setting the session's file
 * to "earlier" beforehand means that any other path, or null, marks the end of the download.
 */
package app.details.download

import android.content.Intent
import android.os.Environment
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.completion.DownloadCompletion
import app.media.DownloadStorage
import app.media.DownloadsProvider
import app.media.Link
import app.session.DownloadSession
import com.mileria.hogarlain.R
import com.mileria.hogarlain.data.Mod
import com.mileria.hogarlain.view.details.FragmentDetails
import com.mileria.hogarlain.view.files.DialogFiles
import common.Analytics
import data.ModsStore
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import server.LoopbackServer

@RunWith(RobolectricTestRunner::class)
class DetailsDownloadTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server, and tearDown
     * stops it.
     */
    private val server = LoopbackServer(File("stubs/server")).start()
    private lateinit var details: FragmentDetails

    @Before
    fun setUp() {
        // A device keeps Downloads under its external storage, which the FileProvider paths name; one
        // place for all tests, since FileProvider keeps the roots it saw first.
        val storage = File("target/test-storage").absoluteFile.toPath()
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        // Registers the test MediaStore, so that inserting a download row opens a real file under
        // Downloads.
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        // The mod id 101 set here is the mod_id that the analytics assertions later expect.
        ModsStore.selectedMod = Mod(101, "Castle Pack", "<p>A castle.</p>", "", emptyList())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Starting the graph at the details destination skips the screens before it; idling the
        // looper then lets the fragment create its view.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph)
            .apply { startDestination = R.id.fragmentDetails }
        shadowOf(getMainLooper()).idle()
        details = host.childFragmentManager.primaryNavigationFragment as FragmentDetails
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun choosingAFileInstallsThenReturnsToTheDownloadState() {
        val binding = details.binding!!
        // A sentinel path: the download is over once the session's file is anything else.
        DownloadSession.downloadedFile = File("earlier")
        binding.buttonDetailsDownload.performClick()
        shadowOf(getMainLooper()).idle()
        // single() fails unless the click opened exactly one files dialog.
        val files = details.parentFragmentManager.fragments.filterIsInstance<DialogFiles>().single()
        // Picking an item acts like a user tapping that file in the list.
        files.filesAdapter.onItemClick!!(Link("castle.mcaddon", "${server.base}/files/castle.mcaddon"))
        // The details screen installs (the interstitial stand-in answers at once) and returns to its
        // download state only once the bar is full (at most 8.8 s: 50 steps of 6000 / 34 ms); the
        // download it then starts reuses the bar. The clock stops there, so the stall watch of that
        // download, which streams in real time, does not run out.
        shadowOf(getMainLooper()).idle()
        // The clock moves forward in 100 ms steps only while the install bar is showing, so 90
        // rounds cover up to 9 s, which is past the bar's 8.8 s. The clock stops as soon as the
        // bar hides.
        repeat(90) {
            if (binding.progressBarInstall.visibility != View.GONE) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(View.VISIBLE, binding.buttonDetailsDownload.visibility)
        assertEquals(View.GONE, binding.progressBarInstall.visibility)
        assertEquals(details.getString(R.string.download_btn), binding.buttonDetailsDownload.text)
        // Then the chosen file is downloaded.
        runUntil { DownloadSession.downloadedFile?.path != "earlier" }
        assertTrue(DownloadSession.downloadedFile!!.name.endsWith("castle.mcaddon"))
    }

    /** Starts the download of [url] as the installed screen does, and runs it until it ends. */
    private fun download(url: String, idleFor: Duration = Duration.ZERO) {
        // The file's name is the last path segment of the URL; for example,
        // .../files/castle-textures.mcpack gives castle-textures.mcpack.
        ModsStore.selectedFile = Link(url.substringAfterLast('/'), url)
        DownloadSession.downloadedFile = File("earlier")
        DownloadCompletion.onDownloaded(details)
        // The check ends the wait on success and on failure alike, because a failure leaves the
        // file null and a null path is not "earlier".
        runUntil(idleFor) { DownloadSession.downloadedFile?.path != "earlier" }
    }

    /**
     * Polls done every 20 ms for at most 10 s of wall time, moving the main looper's clock forward
     * by idleFor on each round. With Duration.ZERO it runs only the tasks already due. On timeout
     * it simply returns, so the caller's assertions report the failure.
     */
    private fun runUntil(idleFor: Duration = Duration.ZERO, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(idleFor)
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadsTheChosenFileIntoDownloadsAndOffersItToTheGame() {
        download("${server.base}/files/castle-textures.mcpack")

        val file = DownloadSession.downloadedFile!!
        // The file lands in the public Downloads directory because the test provider writes each
        // row there under its display name.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.parentFile)
        assertTrue(file.name.endsWith("castle-textures.mcpack"))
        assertArrayEquals(File("stubs/server/files/castle-textures.mcpack").readBytes(), file.readBytes())
        // The progress bar fills after the file exists, so it is polled until it reaches 100.
        runUntil { details.binding!!.progressBarInstall.progress == 100 }
        assertEquals(100, details.binding!!.progressBarInstall.progress)

        // After a finished download, the tap starts a chooser whose inner intent names the game's
        // package and carries a URI from the app's file provider authority.
        tapDownload()
        val chooser = shadowOf(details.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val open = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.mojang.minecraftpe", open.`package`)
        assertEquals("minesoft.tnt.provider", open.data!!.authority)
    }

    /** Taps the details button, which after a download acts on its "Download" label. */
    private fun tapDownload() {
        details.binding!!.buttonDetailsDownload.performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun aFailedOrStalledDownloadLeavesNoFile() {
        // The server has no such file, so the download fails and the session's file ends up null.
        download("${server.base}/files/missing.mcpack")
        assertNull(DownloadSession.downloadedFile)

        // Answers with headers and then sends nothing.
        val stalled = ServerSocket(0, 0, InetAddress.getLoopbackAddress())
        val clients = CopyOnWriteArrayList<Socket>()
        // Accepts clients until the socket is closed, which ends the loop through the caught
        // exception. Each client gets headers that promise 1000 bytes, and those bytes never come.
        thread(isDaemon = true) {
            runCatching {
                while (true) {
                    clients += stalled.accept().apply {
                        getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n".toByteArray())
                    }
                }
            }
        }
        // Each poll moves the main looper's clock forward 7 s, so the download's stall watch can
        // run out without waiting that long in real time. The failed download then leaves no file.
        download("http://127.0.0.1:${stalled.localPort}/files/stalled.mcpack", Duration.ofSeconds(7))
        assertNull(DownloadSession.downloadedFile)
        // Closing the server socket ends the accept thread; the clients it accepted are then
        // closed one by one.
        stalled.close()
        clients.forEach { it.close() }
    }

    @Test
    fun openingWithoutTheGameOrWithoutAFileReportsIt() {
        val events = Analytics.firebaseAnalytics.events
        // With checkActivities on, starting an activity that nothing handles throws, so opening
        // the file is reported as the game being missing.
        shadowOf(details.requireActivity().application).checkActivities(true)
        download("${server.base}/files/castle-textures.mcpack")
        tapDownload()
        assertEquals(details.getString(R.string.pref_no_minecraft), ShadowToast.getTextOfLatestToast())
        assertEquals("open_minecraft_error", events.last().first)

        // A failed download leaves no file, so the next tap reports a download error that carries
        // the file name and the mod id 101 from setUp.
        download("${server.base}/files/missing.mcpack")
        // The button lets one tap through a second.
        details.startTime = 0L
        tapDownload()
        assertEquals("file_download_error", events.last().first)
        assertEquals("missing.mcpack", events.last().second!!.getString("file_name"))
        assertEquals(101, events.last().second!!.getInt("mod_id"))
    }
}
