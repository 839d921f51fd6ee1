/*
 * Sets the inherited heading and url before WebActivity's onCreate uses them.
 */
package com.landebex.adharcard;

public class WebActivity2 extends WebActivity {

    public WebActivity2() {
        heading = " Aadhar Card Update";
        url = "https://myaadhaar.uidai.gov.in/";
    }
}
