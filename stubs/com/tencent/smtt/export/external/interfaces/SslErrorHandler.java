package com.tencent.smtt.export.external.interfaces;

/** Stand-in for X5's SSL error handler. */
public interface SslErrorHandler {

    void proceed();

    void cancel();
}
