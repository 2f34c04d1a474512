// Stand-in for listener.ResultListener of com.github.dhaval2404:imagepicker (not served).
package com.github.dhaval2404.imagepicker.listener;

public interface ResultListener<T> {
    void onResult(T t);
}
