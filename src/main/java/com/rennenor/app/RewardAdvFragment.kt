/*
 * Plays a reward video from the nav-arg URL through a caching proxy, disables the back press, and
 * runs a once-per-second countdown. When the countdown ends, it marks the reward complete in the
 * activity-scoped AdvViewModel. The binding is reused when the view is created again, and the
 * timer is created only once per fragment instance, so coming back to this fragment restarts
 * playback but not the countdown. onPause and onResume toggle a flag that freezes the countdown,
 * and onDestroy cancels the timer.
 */
package com.rennenor.app

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rennenor.data.LoadStateData
import com.rennenor.data.LoadStateData.LoadState
import com.rennenor.databinding.RewardAdvFragmentBinding
import com.rennenor.viewmodel.AdvViewModel
import com.blankj.utilcode.util.ThreadUtils
import com.dorvitra.util.VideoCacheUtil
import com.dorvitra.util.backpressed.BackPressedUtil
import java.util.Timer
import java.util.TimerTask

class RewardAdvFragment : Fragment() {
    /**
     * Inflated only on the first onCreateView and kept afterwards, so the timer task always writes
     * to the same views.
     */
    private lateinit var binding: RewardAdvFragmentBinding
    private val args by navArgs<RewardAdvFragmentArgs>()
    private val advViewModel by activityViewModels<AdvViewModel>()
    /**
     * Written in lifecycle callbacks and read inside runOnUiThread, so both accesses happen on the
     * main thread.
     */
    private var pause = false
    /**
     * Null until the first onViewCreated; once set, it means the countdown has already started.
     */
    private var timer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = RewardAdvFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls, since the timer is null if no view was ever created.
        timer?.purge()
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        pause = true
    }

    override fun onResume() {
        super.onResume()
        pause = false
    }

    /**
     * The first tick shows 16 and the tick about 16 s later shows 0 and drops the value to -1,
     * which completes the reward, for 17 ticks in all.
     */
    private var time = 16

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackPressedUtil.disableBackPress(this)
        // Reset to LOADING so observers treat the reward as not yet earned until the countdown
        // completes; a view created again after the countdown started keeps the state it reached.
        if (timer == null) advViewModel.rewardAdvState.value = LoadStateData(LoadState.LOADING)
        binding.videoView.locked = true
        // The player gets the proxy URL rather than args.videoUrl, so playback goes through
        // VideoCacheUtil's cache server.
        binding.videoView.setUp(
            VideoCacheUtil.proxyCacheServer.getProxyUrl(args.videoUrl), ""
        )
        binding.videoView.startVideo()
        // Keeps a recreated view from starting a second timer.
        if (timer != null) return
        timer = Timer()
        // Counts down once per second while not paused; when it runs out the reward
        // is marked complete and the counter turns into a close button.
        timer?.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's background thread, while view updates and
                    // LiveData.value need the main thread.
                    ThreadUtils.runOnUiThread {
                        // A paused tick is skipped entirely, so time does not decrease and the
                        // countdown resumes where it stopped.
                        if (pause) return@runOnUiThread
                        // Post-decrement shows the current value, then lowers it by one.
                        binding.timerTv.text = "${time--}"
                        if (time < 0) {
                            advViewModel.rewardAdvState.value =
                                LoadStateData(LoadState.COMPLETE, true)
                            binding.timerTv.text = "X"
                            // With the back press disabled, this click is the way out once the
                            // reward is earned.
                            binding.timerTv.setOnClickListener {
                                findNavController().navigateUp()
                            }
                            // The timer field is not cleared, so a view created later still skips
                            // starting a new countdown.
                            timer?.purge()
                            timer?.cancel()
                        }
                    }
                }
            }, 0, 1000
        )
    }
}
