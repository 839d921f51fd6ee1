/*
 * Gives WebActivity this screen's heading and start address via inherited fields.
 */
package com.landebex.adharcard;

public class WebActivity9 extends WebActivity {

    public WebActivity9() {
        heading = " Bank Link Status";
        url = "https://resident.uidai.gov.in/bank-mapper";
    }
}
