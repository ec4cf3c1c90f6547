package com.galnovex.bluebills.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.galnovex.bluebills.service.ApplicationIntentService;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(".receiver.NetworkStateReceiver", "Network connectivity change");
        // Broadcasts without extras are ignored.
        if (intent.getExtras() != null) {
            NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Only the CONNECTED state triggers a sync, for any network type. Each such broadcast
            // requests another sync.
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                Log.i(".receiver.NetworkStateReceiver", "Network " + ni.getTypeName() + " connected");
                ApplicationIntentService.startServerSync(context);
            }
        }
    }
}
