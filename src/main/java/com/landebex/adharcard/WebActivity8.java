/*
 * Sets the heading and address WebActivity uses, in the constructor before onCreate.
 */
package com.landebex.adharcard;

public class WebActivity8 extends WebActivity {

    public WebActivity8() {
        heading = " Find EID";
        url = "https://resident.uidai.gov.in/find-uid-eid";
    }
}
