/*
 * Gives WebActivity its heading and start address through the inherited fields.
 */
package com.landebex.adharcard;

public class WebActivity12 extends WebActivity {

    public WebActivity12() {
        heading = " Verify Email / Mobile";
        url = "https://resident.uidai.gov.in/verify-email-mobile";
    }
}
