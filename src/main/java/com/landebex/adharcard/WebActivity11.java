/*
 * Sets the inherited heading and url that WebActivity shows and loads.
 */
package com.landebex.adharcard;

public class WebActivity11 extends WebActivity {

    public WebActivity11() {
        heading = " Verify Aadhar Number";
        url = "https://resident.uidai.gov.in/verify";
    }
}
