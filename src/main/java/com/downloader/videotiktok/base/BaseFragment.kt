/*
 * Sets up a data-bound fragment hosted by MainActivity. onCreateView inflates getLayoutId into
 * binding, ties it to the view lifecycle, then calls setBindingViewModel and initBinding before
 * returning the root, and onViewCreated calls init. The open methods that return null or false are
 * defaults.
 */
package com.downloader.videotiktok.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.downloader.videotiktok.ui.activity.MainActivity
import com.downloader.videotiktok.viewmodel.MainViewModel

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    private var myInflater: LayoutInflater? = null

    protected lateinit var binding: VB

    private var callback: OnBackPressedCallback? = null


    /**
     * Scoped to the host activity, so all fragments in one activity share a single MainViewModel
     * instance.
     */
    protected val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Throws ClassCastException on first access if the host activity is not MainActivity.
     */
    protected val activityOwner: MainActivity by lazy { requireActivity() as MainActivity }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (myInflater == null) myInflater = LayoutInflater.from(requireActivity())

        binding = DataBindingUtil.inflate(myInflater!!, getLayoutId(), container, false)
        // Uses the view's lifecycle, so the layout's observers stop when the view is destroyed
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        setBindingViewModel()
        initBinding()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    abstract fun getLayoutId(): Int

    open fun getStatusBarColor(): Int? {
        return null
    }

    open fun isDarkText(): Boolean? {
        return null
    }

    open fun setBindingViewModel() {}

    open fun onBackPressed(): Boolean {
        return false
    }

    open fun initBinding() {}

    abstract fun init()
}
