/*
 * Supplies the heading and start address that the inherited WebActivity code displays.
 */
package com.landebex.adharcard;

public class WebActivity14 extends WebActivity {

    public WebActivity14() {
        heading = " Authentication History";
        url = "https://resident.uidai.gov.in/aadhaar-auth-history";
    }
}
