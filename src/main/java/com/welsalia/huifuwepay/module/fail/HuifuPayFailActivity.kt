/*
 * Fills the failure screen from three intent extras: the good's name, the amount and the order
 * number. The back button and the close button both finish the activity.
 */
package com.welsalia.huifuwepay.module.fail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.huifuwepay.R

/**
 * Tells the user the WeChat payment of an order failed: the good, the amount and the order number.
 */
class HuifuPayFailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_huifu_pay_fail)
        findViewById<TextView>(R.id.mine_title)!!.text = "支付失败"
        findViewById<android.view.View>(R.id.mine_back)!!.setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.huifu_pay_fail_close)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.huifu_pay_fail_good)!!.text = intent.getStringExtra("INTENT_GOOD_NAME")
        // The amount is read as a float and shown to two places, so 12.5 shows as ¥12.50. A
        // missing amount extra shows as ¥0.00.
        findViewById<TextView>(R.id.huifu_pay_fail_amount)!!.text =
            String.format("¥%.2f", intent.getFloatExtra("INTENT_AMOUNT", 0f))
        // A missing order number leaves the label alone on screen.
        findViewById<TextView>(R.id.huifu_pay_fail_order)!!.text = "订单号：" + intent.getStringExtra("INTENT_ORDER_NO").orEmpty()
    }
}
