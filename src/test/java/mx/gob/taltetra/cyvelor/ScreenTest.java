package mx.gob.taltetra.cyvelor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cyvelor.ApiClients;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import webservices.WebServiceServer;

/** Starts the app as its host does, with the web-service stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected MainActivity activity;
    /** What the app threw and nothing caught, which would end it on a device. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void startApp() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        WebServiceServer.start();
        WebServiceServer.setOnline(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    @After
    public void noCrash() {
        assertEquals(List.of(), crashes);
    }

    /** Runs the main looper until no call to the stand-in server is left and nothing is queued. */
    protected static void settle() {
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            if (i > 0 && done(ApiClients.periodicoRetrofit) && done(ApiClients.cyvelorRetrofit)
                    && shadowOf(getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean done(Retrofit retrofit) {
        Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
    }

    /** Runs this while the network is down, and waits for what follows. */
    protected static void offline(Runnable action) {
        WebServiceServer.setOnline(false);
        action.run();
        settle();
        WebServiceServer.setOnline(true);
    }

    /** Clicks the visible view showing this text. */
    protected void tap(String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("Nothing shows " + text);
        }
        view.performClick();
        settle();
    }

    /** The first visible view showing this text; an empty text finds the first non-empty one. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
        if (shown != null && (text.isEmpty() ? shown.length() > 0 : text.contentEquals(shown))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
