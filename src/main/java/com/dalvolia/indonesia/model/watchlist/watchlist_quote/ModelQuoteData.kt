/*
 * Maps one quote row of a JSON payload onto Kotlin properties, each tied by @SerializedName to an
 * upper-case or mixed-case key. Matching is exact and case-sensitive, so a key that arrives
 * spelled differently leaves its property null. Every property is nullable and defaults to null.
 * Prices, changes and yields are Doubles; counts and some price fields are Int; turnover is Long;
 * dates and times stay unparsed strings. Gson fills each row through reflection, including the
 * time series whose setter is private.
 */
package com.dalvolia.indonesia.model.watchlist.watchlist_quote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelQuoteData {
    /**
     * Gson reads Int fields only as whole numbers. A value such as 1.5, or one beyond the Int
     * range, fails the whole decode rather than rounding.
     */
    @Expose
    @SerializedName("BID")
    var bid: Int? = null

    @Expose
    @SerializedName("BOND_TYPE")
    var bondtype: String? = null

    @Expose
    @SerializedName("BQOS")
    var bqos: String? = null

    @Expose
    @SerializedName("CATEGORY_ID")
    var category_id: Int? = null

    @Expose
    @SerializedName("CF_ASK")
    var cfask: Double? = null

    @Expose
    @SerializedName("CF_BID")
    var cfbid: Double? = null

    @Expose
    @SerializedName("CF_CLOSE")
    var cfclose: Double? = null

    /**
     * Kept as raw text, so whoever reads this field must parse its date or time format.
     */
    @Expose
    @SerializedName("CF_DATE")
    var cfdate: String? = null

    @Expose
    @SerializedName("CF_HIGH")
    var cfhigh: Double? = null

    @Expose
    @SerializedName("CF_LAST")
    var cflast: Double? = null

    @Expose
    @SerializedName("CF_LOW")
    var cflow: Double? = null

    @Expose
    @SerializedName("CF_NAME")
    var cfname: String? = null

    @Expose
    @SerializedName("CF_NETCHNG")
    var cfnetchng: Double? = null

    @Expose
    @SerializedName("CF_OPEN")
    var cfopen: Double? = null

    @Expose
    @SerializedName("CF_TIME")
    var cftime: String? = null

    @Expose
    @SerializedName("CF_VOLUME")
    var cfvolume: Int? = null

    @Expose
    @SerializedName("CF_YIELD")
    var cfyield: Double? = null

    @Expose
    @SerializedName("CODE")
    var code: String? = null

    @Expose
    @SerializedName("ConcreteService")
    var concreteService: String? = null

    @Expose
    @SerializedName("COUPN_RATE")
    var coupnrate: Double? = null

    @Expose
    @SerializedName("DSPLY_NAME")
    var dsplyname: String? = null

    @Expose
    @SerializedName("GV2_TEXT")
    var gV2TEXT: String? = null

    @Expose
    @SerializedName("HIGH_YLD")
    var highyld: Double? = null

    @Expose
    @SerializedName("HST_CLOSE")
    var hstclose: Double? = null

    @Expose
    @SerializedName("HSTCLSDATE")
    var hstclsdate: String? = null

    @Expose
    @SerializedName("HST_CLSYLD")
    var hstclsyld: Double? = null

    @Expose
    @SerializedName("id_code")
    var idcode: String? = null

    @Expose
    @SerializedName("ISSUE_DATE")
    var issuedate: String? = null

    @Expose
    @SerializedName("ISSUE_PRC")
    var issueprc: Int? = null

    @Expose
    @SerializedName("LOW_YLD")
    var lowyld: Double? = null

    @Expose
    @SerializedName("MATUR_DATE")
    var maturdate: String? = null

    @Expose
    @SerializedName("MSG_TYPE")
    var msgtype: Int? = null

    @Expose
    @SerializedName("NAME")
    var name: String? = null

    @Expose
    @SerializedName("name_code")
    var name_code: String? = null

    @Expose
    @SerializedName("NETCHNG_1")
    var netchnG1: Double? = null

    @Expose
    @SerializedName("OPEN_YLD")
    var openyld: Double? = null

    @Expose
    @SerializedName("PCTCHNG")
    var pctchng: Double? = null

    @Expose
    @SerializedName("PERATIO")
    var peratio: Double? = null

    @Expose
    @SerializedName("PQOS")
    var pqos: String? = null

    @Expose
    @SerializedName("REC_STATUS")
    var recstatus: Int? = null

    /**
     * The setter is private, so Kotlin code outside this class cannot replace the list. Gson still
     * fills it by writing the backing field through reflection.
     */
    @Expose
    @SerializedName("TIME_SERIES")
    var timeseries: List<ModelTimeSeries>? = null
        private set

    @Expose
    @SerializedName("TOT_VOLUME")
    var totvolume: Int? = null

    @Expose
    @SerializedName("TRADE_DATE")
    var tradedate: String? = null

    @Expose
    @SerializedName("TRDPRC_1")
    var trdprC1: Int? = null

    /**
     * Typed as Long rather than Int, so turnover figures above 2,147,483,647 still decode.
     */
    @Expose
    @SerializedName("TURNOVER")
    var turnover: Long? = null

    @Expose
    @SerializedName("VOLUME_ADV")
    var volumeadv: Int? = null

    @Expose
    @SerializedName("VOLUME_DEC")
    var volumedec: Int? = null

    @Expose
    @SerializedName("VOLUME_UNC")
    var volumeunc: Int? = null

    @Expose
    @SerializedName("YLD_NETCHG")
    var yldnetchg: Double? = null

    @Expose
    @SerializedName("YRHIGH")
    var yrhigh: Double? = null

    @Expose
    @SerializedName("YRLOW")
    var yrlow: Double? = null

    /**
     * Like the other Double fields, this one decodes a JSON integer such as 5 as 5.0.
     */
    @Expose
    @SerializedName("YR_PCTCH")
    var yrpctch: Double? = null
}
