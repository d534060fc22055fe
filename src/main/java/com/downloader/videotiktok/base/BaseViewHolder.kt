/*
 * Wraps a data binding as a RecyclerView holder whose item view is the binding's root.
 */
package com.downloader.videotiktok.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
