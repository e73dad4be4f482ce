package com.viterbi.basecore;

/**
 * Stand-in for the maker's ad and statistics SDK (not served): page names for VTBEventMgr.
 */
public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1";
}
