/*
 * Fills in the heading and start page that WebActivity shows, via inherited fields.
 */
package com.landebex.adharcard;

public class WebActivity3 extends WebActivity {

    public WebActivity3() {
        heading = " Check Update Status";
        url = "https://ssup.uidai.gov.in/checkSSUPStatus/checkupdatestatus";
    }
}
