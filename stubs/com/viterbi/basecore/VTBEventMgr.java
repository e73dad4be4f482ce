package com.viterbi.basecore;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's ad and statistics SDK (not served, not rebuilt): shows no ads, counts
 * nothing, and lets every gated action go on at once.
 */
public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    /** The ad slot stays empty. */
    public void statEventBanner(Activity activity, FrameLayout adContainer) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventActivity(Activity activity) {
    }
}
