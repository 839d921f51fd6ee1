/*
 * Fills WebActivity's inherited heading and url in the constructor, before onCreate reads them.
 */
package com.landebex.adharcard;

public class WebActivity10 extends WebActivity {

    public WebActivity10() {
        heading = " PAN Aadhar Link";
        url = "https://www.incometax.gov.in/iec/foportal/";
    }
}
