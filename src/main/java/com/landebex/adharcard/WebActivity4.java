/*
 * Gives the inherited heading and url fields this screen's own values.
 */
package com.landebex.adharcard;

public class WebActivity4 extends WebActivity {

    public WebActivity4() {
        heading = " Aadhar Services";
        url = "https://uidai.gov.in/";
    }
}
