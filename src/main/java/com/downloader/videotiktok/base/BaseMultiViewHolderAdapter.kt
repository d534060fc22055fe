/*
 * Lets each item's own viewType choose its row layout. getItemViewType reads that value, and
 * onCreateViewHolder uses it as an index into resLayout. onBindViewHolder sets item, pos and
 * listener on the binding. submitList diffs the old and new lists on the calling thread, then
 * dispatches the updates.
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

/*
* Adapter select multi-view
* */

abstract class BaseMultiViewHolderAdapter<T : BaseMultiViewHolderAdapter.BaseModelType>(
    private val resLayout: List<Int>
) : RecyclerView.Adapter<BaseViewHolder>(), DiffUtilListener<T> {


    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }

    var listener: BaseListener? = null

    private var inflater: LayoutInflater? = null

    /**
     * Null until the first submitList, so no rows appear before then.
     */
    var list: List<T>? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (inflater == null) inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater!!,
            resLayout[viewType],
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding.apply {
            setVariable(BR.item, list?.get(position))
            setVariable(BR.pos, position)
            setVariable(BR.listener, listener)
            lifecycleOwner = root.context as LifecycleOwner
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun submitList(newData: List<T>?) {
        // without thread
        val diff: DiffUtil.Callback =
            BaseDiffUtilCallback(list, newData)
        val result = DiffUtil.calculateDiff(diff)
        // Keeps the caller's list object rather than a copy. Changing it in place later alters
        // what is shown without any notify call.
        list = newData
        result.dispatchUpdatesTo(this)
    }

    fun getItemData(position: Int): T {
        // Throws if no list has been submitted or the position is out of range.
        return list!![position]
    }

    override fun getItemViewType(position: Int): Int {
        // Each viewType must be a valid resLayout index. With two layouts, a type of 2 fails in
        // onCreateViewHolder.
        return list?.let { it[position]?.viewType } ?: VIEW_TYPE_DEFAULT
    }

    abstract class BaseModelType(open val viewType: Int = VIEW_TYPE_DEFAULT) : Cloneable {
        /**
         * Object.clone makes a shallow copy, so referenced objects are shared with the original.
         */
        public override fun clone(): BaseModelType {
            return super.clone() as BaseModelType
        }
    }
}
