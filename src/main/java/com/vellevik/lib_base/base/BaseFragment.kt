/*
 * The view model is obtained once in onCreate and outlives view rebuilds, while the binding exists
 * only from onCreateView to onDestroyView. initViews and observeViewModel therefore run again for
 * each new view and must not rely on views from before.
 */
package com.vellevik.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments: its own view model, a binding made by inflateBinding(), then
 * initViews() and observeViewModel() once the view exists.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    protected lateinit var viewModel: VM

    private var viewBinding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when no view exists.
     */
    protected val binding: VB get() = viewBinding!!

    abstract fun getViewModelClass(): Class<VM>

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initViews()

    abstract fun observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, so each fragment gets its own view model rather than
        // the activity's.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so that a fragment kept on the back stack holds no old views.
        viewBinding = null
    }

    fun logTag(): String = javaClass.simpleName
}
