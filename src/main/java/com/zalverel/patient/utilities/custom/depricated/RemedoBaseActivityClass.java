package com.zalverel.patient.utilities.custom.depricated;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalverel.patient.R;

import listeners.ConnectionListener;

/**
 * Base of the older screens (media player, media sharing, pregnancy timeline): the toolbar, and
 * the connection state handed to a screen that is a ConnectionListener while it is started.
 */
public abstract class RemedoBaseActivityClass extends AppCompatActivity {

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            runOnUiThread(() -> notifyConnection(true));
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> notifyConnection(isConnected()));
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        notifyConnection(isConnected());
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onStop() {
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        super.onStop();
    }

    /**
     * Makes the layout's toolbar the action bar with the title (empty for null) and a back arrow
     * that goes through onBackPressed.
     */
    protected void setToolbarTitle(String title) {
        Toolbar toolbar = findViewById(R.id.id_app_bar);
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title == null ? "" : title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private boolean isConnected() {
        ConnectivityManager manager = getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private void notifyConnection(boolean isConnected) {
        if (this instanceof ConnectionListener) ((ConnectionListener) this).onConnectionChanged(isConnected);
    }
}
