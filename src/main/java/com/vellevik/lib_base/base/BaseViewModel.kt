package com.vellevik.lib_base.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: a loading state that screens can observe.
 */
open class BaseViewModel : ViewModel() {

    private val loadingState = MutableLiveData(false)

    val loading: LiveData<Boolean> get() = loadingState

    fun startLoading() {
        loadingState.value = true
    }

    fun loadFinish() {
        loadingState.value = false
    }
}
