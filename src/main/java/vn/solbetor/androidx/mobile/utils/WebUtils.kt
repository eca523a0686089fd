/*
 * Builds the HTML for a POST form that embeds a hosted card-payment widget script. The form
 * action, client IP, order id and the two key values come from the caller and pass through
 * TextUtils.htmlEncode before being placed in attributes. The device id is read from the shared
 * PrefsUtils instance, and every other widget attribute is fixed text. The result is a single
 * string of markup.
 */
package vn.solbetor.androidx.mobile.utils

import android.text.TextUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils

object WebUtils {
    @JvmStatic
    fun renderFormVerifyNapas(action: String, clientIp: String, orderId: String, dataKey: String, napasKey: String): String {
        // Attribute values are HTML-escaped so they cannot break out of the markup
        return "<form id=\"merchant-form\"\n" +
                "    action=\"${TextUtils.htmlEncode(action)}\"\n" +
                "    method=\"POST\">\n" +
                "    <div id=\"napas-widget-container\"></div>\n" +
                "    <script type=\"text/javascript\" id=\"napas-widget-script\"\n" +
                "        src=\"https://dps-staging.napas.com.vn/api/restjs/resources/js/napas.hostedform.min.js\" merchantId=\"YOUR_MERCHANT_ID\"\n" +
                "        clientIP=\"${TextUtils.htmlEncode(clientIp)}\" deviceId=\"${PrefsUtils.self().getDeviceId()}\" environment=\"MobileApp\" cardScheme=\"AtmCard\" enable3DSecure=\"false\"\n" +
                "        apiOperation=\"PURCHASE_OTP\" orderReference=\"Thanh toan hoa don\" orderId=\"${TextUtils.htmlEncode(orderId)}\" channel=\"1234\"\n" +
                "        sourceOfFundsType=\"CARD\"\n" +
                "        dataKey=\"${TextUtils.htmlEncode(dataKey)}\"\n" +
                "        napasKey=\"${TextUtils.htmlEncode(napasKey)}\"></script>\n" +
                "</form>"
    }
}
