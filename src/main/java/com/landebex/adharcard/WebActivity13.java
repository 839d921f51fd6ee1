/*
 * Sets the heading and first page for WebActivity through inherited fields.
 */
package com.landebex.adharcard;

public class WebActivity13 extends WebActivity {

    public WebActivity13() {
        heading = " Lock / Unlock Biometrics";
        url = "https://resident.uidai.gov.in/biometric-lock";
    }
}
