// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry
// serves: one process-wide instance that writes each event with its parameters to the log and
// keeps it in a list that tests can inspect.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    /** Parameter names used by the app. */
    public static final class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
    }

    /** Event names used by the app. */
    public static final class Event {
        public static final String SELECT_ITEM = "select_item";
    }

    /** One logged event: its name and a copy of its parameters. */
    public record LoggedEvent(String name, Bundle params) {
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<LoggedEvent> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    /** The context is not needed: every caller gets the same instance. */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        loggedEvents.add(new LoggedEvent(name, copy));
        Log.i("FirebaseAnalytics", "Logging event: " + name + ", params: " + copy);
    }

    /** Events logged so far, oldest first. */
    public List<LoggedEvent> getLoggedEvents() {
        return loggedEvents;
    }
}
