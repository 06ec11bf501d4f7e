package com.tencent.smtt.sdk;

/** Stand-in for X5's value callback. */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
