package com.miberen.local.video.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import java.util.HashMap;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.constants.LoginType;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.views.main.viewholders.other.BuyPremiumWebViewActivity;
import com.miberen.local.video.home.views.main.viewholders.other.PaymentPlansSelectionActivity;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.razorpay.CheckoutActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The premium plans come from the server, tapping a price requests an order, and a payment the
 * user leaves in the checkout is reported to the server as failed (the order stays unpaid).
 */
@RunWith(AppTestRunner.class)
public class PremiumPlanTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @After
    public void forgetConfigs() {
        RemoteConfigHelper.getInstance().setConfigMap(null);
    }

    @Test
    public void plansShowAndCancelledPaymentIsReported() throws Exception {
        String memberId = Backend.signInApp("Meera");
        UserSharedPref.getInstance().putUserLogInType(LoginType.MOBILE);
        // the payment provider's public key id, as the server's remote configs give it
        HashMap<String, String> configs = new HashMap<>();
        configs.put("0~~release.payment.key.id", "rzp_test_standin");
        RemoteConfigHelper.getInstance().setConfigMap(configs);

        // the Create header's "buy premium" row opens the premium page; its payment button opens the plans
        BuyPremiumWebViewActivity premium = Robolectric.buildActivity(BuyPremiumWebViewActivity.class).setup().get();
        premium.findViewById(R.id.payment).performClick();
        Intent plansIntent = Backend.awaitStarted(premium, PaymentPlansSelectionActivity.class);
        assertNotNull("the plans screen was not opened", plansIntent);
        PaymentPlansSelectionActivity plans = Robolectric.buildActivity(PaymentPlansSelectionActivity.class,
                plansIntent).setup().get();
        View screen = plans.getWindow().getDecorView();
        assertTrue("the server's plan is not shown", Backend.idleUntil(() -> Backend.withText(screen, "Reporter") != null));
        // a subscription is ordered unless the user unticks auto-renew
        assertTrue("auto-renew is unticked", ((CheckBox) plans.findViewById(R.id.auto_payment_box)).isChecked());

        Backend.shown(screen, R.id.monthly_layout).performClick();
        Intent checkout = Backend.awaitStarted(plans, CheckoutActivity.class);
        assertNotNull("the checkout was not opened for the order", checkout);
        // the checkout charges the plan's price (199) in the smallest unit
        assertEquals(19900, new JSONObject(checkout.getStringExtra("OPTIONS")).getDouble("amount"), 0);
        JsonObject order = Backend.stored("orders").stream()
                .filter(o -> memberId.equals(o.get("memberId").getAsString())).findFirst().orElse(null);
        assertNotNull("no order was requested", order);
        assertEquals("19900", order.get("amount").getAsString());

        // the user leaves the checkout: the failure is reported against that order
        shadowOf(plans).receiveResult(checkout, Activity.RESULT_CANCELED, null);
        assertTrue("the failed payment was not reported", Backend.idleUntil(() -> state(order.get("id").getAsString())
                .equals("failed")));
    }

    private static String state(String orderId) {
        try {
            for (JsonObject o : Backend.stored("orders")) {
                if (orderId.equals(o.get("id").getAsString())) {
                    return o.getAsJsonObject("_").get("state").getAsString();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return "";
    }
}
