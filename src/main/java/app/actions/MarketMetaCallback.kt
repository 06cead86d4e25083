/*
 * Each instance handles one step of a chain. Each step stores its cleaned value on the detail
 * activity and starts the next script query with a new instance. The order is step 4 (name), then
 * the else branch (code), then 0 (price), 1 (percent), 2 (price change) and 3 (category), where
 * the chain stops. Values have every double quote removed. Except for the name, a value that is
 * empty or contains "null" leaves the stored field unchanged. Step 3 reads the fields the earlier
 * steps filled to decide whether to show the buy panel.
 */
package app.actions

import android.view.View
import android.webkit.ValueCallback
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail

/**
 * Reads the market metadata from the detail page one key at a time:
 * each step stores its value and queries the next key.
 */
class MarketMetaCallback(val detail: ActivityMarketDetail, val step: Int) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        val detail = detail
        when (step) {
            0 -> {
                val raw = value
                if (raw != null) {
                    val v = raw.replace("\"", "")
                    // For example, a raw "\"1250\"" becomes 1250 and is stored, while a JavaScript
                    // null result contains "null" and is skipped.
                    if (v.length > 0 && !v.contains("null")) {
                        detail.price = v
                    }
                }
                val binding = detail.binding
                // The next query is sent whether or not the value was stored, so one bad value
                // does not stop the chain.
                binding.detailMarketWebView.evaluateJavascript(
                    "reportMeta(\"market:percent\")",
                    MarketMetaCallback(detail, 1)
                )
            }
            1 -> {
                val raw = value
                if (raw != null) {
                    val v = raw.replace("\"", "")
                    if (v.length > 0 && !v.contains("null")) {
                        detail.changePercent = v
                    }
                }
                val binding = detail.binding
                binding.detailMarketWebView.evaluateJavascript(
                    "reportMeta(\"market:price_change\")",
                    MarketMetaCallback(detail, 2)
                )
            }
            2 -> {
                val raw = value
                if (raw != null) {
                    val v = raw.replace("\"", "")
                    if (v.length > 0 && !v.contains("null")) {
                        detail.changeValue = v
                    }
                }
                val binding = detail.binding
                binding.detailMarketWebView.evaluateJavascript(
                    "reportMeta(\"market:category_id\")",
                    MarketMetaCallback(detail, 3)
                )
            }
            3 -> {
                val raw = value
                if (raw != null) {
                    val v = raw.replace("\"", "")
                    if (v.length > 0 && !v.contains("null")) {
                        detail.marketType = v
                    }
                }
                // The buy panel is only shown for stocks (category "5")
                if (detail.stockCode.length > 0 &&
                    detail.presenterMarket.isInvestmentEnable() &&
                    detail.marketType == "5"
                ) {
                    // The panel is filled only if the stock code is non-empty, investment is
                    // enabled and the category is exactly "5". Otherwise the panel's visibility is
                    // left unchanged.
                    detail.sendByteDanceEvent(false)
                    // This flag is set only when the panel is shown.
                    detail.trackShowOnResume = true
                    val binding = detail.binding
                    binding.buyContainer.visibility = View.VISIBLE
                    binding.stockName.text = detail.stockCode
                    binding.buyButton.text = detail.getString(
                        R.string.buy_stock,
                        detail.stockCode
                    )
                    // Price and change text are set only when their fields hold values, so earlier
                    // text remains otherwise.
                    if (detail.price.length > 0) {
                        binding.stockPrice.text = detail.price
                    }
                    if (detail.changeValue.length > 0 && detail.changePercent.length > 0) {
                        // The two strings are joined with no separator; for example, "-25" and
                        // "-1.2%" give "-25-1.2%".
                        binding.priceChange.text = detail.changeValue + detail.changePercent
                    }
                    // A minus sign anywhere in changeValue selects merah. Anything else, including
                    // an empty value, selects hijau.
                    val changeColor = if (detail.changeValue.contains("-")) {
                        detail.getColor(R.color.merah)
                    } else {
                        detail.getColor(R.color.hijau)
                    }
                    binding.priceChange.setTextColor(changeColor)
                    // Listener action 4 is attached each time this step shows the panel.
                    binding.buyButton.setOnClickListener(
                        MarketDetailClickListener(detail, 4)
                    )
                }
            }
            4 -> {
                val raw = value
                val binding = detail.binding
                // The name is cleared first, so a null result leaves it blank.
                binding.viewMarketDetailName.text = ""
                if (raw != null) {
                    val v = raw.replace("\"", "")
                    // The name is stored without the empty or "null" filter. It is shown only when
                    // it does not contain "http".
                    detail.stockName = v
                    if (!v.contains("http")) {
                        binding.viewMarketDetailName.text = v
                    }
                }
                binding.detailMarketWebView.evaluateJavascript(
                    "reportMeta(\"market:kode\")",
                    MarketMetaCallback(detail, 5)
                )
            }
            else -> {
                // Every step other than 0 through 4 lands here; the chain uses step 5.
                val raw = value
                if (raw != null) {
                    val v = raw.replace("\"", "")
                    if (v.length > 0 && !v.contains("null")) {
                        detail.stockCode = v
                    }
                }
                val binding = detail.binding
                binding.detailMarketWebView.evaluateJavascript(
                    "reportMeta(\"market:price\")",
                    MarketMetaCallback(detail, 0)
                )
            }
        }
    }
}
