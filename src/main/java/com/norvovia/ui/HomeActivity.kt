/*
 * BaseActivity's onCreate runs initView to wire the two tabs and the add button, then initData to
 * show the health log. Each tab click swaps a fresh fragment into fragment_container. Every insets
 * pass pads the tab bar and hands the insets on to the view model.
 */
package com.norvovia.ui

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gardeto.nj.shop.health.ui.activity.AddHealthRecordActivity
import com.gardeto.nj.shop.health.ui.fragment.HealthLogFragment
import com.gardeto.nj.shop.invoice.ui.InvoiceEntryFragment
import com.norvovia.R
import com.norvovia.databinding.ActivityHomeBinding
import com.norvovia.viewmodel.HomeViewModel
import com.vellevik.lib_base.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * The app's start: hosts the health log and the invoice list, and opens the add-health-record screen. The window insets it
 * receives are published through HomeViewModel for the hosted fragments.
 */
class HomeActivity : BaseActivity<HomeViewModel, ActivityHomeBinding>() {

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun inflateBinding(): ActivityHomeBinding = ActivityHomeBinding.inflate(layoutInflater)

    override fun initView() {
        getBinding().tvTabHealth.setOnClickListener { show(HealthLogFragment()) }
        getBinding().tvTabInvoice.setOnClickListener { show(InvoiceEntryFragment()) }
        getBinding().tvAddHealthRecord.setOnClickListener { AddHealthRecordActivity.start(this) }
    }

    override fun initData() {
        // After a recreation the fragment manager has already restored the last fragment, so the
        // health log is placed only on a fresh start.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            show(HealthLogFragment())
        }
    }

    private fun show(fragment: Fragment) {
        // Replace removes whichever fragment is shown. With no back stack entry, Back leaves the
        // activity rather than returning to the previous tab.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        getBinding().llTabBottom.setPadding(0, 0, 0, bars.bottom)
        // emit is a suspending call, so it runs in a coroutine that ends with the activity.
        lifecycleScope.launch { getViewModel().applyWindowInsetsFlow.emit(HomeViewModel.ApplyWindowInsetsBean(insets)) }
        // Returned unconsumed, so the hosted views still receive the insets.
        return insets
    }
}
