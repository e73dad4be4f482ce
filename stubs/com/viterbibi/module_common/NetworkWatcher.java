package com.viterbibi.module_common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.viterbibi.module_common.utils.NetWorkStatus;

/**
 * Stand-in for the maker's common module (not served): tells a screen when connectivity changes
 * while it lives; the broadcast that registration replays is not a change.
 */
class NetworkWatcher extends BroadcastReceiver {
    interface Listener {
        void networkstateChange(boolean isConnected);
    }

    private final Listener listener;

    NetworkWatcher(Listener listener) {
        this.listener = listener;
    }

    void register(Context context) {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isInitialStickyBroadcast()) {
            listener.networkstateChange(NetWorkStatus.isNetworkAvailable(context));
        }
    }
}
