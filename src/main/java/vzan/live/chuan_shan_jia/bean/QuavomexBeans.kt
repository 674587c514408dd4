package vzan.live.chuan_shan_jia.bean

/*
 * The short-play calls' data, sent and received; the app reads none of their fields yet.
 */

class QuavomexPointsConfigBean

class QuavomexReportUnlockData

class QuavomexSignBean

class ShortPlayListBean

class UpdateRecordsBean
