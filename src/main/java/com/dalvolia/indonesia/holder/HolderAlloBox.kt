/*
 * RecyclerView holder that shows balance, point and coupon figures from an AlloResponse. For each
 * figure, bindData shows its value label when the data is present (and, for the balance, active),
 * and otherwise shows the plain label. The balance starts masked, and tapping it flips isDisguised
 * and redraws it through bindBalance, which swaps the eye icon. Taps on each of the three areas go
 * to the matching AlloBoxListener method.
 */
package com.dalvolia.indonesia.holder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.databinding.HolderAlloBoxBinding
import com.dalvolia.indonesia.feature.interfacelayer.AlloBoxListener
import com.dalvolia.indonesia.model.AlloResponse
import com.dalvolia.indonesia.utilities.extensions.humanableBalance

class HolderAlloBox(private val binding: HolderAlloBoxBinding, ) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(response: AlloResponse, listener: AlloBoxListener?) {

        // Balance
        val balance = response.data.balance
        if (balance != null) {
            // A balance that is present but inactive gets the same plain-label state as a missing
            // balance.
            if (balance.isActive) {
                binding.lblBalance.setVisibility(View.GONE)
                binding.lblBalanceValue.setVisibility(View.VISIBLE)
                bindBalance(balance.alloBalance)
                // Each bindData call sets a new handler that captures this item's balance, so a
                // tap redraws the value of the most recently bound item.
                binding.lblBalanceValue.setOnClickListener {
                    isDisguised = !isDisguised
                    bindBalance(balance.alloBalance)
                }
            } else {
                binding.lblBalance.setVisibility(View.VISIBLE)
                binding.lblBalanceValue.setVisibility(View.GONE)
            }
        } else {
            // Inactive
            binding.lblBalance.setVisibility(View.VISIBLE)
            binding.lblBalanceValue.setVisibility(View.GONE)
        }

        // MPC Point
        val point = response.data.point
        if (point != null) {
            // Active
            binding.lblMpcPoint.setVisibility(View.GONE)
            binding.lblMpcPointValue.setVisibility(View.VISIBLE)
            // The point total is shown as a raw number, without the balance formatting.
            binding.lblMpcPointValue.setText(point.totalMpcPoint.toString())
        } else {
            // Inactive
            binding.lblMpcPoint.setVisibility(View.VISIBLE)
            binding.lblMpcPointValue.setVisibility(View.GONE)
        }

        // MPC Coupon
        val coupon = response.data.coupon
        if (coupon != null) {
            // Active
            binding.lblCoupons.setVisibility(View.GONE)
            binding.lblCouponsValue.setVisibility(View.VISIBLE)
            // The coupon count is inserted into the coupons_activated string resource.
            binding.lblCouponsValue.setText(binding.root.context
                .getString(R.string.coupons_activated, coupon.totalMpcCoupon))
        } else {
            // Inactive
            binding.lblCoupons.setVisibility(View.VISIBLE)
            binding.lblCouponsValue.setVisibility(View.GONE)
        }

        binding.alloBalanceArea.setOnClickListener { listener?.balance() }
        binding.alloPointArea.setOnClickListener { listener?.point() }
        binding.alloCouponArea.setOnClickListener { listener?.coupon() }

    }

    /**
     * Not reset in bindData, so a holder that is reused for another item keeps the last masked or
     * unmasked state.
     */
    var isDisguised = true
    internal fun bindBalance(balance: Long) {
        if (isDisguised) {
            // Masked form: a currency prefix followed by six bullets, so no digit of the balance
            // shows, with the open-eye icon at the end.
            binding.lblBalanceValue.setText("Rp" + "\u2022\u2022\u2022\u2022\u2022\u2022")
            var draw: Drawable? = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_utils_eye_open)
            binding.lblBalanceValue.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null)
        } else {
            var draw: Drawable?
            draw = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_utils_eye_close)
            binding.lblBalanceValue.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null)
            binding.lblBalanceValue.setText(balance.humanableBalance())
        }
    }

}
