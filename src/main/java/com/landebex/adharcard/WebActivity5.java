/*
 * Sets this screen's heading and first address in WebActivity's inherited fields.
 */
package com.landebex.adharcard;

public class WebActivity5 extends WebActivity {

    public WebActivity5() {
        heading = " Nearby Aadhar Center";
        url = "https://appointments.uidai.gov.in/easearch.aspx";
    }
}
