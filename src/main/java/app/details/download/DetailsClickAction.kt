/*
 * Runs the step picked by the download button's action code. Code 0 opens the premium screen.
 * Codes 1 and 2 zero the progress, show the installing state and start a progress job. Any other
 * code finishes the download: it offers the file saved in DownloadSession to the app named on the
 * intent, or logs an analytics event when there is no file.
 */
package app.details.download

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import common.Analytics
import app.session.DownloadSession
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.details.FragmentDetails
import data.ModsStore
import java.io.File

internal class DetailsClickAction(private val details: FragmentDetails, val action: Int) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                details.findNavController().navigate(R.id.dest_premium)
            }
            1 -> {
                details.updateProgress(0)
                details.showInstallingState()
                // Code 1 differs from code 2 only in starting the background progress job.
                details.startBackgroundProgressJob()
            }
            2 -> {
                details.updateProgress(0)
                details.showInstallingState()
                details.startProgressJob()
            }


            else -> {
                // The flag is cleared first, so it resets whether the file opens, fails to open or
                // is missing.
                DownloadSession.downloadActive = false
                val downloadedFile: File? = DownloadSession.downloadedFile
            val activity = details.requireActivity()

            if (downloadedFile != null && activity is AppCompatActivity) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val apkUri: Uri? =
                        FileProvider.getUriForFile(activity, "minesoft.tnt.provider", downloadedFile)
                    intent.setType(".mcpack")
                    // Lets the receiving app read the content URI without access to this app's
                    // storage.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, apkUri)
                    val ext = MimeTypeMap.getFileExtensionFromUrl(apkUri.toString())
                    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                    // The type comes from the URI's file extension, with text/plain when
                    // MimeTypeMap knows none.
                    intent.setDataAndType(apkUri, mime ?: "text/plain")
                    // Only Minecraft may open the pack
                    intent.setPackage("com.mojang.minecraftpe")
                    activity.startActivity(Intent.createChooser(intent, "Open with"))
                } catch (e: ActivityNotFoundException) {
                    // No installed app matched the intent's package, so the failure is logged and
                    // the user sees a toast.
                    val params = bundleOf("android_api" to "unspecified")
                    Analytics.firebaseAnalytics.logEvent("open_minecraft_error", params)
                    Toast.makeText(activity, activity.getString(R.string.pref_no_minecraft), Toast.LENGTH_SHORT).show()
                }
            } else {
                val params = Bundle().apply {
                    // With nothing selected, file_name becomes the string null and mod_id becomes
                    // -1.
                    putString("file_name", ModsStore.selectedFile?.title.toString())
                    putInt("mod_id", ModsStore.selectedMod?.id ?: -1)
                }
                Analytics.firebaseAnalytics.logEvent("file_download_error", params)
            }
            }
        }
    }
}
