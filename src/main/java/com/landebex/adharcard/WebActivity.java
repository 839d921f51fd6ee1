/*
 * Shows one web page in a WebView under a heading, with back and home links, a banner and a native
 * banner. The Client keeps every link inside the WebView and shows a progress dialog for each page
 * load. On a certificate error it explains the problem and always cancels the load. The back and
 * home links start ListActivity or MainActivity without finishing this screen.
 */
package com.landebex.adharcard;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class WebActivity extends AppCompatActivity {

    TextView textBack, textHeading, textHome;
    WebView webView;

    /**
     * Holds the dialog for the current page load; it is replaced each time a page starts loading.
     */
    ProgressDialog progressDialog;

    /** The screen's heading and page; each WebActivityN sets its own. */
    String heading = " Aadhar Card Download";
    String url = "https://eaadhaar.uidai.gov.in/#/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        textBack = findViewById(R.id.textBack);
        textHeading = findViewById(R.id.textHeading);
        textHeading.setText(heading);
        textHome = findViewById(R.id.textHome);

        webView = findViewById(R.id.webhome);
        // Wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit the screen. Pinch zoom and the on-screen zoom buttons are both enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new Client());

        // The banner and native slots use shared helpers; the native slot follows the same
        // fallback chain as SkipActivity.
        BannerAdsOptimization.BannerAdd(this, findViewById(R.id.adViewContainer));
        SkipActivity.Nativebanner.NativeBannerAdd(WebActivity.this, findViewById(R.id.nativeAd));

        textBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back opens a new ListActivity instead of finishing, so this screen stays in the
                // stack.
                Intent myIntent = new Intent(WebActivity.this, ListActivity.class);
                startActivity(myIntent);
            }
        });

        textHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(WebActivity.this, MainActivity.class);
                startActivity(myIntent);
            }
        });


    }

    private class Client extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A redirect starts a new page before the old one finishes, so the old dialog is
            // dismissed first to avoid stacked dialogs.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The dialog is indeterminate and has no title.
            progressDialog = ProgressDialog.show(WebActivity.this, null, "Loading, Please Wait...", true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Relies on onPageStarted having created the dialog for this load.
            progressDialog.dismiss();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the address in the same view and returning true keeps every link inside this
            // WebView instead of an external browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler sslErrorHandler, SslError error) {

            AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
            String message = "SSL Certificate error.";
            // Picks a message from the primary error, and unlisted codes keep the generic text.
            // For example, SSL_EXPIRED gives "The certificate has expired. The page cannot be
            // opened securely."
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
            }
            message += " The page cannot be opened securely.";

            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            // Both buttons cancel the handler, so a page with a certificate error is never loaded.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sslErrorHandler.cancel();
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sslErrorHandler.cancel();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

}
