package com.viterbibi.module_common;

/**
 * Stand-in for the maker's common module (not served): what presenters call on their views.
 */
public interface BaseView {
    void showLoading();

    void dissmiss();

    void showMessage(String message);
}
