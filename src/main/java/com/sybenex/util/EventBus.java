/*
 * Delivers integer-coded events with an optional object to every registered callback on the main
 * thread. post hands a Message to a Handler bound to the main Looper with this bus as its
 * callback, and handleMessage passes it to each listener in the static list. getInstance must run
 * before the first post, because it is what creates the Handler. The list is shared by the whole
 * process, so listeners stay registered until unRegister removes them.
 */
package com.sybenex.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class EventBus implements Handler.Callback {


    private static List<EventCallback> eventCallbackList = new ArrayList<>();
    private static EventBus mEventBus;
    private static Handler mMainHandler;

    private EventBus() {
    }

    /**
     * The Handler is created after the instance because the instance is passed to it as its
     * callback.
     */
    public static EventBus getInstance() {
        if (mEventBus == null) {
            synchronized (EventBus.class) {
                if (mEventBus == null) {
                    mEventBus = new EventBus();
                }
            }
        }
        if (mMainHandler == null) {
            synchronized (EventBus.class) {
                if (mMainHandler == null) {
                    mMainHandler = new Handler(Looper.getMainLooper(), mEventBus);
                }
            }
        }
        return mEventBus;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (ListUtil.isEmpty(eventCallbackList)) {
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // in a plain Handler.
            return false;
        }
        // A copy is walked, so a callback may register or unregister while the message is handed out.
        for (EventCallback eventCallback : new ArrayList<>(eventCallbackList)) {
            eventCallback.onMessage(msg.what, msg.obj);
        }
        return false;
    }

    public void post(int what, Object obj) {
        // A null object becomes an empty message, whose obj is also null, so listeners receive
        // null either way.
        if (obj == null) {
            mMainHandler.sendEmptyMessage(what);
        } else {
            Message message = new Message();
            message.what = what;
            message.obj = obj;
            mMainHandler.sendMessage(message);
        }
    }

    public void post(int what) {
        post(what, null);
    }

    public void register(EventCallback eventCallback) {
        if (eventCallbackList == null) {
            eventCallbackList = new ArrayList<>();
        }
        // Removing first keeps one entry per callback; registering it again moves it to the end,
        // so it is called last.
        eventCallbackList.remove(eventCallback);
        eventCallbackList.add(eventCallback);
    }

    public void unRegister(EventCallback eventCallback) {
        eventCallbackList.remove(eventCallback);
    }

    public interface EventCallback {

        void onMessage(int what, Object obj);

    }
}
