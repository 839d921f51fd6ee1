/*
 * Fills the inherited heading and url that WebActivity displays and loads.
 */
package com.landebex.adharcard;

public class WebActivity7 extends WebActivity {

    public WebActivity7() {
        heading = " Check Aadhar Status";
        url = "https://resident.uidai.gov.in/check-aadhaar-status";
    }
}
