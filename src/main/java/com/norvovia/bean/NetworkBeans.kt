package com.norvovia.bean

/*
 * The data the server's replies carry; the app reads none of their fields yet.
 */

class AppMatchLinkBean

class BroadcastReminderSwitchBean

class BusinessManagerInfoBean

class HistoryTopicBean

class IsNewLoginBean

class JdtProjectListBean

class JdtShopLinkBean

class JoinJdtBean

class LoginInfoEntity

class NewUserBean

class WxAccessTokenBean

class WxTokenBean
