/*
 * Sells a monthly or yearly subscription. On start it asks MobileBilling for both products'
 * details and writes their prices into the two cards. It preselects the yearly card and starts a
 * 3-second timer. Tapping a card sets subs and swaps which card shows its highlight and check
 * mark. Continue passes subs to MobileBilling.launch. Every way out of the screen goes through
 * onBackPressed, and that does nothing until the timer has set isBackPress.
 */
package com.downloader.videotiktok.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.downloader.videotiktok.R
import com.downloader.videotiktok.ad.BillingConfig
import com.downloader.videotiktok.base.BaseActivity
import com.downloader.videotiktok.databinding.ActivityPremiumBinding
import com.downloader.videotiktok.utils.AppUtils
import com.n2q.sdk.billing.MobileBilling

class PremiumActivity : BaseActivity<ActivityPremiumBinding>() {
    /**
     * Stays false for the first 3 seconds, so system back, the Later button and a completed
     * purchase all leave the screen open until delayShowViewLater sets it.
     */
    private var isBackPress = false
    /**
     * Product id that Continue sends to launch. init overwrites it with YEARLY right away, and the
     * two select methods keep it matched to the highlighted card.
     */
    private var subs = BillingConfig.MONTHLY

    override fun getLayoutId(): Int = R.layout.activity_premium

    override fun init() {
        queryBillingSub()
        delayShowViewLater()
        selectPremiumYear()
    }

    private fun queryBillingSub() {
        MobileBilling.queryDetails(object : MobileBilling.BillingQueryCallback() {
            override fun onSuccess(mapSkuDetails: HashMap<String, SkuDetails>) {
                super.onSuccess(mapSkuDetails)
                // A product missing from the returned map shows the literal "Unknown" rather than
                // a blank price.
                val priceMoth = mapSkuDetails[BillingConfig.MONTHLY]?.price ?: "Unknown"
                val priceYear = mapSkuDetails[BillingConfig.YEARLY]?.price ?: "Unknown"
                setValueTextPremium(priceMoth, priceYear)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setValueTextPremium(priceMoth: String, priceYear: String) {
        mBinding.apply {
            premiumMoth.txtPrice.text = "$priceMoth / Month"
            premiumYear.txtPrice.text = "$priceYear / Year"
        }
    }

    private fun delayShowViewLater() {
        // Runs once, 3000 ms later on the main looper, so the Later button and back navigation
        // become available together.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.btnLater.visibility = View.VISIBLE
            isBackPress = true
        }, 3000)
    }

    override fun listener() {
        mBinding.apply {
            premiumMoth.root.setOnClickListener {
                selectPremiumMoth()
            }
            premiumYear.root.setOnClickListener {
                selectPremiumYear()
            }

            btnLater.setOnClickListener {
                onBackPressed()
            }

            btnPolicy.setOnClickListener {
                AppUtils.policy(this@PremiumActivity)
            }

            btnContinue.setOnClickListener {
                launch(subs)
            }
        }
    }

    private fun launch(subs: String) {
        MobileBilling.launch(this, subs, object : MobileBilling.PurchaseCallback() {
            override fun onSuccess(purchases: ArrayList<Purchase>) {
                super.onSuccess(purchases)
                // This goes through the override below, so the screen closes only if the 3-second
                // timer has already run.
                this@PremiumActivity.onBackPressed()
            }

            override fun onError() {
                super.onError()
                Toast.makeText(this@PremiumActivity,R.string.premium_error,Toast.LENGTH_SHORT).show()
            }

        })
    }

    private fun selectPremiumMoth() {
        subs = BillingConfig.MONTHLY
        mBinding.apply {
            premiumMoth.selectPremium.visibility = View.VISIBLE
            premiumYear.selectPremium.visibility = View.INVISIBLE
            premiumMoth.check.visibility = View.VISIBLE
            premiumYear.check.visibility = View.INVISIBLE
        }
    }

    private fun selectPremiumYear() {
        subs = BillingConfig.YEARLY
        mBinding.apply {
            premiumMoth.selectPremium.visibility = View.INVISIBLE
            premiumYear.selectPremium.visibility = View.VISIBLE
            premiumMoth.check.visibility = View.INVISIBLE
            premiumYear.check.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        if (isBackPress) {
            super.onBackPressed()
        }
    }
}
