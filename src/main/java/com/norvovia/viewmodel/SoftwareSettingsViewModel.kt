/*
 * Sends the stored session cookie to the server, saves the returned nickname and avatar locally,
 * then signals collectors through updateEvents.
 */
package com.norvovia.viewmodel

import androidx.lifecycle.viewModelScope
import com.vellevik.lib_base.base.BaseViewModel
import com.vellevik.lib_base.bean.CookieBean
import com.vellevik.lib_base.network.BaseResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import repository.ApiRepository
import storage.KvStore
import storage.UserSession

class SoftwareSettingsViewModel : BaseViewModel() {

    /**
     * With no replay buffer, only collectors already active at emit time receive the true value.
     */
    val updateEvents by lazy { MutableSharedFlow<Boolean>() }

    fun syncCookie() {
        startLoading()
        viewModelScope.launch {
            val params: HashMap<String, Any?> = hashMapOf()
            val vzCookie = UserSession.getCookie()
            params["cookieVal"] = vzCookie
            val resultObject: BaseResponse<CookieBean?> = ApiRepository.syncCookie(params)
            // Loading ends before the success check, so a failed response also clears the
            // indicator and emits nothing.
            loadFinish()
            if (resultObject.isSuccess) {
                resultObject.dataObj?.let {
                    // 保存同步返回的昵称和头像
                    KvStore.put("vz_nickname", it.nickname)
                    KvStore.put("vz_headimgurl", it.headimgurl)
                }
                updateEvents.emit(true)
            }
        }
    }
}
