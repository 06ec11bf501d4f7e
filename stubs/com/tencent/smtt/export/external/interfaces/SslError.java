package com.tencent.smtt.export.external.interfaces;

/** Stand-in for X5's SSL error. */
public interface SslError {

    int getPrimaryError();

    String getUrl();
}
