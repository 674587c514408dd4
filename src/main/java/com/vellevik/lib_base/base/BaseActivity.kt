package com.vellevik.lib_base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's screens: creates the view model and the binding, shows the binding's root edge
 * to edge, then runs initView() and initData(). The root's window insets go to onApplyWindowInsets.
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    private lateinit var viewModel: VM
    private lateinit var binding: VB

    abstract fun getViewModelClass(): Class<VM>

    abstract fun inflateBinding(): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        binding = inflateBinding()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> onApplyWindowInsets(v, insets) }
        initView()
        initData()
    }

    open fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    fun getBinding(): VB = binding

    fun getViewModel(): VM = viewModel

    fun getDebugInfo(): String = "${javaClass.simpleName}@${Integer.toHexString(hashCode())}"
}
