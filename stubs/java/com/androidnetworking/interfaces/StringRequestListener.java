// Stand-in for Fast-Android-Networking's StringRequestListener (com.androidnetworking.interfaces), written from this
// app's callers: what HttpCall.getAsString reports to, on the main thread.
package com.androidnetworking.interfaces;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(Exception error);
}
