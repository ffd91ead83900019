/*
 * Holds the app configuration that Gson builds from JSON, where each annotated field reads a
 * differently named JSON key. Because every parameter has a default, fields missing from the JSON
 * keep the values given here. Each web page property looks up one fixed key in webUrls and returns
 * null when that key is absent. getYbDetailRulesFormat turns ybDetailRules from rows into columns,
 * and the companion object holds three notice key prefixes.
 */
package com.rennenor.data.appconfig

import com.rennenor.data.TransferInRuleItem
import com.google.gson.annotations.SerializedName

data class Config(
    var activity: Notice? = null,
    var notice: Notice? = null,
    var marquee: Notice? = null,
    /** 广告观看次数 */
    var taskTouchJiyanVerifyAdNumber: Int = 4,
    /** 是否存储设备ID */
    @SerializedName("get_device_id")
    var needDeviceId:Int= 0,
    /** 首页每日任务跳转链接 */
    @SerializedName("daily_task_url")
    var dailyTaskUrl:String="",
    /** 自选列表中可添加的股票 */
    @SerializedName("stockInfo")
    var stockInfoList: ArrayList<String> = ArrayList(),
    /** 交易规则EX 10# */
    @SerializedName("yb")
    var ybRules: ArrayList<String> = ArrayList(),
    /** 在线网页活动*/
    @SerializedName("web_url")
    val webUrls: HashMap<String, WebUrlItem> = HashMap(),
    /** 转入服务费计算规则*/
    @SerializedName("serviceFeeInfo")
    val transferInRuleItems:ArrayList<TransferInRuleItem> = ArrayList(),
    /** 买入亿宝通和泰达币服务费计算规则*/
    @SerializedName("yb_title")
    val ybDetailRules: ArrayList<ArrayList<String>> = ArrayList(),
    /** 七牛云地址自定义域名*/
    val qinNiuUrl: String = ""
) {
    /** 在线激活 */
    val activation get() = webUrls["activation"]
    /** 消费联盟广告*/
    val adCenter get() = webUrls["ad_uCenter"]
    /** 协议 */
    val agreement get() = webUrls["ant_agreement"]
    /** 身份认证*/
    val auth get() = webUrls["id_card_check"]
    /** 可提亿宝通 */
    val getYbt get() = webUrls["ybt_receive"]
    /** 精选酒店 */
    val hotel get() = webUrls["hotel"]
    /** 积分兑换-商城*/
    val mall get() = webUrls["mall"]
    /** 地址 管理*/
    val manageAddress get() = webUrls["address_manage"]
    /** 隐私 */
    val privacy get() = webUrls["ant_privacy"]
    /** 促销活动 */
    val promotionActivities get() = webUrls["promotion_activities"]
    /** 钱大师APP下载贵族积分兑换 */
    val qdExchange get() = webUrls["qdwc_download"]
    /** 客服 */
    val service get() = webUrls["customer_service"]
    /** 充值页*/
    val topUp get() = webUrls["recharge"]
    /** 旅游 */
    val travel get() = webUrls["travel_url"]
    /** 旅游线路 */
    val travelLine get() = webUrls["travel_line"]
    /**   wbt下载跳转网址  */
    val wbtDownload get() = webUrls["wbt_download"]
    /**   仅支持积分兑换的泰达币  */
    val ybtExchange get() = webUrls["ybt_exchange"]
    /**   仅支持积分兑换的中通商品链接地址 */
    val ztExchange get() = webUrls["zt_exchange"]

    /** 将按行排列的规则转置为按列排列 */
    fun getYbDetailRulesFormat(): ArrayList<ArrayList<String>> {
        // Empty ybDetailRules gives an empty result.
        val list = ArrayList<ArrayList<String>>()
        // The first row makes one column per entry, and each later row adds its entry at index1 to
        // column index1. For example, rows [["a","b"],["c","d"]] become [["a","c"],["b","d"]].
        ybDetailRules.forEachIndexed { index, subList ->
            subList.forEachIndexed { index1, str ->
                if (index==0) {
                    // This local list shadows the lambda parameter subList and becomes column
                    // index1.
                    val subList = ArrayList<String>()
                    list.add(subList)
                    subList.add(str)
                } else {
                    // Later rows must not be longer than the first row, because column index1 has
                    // to exist already.
                    list[index1].add(str)
                }

            }
        }
        // The result has as many lists as the first row has entries.
        return list
    }

    /**
     * Holds three key prefix constants named after the three Notice fields, each ending in an
     * underscore.
     */
    companion object {
        const val KEY_NOTICE_ACTIVITY = "KEY_NOTICE_ACTIVITY_"
        const val KEY_NOTICE_NOTICE = "KEY_NOTICE_NOTICE_"
        const val KEY_NOTICE_MARQUEE = "KEY_NOTICE_MARQUEE_"
    }
}
