/*
 * Shows a list in a RecyclerView through data-binding layouts. submitList replaces the list and
 * dispatches a DiffUtil result, and each row gets its item, its position and the shared listener
 * as binding variables.
 */
package com.downloader.videotiktok.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.downloader.videotiktok.BR

abstract class BaseAdapter<T>(
    private val resLayout: List<Int>
) : RecyclerView.Adapter<BaseViewHolder>(), DiffUtilListener<T> {


    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    var listener: BaseListener? = null

    private var inflater: LayoutInflater? = null

    /**
     * Starts empty and becomes null only when submitList gets null, which getItemCount reports as
     * 0.
     */
    var list: MutableList<T>? = mutableListOf()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (inflater == null) inflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater!!, resLayout[viewType], parent, false
        )
        return BaseViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding.apply {
            setVariable(BR.listener, listener)
            setVariable(BR.item, list?.get(position))
            setVariable(BR.pos, position)
            // The RecyclerView's context must be a LifecycleOwner, such as an activity, or this
            // cast throws.
            lifecycleOwner = root.context as LifecycleOwner
            executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An index into resLayout, as onCreateViewHolder reads it.
        return if (position >= 3){
            1
        } else{
            VIEW_TYPE_DEFAULT
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun submitList(newData: List<T>?) {
        // without thread
        val newList = newData?.toMutableList()
        val diff: DiffUtil.Callback =
            BaseDiffUtilCallback(list, newList)
        val result = DiffUtil.calculateDiff(diff)
        // Swapped before dispatching, so the counts and binds that follow the notify calls read
        // the new data.
        list = newList
        result.dispatchUpdatesTo(this)
    }

}
