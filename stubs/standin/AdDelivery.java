// Stand-in, not an SDK: the delivery that the ad SDK stand-ins of stubs/ share. No ad network is
// reached and no network call is made.
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public final class AdDelivery {

    private AdDelivery() {
    }

    /**
     * Answers an ad request later on the main thread, as the real SDKs do: a test ad is served
     * when the device has a connected network, else the request fails.
     */
    public static void request(final Context context, final Runnable served, final Runnable failed) {
        post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                (info != null && info.isConnected() ? served : failed).run();
            }
        });
    }

    /** Runs the callbacks one after the other on the main thread, after the caller returns. */
    public static void post(final Runnable... callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable callback : callbacks) {
            main.post(callback);
        }
    }

    /** The plain view that stands for a served banner or native ad. */
    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
