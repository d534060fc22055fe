/*
 * Plays one local video file, handed over in the intent as an ItemVideo, in an ExoPlayer shown in
 * a double-tap seek view, with toolbar buttons to share, repost, delete, open the link and edit
 * the file. init must keep its order: views are found before listener wires them, and receiveData
 * sets item before initPlayer reads its path. The shared item and currentPosition connect the
 * pieces. pausePlayer saves the position, and the observer started by receiveData reloads the
 * media, seeks back to that position and refreshes the title when the stored record changes.
 */
package com.downloader.videotiktok.ui.activity

import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.downloader.videotiktok.R
import com.downloader.videotiktok.ad.AdConfig
import com.downloader.videotiktok.base.BaseActivity
import com.downloader.videotiktok.databinding.ActivityPlayBinding
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.ui.custom.PlayPauseView
import com.downloader.videotiktok.ui.dialog.DeleteDialog
import com.downloader.videotiktok.ui.dialog.VideoToolsBottomSheet
import com.downloader.videotiktok.utils.ActionUtil
import com.downloader.videotiktok.utils.AppUtils
import com.downloader.videotiktok.utils.Constants
import com.downloader.videotiktok.utils.FileUtil
import com.downloader.videotiktok.utils.file.MetaDataFile
import com.downloader.videotiktok.utils.loadText
import com.downloader.videotiktok.viewmodel.MainViewModel
import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.n2q.sdk.ads.MobileAds
import java.io.File
import kotlinx.coroutines.runBlocking

class PlayActivity : BaseActivity<ActivityPlayBinding>() {

    private val mainViewModel: MainViewModel by viewModels()
    lateinit var item: ItemVideo
    /**
     * Last position saved by pausePlayer, 0 until the first pause; observeData seeks here after
     * reloading the media item.
     */
    private var currentPosition: Long = 0
    private lateinit var simpleExoPlayer: ExoPlayer
    private lateinit var playerView: DoubleTapPlayerView
    private lateinit var youTubeOverlay: YouTubeOverlay
    private lateinit var btnPlay: PlayPauseView
    private lateinit var btnMore: ImageView
    private lateinit var btnBack: ImageView
    private lateinit var btnDelete: ImageView
    private lateinit var btnRepost: ImageView
    private lateinit var btnOpen: ImageView
    private lateinit var btnShare: ImageView
    private lateinit var txtTitle: TextView
    /**
     * Both getters build a new object on every read, so each mediaDataFile(...) call uses a fresh
     * factory and MetaDataFile.
     */
    private val metaDataFileFactory: MetaDataFile.Factory
        get() = MetaDataFile.Factory(this)
    private val mediaDataFile: MetaDataFile
        get() = metaDataFileFactory.create()

    override fun getLayoutId(): Int {
        return R.layout.activity_play
    }

    override fun init() {
        loadAd()
        initView()
        calculateMarginTop()
        receiveData()
        initPlayer()
        listener()
    }

    private fun loadAd() {
        MobileAds.load(this, AdConfig.AD_PLAY)
    }

    private fun showAd() {
        MobileAds.showInterstitial(this, AdConfig.AD_PLAY)
    }

    private fun initView() {
        btnPlay = findViewById(R.id.btn_play)
        btnMore = findViewById(R.id.btn_more)
        btnBack = findViewById(R.id.btn_back)
        btnDelete = findViewById(R.id.btn_delete)
        btnRepost = findViewById(R.id.btn_repost)
        btnOpen = findViewById(R.id.btn_open_tiktok)
        btnShare = findViewById(R.id.btn_share)
        txtTitle =findViewById(R.id.txt_title)
    }

    /**
     * The record's path can change while the screen is open, for example after a rename. Reloading
     * keeps playback on the current file: paused at 12000 ms, a new emission sets the new path and
     * seeks back to 12000. A null record or null path closes the screen instead. The lambda
     * parameter shadows the field, so the field is assigned explicitly.
     */
    private fun observeData() {
        mainViewModel.getPath(item.idFile).observe(this) { item ->
            if (item?.pathFile == null) {
                finish()
                return@observe
            }else{
                this.item = item!!
            }
            mediaItemVideo(item.pathFile)
            simpleExoPlayer.seekTo(currentPosition)

            val data = mediaDataFile(item.pathFile, item.timeFile)
            txtTitle.loadText(data.nameFile)
        }
    }

    /**
     * Needs item already set by receiveData. The overlay is visible only while its double-tap
     * animation runs.
     */
    private fun initPlayer() {
        // Bind the player to the view.
        playerView = mBinding.playerView
        playerView.hideController()

        youTubeOverlay = mBinding.youtubeOverlay
        youTubeOverlay.textAppearance(R.style.TextAppearance_AppCompat_Small)
            .secondsTextView.setTextColor(ContextCompat.getColor(this, R.color.color_white))

        // ExoPlayer
        simpleExoPlayer = ExoPlayer.Builder(this).build()
        playerView.player = simpleExoPlayer
        // Sets the source before prepare, so playback starts on the file as soon as it is ready.
        mediaItemVideo(item.pathFile)
        simpleExoPlayer.prepare()
        simpleExoPlayer.play()


        youTubeOverlay.performListener(object : YouTubeOverlay.PerformListener {
            override fun onAnimationStart() {
                youTubeOverlay.visibility = View.VISIBLE
            }

            override fun onAnimationEnd() {
                youTubeOverlay.visibility = View.GONE
            }
        })
        youTubeOverlay.player(simpleExoPlayer)
    }

    /**
     * Wraps a plain filesystem path as a file URI and replaces the player's current item; it does
     * not prepare or start playback itself.
     */
    private fun mediaItemVideo(pathFile: String) {
        val mediaItem = MediaItem.fromUri(Uri.fromFile(File(pathFile)))
        simpleExoPlayer.setMediaItem(mediaItem)
    }

    @Suppress("DEPRECATION")
    private fun receiveData() {
        // The caller must put an ItemVideo under OPEN_PLAY; a missing extra makes this cast throw.
        item = intent.getSerializableExtra(Constants.OPEN_PLAY) as ItemVideo
        getInfoVideo()
        observeData()
    }

    /**
     * Blocks the calling thread until the metadata call returns. The result and the elapsed
     * milliseconds only go to the log.
     */
    private fun getInfoVideo() = runBlocking {
        val startTime = System.currentTimeMillis()
        val getInfo = mediaDataFile(item.pathFile, item.timeFile)
        Log.d("TAG", "getInfoVideo: $getInfo")
        val finishTime = System.currentTimeMillis() - startTime
        Log.d("TAG", "Completed in : $finishTime ms")
    }

    /**
     * hideSystemUI lets content draw behind the status bar, so the toolbar background is pushed
     * down by the status bar height while its other margins are kept.
     */
    private fun calculateMarginTop() {
        val marginLayoutParams = findViewById<View>(R.id.bg_toolbar).layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin, AppUtils.getStatusBarHeight(this),
            marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
        )
    }

    override fun listener() {
        // The one button covers three cases. If the player is ready and set to play, it pauses. If
        // playback has reached the end, it restarts from 0. In every other state, including
        // buffering and idle, it only sets playWhenReady.
        btnPlay.setOnClickListener {
            if(isPlaying()){
                pausePlayer()
            }else if(isEnded()){
                restartPlayer()
            }else{
                startPlayer()
            }
        }
        simpleExoPlayer.addListener(@Suppress("DEPRECATION")
        object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // An ended video shows the paused look, as pausePlayer sets it.
                if (playWhenReady) {
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            btnPlay.setState(PlayPauseView.STATE_PAUSE)
                        }

                        // Readiness while set to play switches the button to the playing look,
                        // which also covers a restart from restartPlayer.
                        Player.STATE_READY -> {
                            btnPlay.setState(PlayPauseView.STATE_PLAY)
                        }
                    }
                }
            }
        })

        // Shows the controller again after a double-tap seek animation and hides it while one
        // runs.
        youTubeOverlay.performListener(object : YouTubeOverlay.PerformListener {
            override fun onAnimationEnd() {
                playerView.showController()
                youTubeOverlay.visibility = View.GONE
            }

            override fun onAnimationStart() {
                playerView.hideController()
                youTubeOverlay.visibility = View.VISIBLE
            }
        })
        youTubeOverlay.player(simpleExoPlayer)

        btnBack.setOnClickListener {
            onBackPressed()
        }

        // Playback resumes only through the sheet's rename callback; other actions in the sheet
        // leave the video paused.
        btnMore.setOnClickListener {
            pausePlayer()
            val bts = VideoToolsBottomSheet()
                .getInstance(this, item, mainViewModel)
                .setListener(object : VideoToolsBottomSheet.CallBack {
                    override fun onRenameSuccess() {
                        startPlayer()
                    }
                })
            bts.show(supportFragmentManager, bts.tag)

            playerView.hideController()
        }

        // Repost and share pause first, since both hand the file to another app through
        // ActionUtil.
        btnRepost.setOnClickListener {
            pausePlayer()
            ActionUtil.actionOnTikTok(Constants.REPOST_TIKTOK, this, item.pathFile)
        }

        btnShare.setOnClickListener {
            pausePlayer()
            ActionUtil.actionOnTikTok(Constants.SHARE_TIKTOK, this, item.pathFile)
        }

        btnDelete.setOnClickListener {
            pausePlayer()
            DeleteDialog(this)
                .getInstance(item, mainViewModel)
                .show()
        }

        // Disables the button for 500 ms after a click to ignore repeated taps.
        btnOpen.setOnClickListener(object: View.OnClickListener {
            // The Runnable re-enables this captured reference; the onClick parameter of the same
            // name is a different variable.
            val view = btnOpen
            private val enableAgain =
                Runnable { view.isEnabled = true }

            override fun onClick(view: View) {
                if (btnOpen.isEnabled) {
                    btnOpen.isEnabled = false
                    btnOpen.postDelayed(enableAgain, 500)

                    pausePlayer()
                    ActionUtil.openTikTok(
                        this@PlayActivity,
                        item.urlFile
                    )
                }
            }
        })
    }

    /**
     * Runs on every resume, so the system bars are hidden again after returning. A swipe shows
     * them only for a moment.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, mBinding.mainContainer).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Sets playWhenReady before seeking, so playback starts from 0 once the seek is done.
     */
    private fun restartPlayer() {
        simpleExoPlayer.playWhenReady = true
        simpleExoPlayer.seekTo(0)
    }

    private fun isPlaying() : Boolean {
        // Buffering or paused states return false, so a tap in those states goes to startPlayer
        // rather than pausing.
        return simpleExoPlayer.playbackState == Player.STATE_READY && simpleExoPlayer.playWhenReady
    }

    private fun isEnded() : Boolean {
        return simpleExoPlayer.playbackState == Player.STATE_ENDED
    }
    /**
     * Public so other code can stop playback. Also records the position that observeData seeks to.
     */
    fun pausePlayer() {
        simpleExoPlayer.playWhenReady = false
        currentPosition = simpleExoPlayer.currentPosition
        btnPlay.setState(PlayPauseView.STATE_PAUSE)
    }

    /**
     * Pauses first so the position and button state are saved before the player is released and
     * detached from the view.
     */
    private fun releasePlayer() {
        pausePlayer()
        simpleExoPlayer.release()
        playerView.player = null
    }

    /**
     * Only sets playWhenReady; it does not seek, so playback continues from wherever the player
     * stands.
     */
    fun startPlayer() {
        simpleExoPlayer.playWhenReady = true
        btnPlay.setState(PlayPauseView.STATE_PLAY)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
        // The file may have been deleted while the screen was hidden, for example through
        // DeleteDialog. In that case a toast is shown and the screen closes.
        if (!FileUtil.isFileExist(item.pathFile)) {
            Toast.makeText(this, R.string.toast_file_exist, Toast.LENGTH_SHORT).show()
            finishAfterTransition()
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * Resumes playback when the activity comes back from the stopped state, for example after
     * returning from share or repost.
     */
    override fun onRestart() {
        super.onRestart()
        startPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every way out releases the player, not only a back press.
        simpleExoPlayer.release()
    }

    /**
     * Shows the interstitial and releases the player before the slide-out transition and finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        showAd()
        releasePlayer()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
