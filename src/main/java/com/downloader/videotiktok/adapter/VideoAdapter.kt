/*
 * Shows `ItemVideo` rows in a `RecyclerView` using data binding, with a native ad row fixed at
 * adapter position 3. `getItemViewType` picks the layout from the position, and `onBindViewHolder`
 * routes on the binding class that was inflated. `submitList` diffs the held list against new data
 * and sends the changes to the adapter. The ad row still takes a slot in `list`, so the item at
 * index 3 is counted but never drawn.
 */
package com.downloader.videotiktok.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.downloader.videotiktok.BR
import com.downloader.videotiktok.ad.AdConfig.Companion.AD_TAB_2
import com.downloader.videotiktok.base.BaseDiffUtilCallback
import com.downloader.videotiktok.base.BaseListener
import com.downloader.videotiktok.base.DiffUtilListener
import com.downloader.videotiktok.databinding.LayoutItemAdsBinding
import com.downloader.videotiktok.databinding.LayoutItemVideoBinding
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.utils.Constants
import com.n2q.sdk.ads.MobileAds

class VideoAdapter(val activity: Activity) : RecyclerView.Adapter<VideoAdapter.ViewHolder>(), DiffUtilListener<ItemVideo> {
    private var list: List<ItemVideo> = emptyList()
    /**
     * Set into every bound video row as the `listener` variable. It may be null.
     */
    var listener: BaseListener? = null

    class ViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

    interface ItemClickListener : BaseListener {
        fun onOpen(item: ItemVideo, v: View)
        fun onMore(item: ItemVideo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_VIDEO) {
            val binding = LayoutItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding = LayoutItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    /**
     * Routing goes by binding class, and that class follows from the view type chosen in
     * `onCreateViewHolder`.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder.viewBinding is LayoutItemVideoBinding) {
            bindItemHolder(holder.viewBinding, position)
        }
        if (holder.viewBinding is LayoutItemAdsBinding) {
            bindAdHolder(holder.viewBinding)
        }
    }

    /**
     * Every bind of an ad row starts a new load for `AD_TAB_2` and shows it in `adBanner` once
     * loaded, including when a recycled holder is bound again.
     */
    private fun bindAdHolder(viewBinding: LayoutItemAdsBinding) {
        MobileAds.load(activity, AD_TAB_2, object : MobileAds.LoadAdCallback {
            override fun onLoaded() {
                MobileAds.showNative(activity, AD_TAB_2, viewBinding.adBanner)
            }
        })
    }

    private fun bindItemHolder(viewBinding: LayoutItemVideoBinding, position: Int) {
        // Placeholder items marked PATH_DUMP_ADS get no variables bound.
        if (list[position].pathFile != Constants.PATH_DUMP_ADS) {
            viewBinding.setVariable(BR.listener, listener)
            viewBinding.setVariable(BR.item, list[position])
            viewBinding.setVariable(BR.pos, position)
        }
        // The cast assumes the row's context is a `LifecycleOwner`, such as the hosting activity.
        // Any other context throws `ClassCastException`.
        viewBinding.lifecycleOwner = viewBinding.root.context as LifecycleOwner
        // Applies the variables now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        viewBinding.executePendingBindings()
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 items, position 3 is the ad row and positions 0–2 and 4–9 are video rows. With
        // fewer than 4 items, no ad row appears.
        return if (position == 3) VIEW_ADS else VIEW_VIDEO
    }

    companion object {
        const val VIEW_VIDEO = 1
        const val VIEW_ADS = 3
    }

    /**
     * The diff is computed against the old list before `list` is replaced, so the dispatched
     * inserts, removes and changes match what the adapter then holds. `toMutableList` copies the
     * data, so later changes to the caller's list do not reach the adapter unnoticed.
     */
    override fun submitList(newData: List<ItemVideo>?) {
        val newList: MutableList<ItemVideo>? = newData?.toMutableList()
        val diffUtil = BaseDiffUtilCallback(list, newList)
        val diffResults = DiffUtil.calculateDiff(diffUtil)
        // A null argument empties the list, as the diff against it does.
        list = newList ?: emptyList()
        diffResults.dispatchUpdatesTo(this)
    }
}
