/*
 * Supplies the heading text and start page through WebActivity's inherited fields.
 */
package com.landebex.adharcard;

public class WebActivity6 extends WebActivity {

    public WebActivity6() {
        heading = " Retrieve Aadhar Number";
        url = "https://resident.uidai.gov.in/lost-uideid";
    }
}
