/*
 * Compares two nullable lists for DiffUtil and treats a null list as empty.
 */
package com.downloader.videotiktok.base

import androidx.recyclerview.widget.DiffUtil

open class BaseDiffUtilCallback<T>(
    private val oldData: List<T>? = null,
    private val newData: List<T>? = null
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldData?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newData?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items count as the same when their classes declare the same fields. Any two items of one
        // class match, and equals then decides between changed and unchanged.
        val oldItemFields = oldData?.get(oldItemPosition)?.javaClass?.declaredFields
        val newItemFields = newData?.get(newItemPosition)?.javaClass?.declaredFields
        return oldItemFields.contentEquals(newItemFields)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldData?.get(oldItemPosition) == newData?.get(newItemPosition)
}
