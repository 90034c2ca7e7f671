/*
 * Lists the mp4 videos kept in the app's saved-videos folder, imports more videos from the system
 * picker and opens the editor for a chosen video. On creation the folder is scanned into videoList
 * and shown through the adapter. Picked videos are copied into the same folder on an IO coroutine,
 * added to videoList and shown after each copy on the main thread. Row 0 opens the picker and any
 * other row opens EditAnimationActivity. A successful edit also closes this screen.
 */
package com.privitra.animationbatterycharging.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.adapters.GalleryVideoAdapter
import app.binding.ActivityGalleryVideoBinding
import app.common.AdManager
import listeners.VideoNavigationListener
import listeners.ColorPickListener
import com.privitra.animationbatterycharging.R
import com.privitra.animationbatterycharging.datalayers.model.MediaModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryVideoActivity :
    BaseActivity<ActivityGalleryVideoBinding>(ActivityGalleryVideoBinding::inflate),
    ColorPickListener, View.OnClickListener, VideoNavigationListener {

    private var adapter: GalleryVideoAdapter? = null
    private var videoList = ArrayList<MediaModel>()
    /**
     * Coroutines launched here run on the IO dispatcher, so every view change inside them is
     * wrapped in withContext(Dispatchers.Main).
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Prevents duplicates only during loadSavedVideos; imported videos are checked against
     * videoList paths instead.
     */
    private val addedPaths = HashSet<String>()

    private val videoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        skipAppOpenAd = false
        // skipAppOpenAd is reset for every result, including a cancel, but URIs are read only when
        // the result is RESULT_OK.
        if (result.resultCode == RESULT_OK) {
            val clipData = result.data?.clipData
            val singleUri = result.data?.data

            scope.launch {
                val selectedUris = mutableListOf<Uri>()
                // A multi-selection arrives as clipData and takes precedence; a single pick
                // arrives only as data, and if both are null the list stays empty.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        selectedUris.add(clipData.getItemAt(i).uri)
                    }
                } else singleUri?.let { selectedUris.add(it) }

                // Process Sequentially in Background
                handleVideoUriSequential(selectedUris)
            }
        }
    }

    /**
     * When the editor returns RESULT_OK this activity finishes as well, so the user lands on the
     * screen before the gallery.
     */
    private var editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            skipAppOpenAd = false
            if (it.resultCode == RESULT_OK) finish()
        }
    /**
     * Hands this activity to the base class as its ColorPickListener, so onComplete below is the
     * callback it receives.
     */
    override val adCallback: ColorPickListener get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.tbMain.toolbar)

        setUpClickListeners()
        setUpToolbar()
        loadSavedVideos()
        AdManager.loadBannerAd(this@GalleryVideoActivity, binding.rlAds.adContainer)

    }


    /**
     * Position 0 always opens the picker and its path is not used; other positions pass the path
     * to the editor with a marker saying it came from the gallery.
     */
    override fun onItemClick(position: Int, path: String) {
        if (position == 0) {
            launchVideoPicker()
        } else {
            val intent = Intent(this ,  EditAnimationActivity::class.java)
            intent.putExtra("IS_COME" , "IS_COME_FROM_GALLERY")
            intent.putExtra("GALLERY_VIDEO_PATH" , path)
            editLauncher.launch(intent)
        }
    }

    /**
     * Copies the URIs one after another rather than in parallel, keeping the progress bar visible
     * from the first copy until the loop ends.
     */
    private fun handleVideoUriSequential(uris: List<Uri>) {
       scope.launch {
            withContext(Dispatchers.Main) {
                binding.pbProgress.visibility = View.VISIBLE
            }

            val destinationDir = File(getExternalFilesDir(null), getString(R.string.saved_videos))
            if (!destinationDir.exists()) destinationDir.mkdirs()

            for ((index, uri) in uris.withIndex()) {
                var outputFile: File? = null
                try {
                    // A null descriptor yields 0 and an unknown size is reported as -1, so either
                    // case skips the URI without copying it.
                    val fileSize = contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L
                    if (fileSize <= 0) continue

                    val inputStream = contentResolver.openInputStream(uri)
                    // Index is 1-based, so the third URI copied in the same millisecond as the
                    // first gets the suffix _3 and a distinct name.
                    val fileName = "selected_video_${System.currentTimeMillis()}_${index + 1}.mp4"
                    outputFile = File(destinationDir, fileName)

                    val outputStream = FileOutputStream(outputFile)
                    val buffer = ByteArray(1024)
                    var length: Int
                    // Copies in 1 KB chunks until read returns -1 at end of stream; both streams
                    // are closed even when a read or write throws.
                    inputStream!!.use { outputStream.use {
                        while (inputStream.read(buffer).also { length = it } != -1) {
                            outputStream.write(buffer, 0, length)
                        }
                    } }

                    if (outputFile.length() > 0) {
                        val path = outputFile.absolutePath
                        val lastModified = outputFile.lastModified()
                        val video = MediaModel(path, timestamp = lastModified)
                        // The path is new because of the timestamp, but the check still stops the
                        // same path from being listed twice.
                        if (videoList.none { it.path == outputFile.absolutePath }) videoList.add(video)
                    }

                    // Refreshing after each file lets videos appear one by one during a long
                    // import.
                    withContext(Dispatchers.Main) { updateAdapter() }

                } catch (e: IOException) {
                    e.printStackTrace()
                    // A copy that failed midway is not kept, so it is never listed as a video.
                    outputFile?.delete()
                }
            }

            withContext(Dispatchers.Main) {
                binding.pbProgress.visibility = View.GONE
            }
        }
    }

    private fun loadSavedVideos() {
        // videoList is rebuilt from disk, but a path already recorded in addedPaths is not added
        // again.
        videoList.clear()

        val directory = File(getExternalFilesDir(null), getString(R.string.saved_videos))

        if (directory.exists()) {
            // listFiles returns null if the folder cannot be read, in which case nothing is added.
            val videoFiles = directory.listFiles { file -> isMp4File(file) }
            videoFiles?.forEach { file ->
                if (addedPaths.add(file.path)) {
                    videoList.add(MediaModel(file.path, timestamp = file.lastModified()))
                }
            }
        }
        updateAdapter()
        binding.pbProgress.visibility = View.GONE
    }

    private fun isMp4File(file: File): Boolean {
        // The extension check is case-sensitive, so clip.MP4 is not listed.
        return file.isFile && file.extension == "mp4"
    }

    private fun launchVideoPicker() {
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.type = "video/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)  // This enables multi-selection
        videoPickerLauncher.launch(pickIntent)
    }

    private fun setUpClickListeners() {
        binding.tbMain.settingsImage.setOnClickListener(this)
        binding.ivEmptyVideo.setOnClickListener(this)
    }

    /**
     * The adapter is created once and attached lazily; later calls pass the same list to it again
     * and redraw every row.
     */
    private fun updateAdapter() {
        if (adapter == null) {
            adapter = GalleryVideoAdapter(this, this)
            binding.crvViewVideos.adapter = adapter
        }
        adapter?.setItems(videoList)
        binding.crvViewVideos.adapter?.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        // Only a view with id ivSettings acts here, going back; clicks on other views do nothing.
        view?.id.let {
            if (it == R.id.ivSettings) {
                onBackPressed()
            }
        }
    }

    private fun setUpToolbar() {
        binding.tbMain.toolbarTitle.visibility = View.VISIBLE
        binding.tbMain.toolbarTitle.text = getString(R.string.videos)
        binding.tbMain.settingsImage.setImageResource(R.drawable.ic_back)
    }

    /**
     * Called through the ColorPickListener given as adCallback, and reloads the banner into the
     * same container used in init.
     */
    override fun onComplete() {
        AdManager.loadBannerAd(this@GalleryVideoActivity, binding.rlAds.adContainer)
    }


}
