/*
 * Runs the app inside Capacitor's bridge activity, and once the base setup has run, registers a
 * back-button callback that takes over the system's default back handling.
 */
package pro.valterex.app;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android back button → WebView back stack, then let the OS minimize.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                WebView wv = getBridge().getWebView();
                // At the first page canGoBack is false, so back moves the task to the background
                // instead of finishing the activity.
                if (wv != null && wv.canGoBack()) {
                    wv.goBack();
                } else {
                    moveTaskToBack(true);
                }
            }
        });
    }
}
