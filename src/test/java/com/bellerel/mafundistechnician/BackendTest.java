package com.bellerel.mafundistechnician;

import android.os.Looper;
import android.view.View;

import com.facebook.FacebookSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend replacement, started once in this JVM and reseeded before
 * each test; the setting fundi.api points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("fundi.api", backend.url());
        }
        backend.reset();
        // FacebookSdk keeps the application of the first test that started it.
        Field context = FacebookSdk.class.getDeclaredField("applicationContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Lets answers still on their way arrive within this test: the next test resets the main looper, and a late
     * answer there would dismiss a dialog of this test's screen under the next one.
     */
    @After
    public void settle() throws InterruptedException {
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 300;
        });
    }

    /** Stores what logging in leaves: the technician's id, currency and language. */
    protected static void signIn(String technicianId) {
        new Config(RuntimeEnvironment.getApplication()).mSharedPreferences.edit()
                .putString("TechnicianId", technicianId).putString("CurrencySymbol", "TZS").putString("ILanguageId", "1").commit();
    }

    /** Lays a list out so that its rows exist. */
    protected static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** Pumps the main looper, where network answers arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
