package com.vellevik.lib_base.bean

/*
 * The data the server's replies carry, with just the fields the app reads.
 */

data class CookieBean(val nickname: String?, val headimgurl: String?)

class BottomNaviGaSettingBean

class LiveItemBean

class MsgSettingBean

class ShopSwitchBean

class UserInfo
