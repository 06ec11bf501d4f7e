package com.tencent.smtt.export.external.interfaces;

/** Stand-in for X5's web error. */
public interface WebResourceError {

    int getErrorCode();

    CharSequence getDescription();
}
