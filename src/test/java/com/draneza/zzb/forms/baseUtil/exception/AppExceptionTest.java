/*
 * Checks what AppException does with an uncaught exception when no screen is open: it hands the
 * throwable on to the default handler that was installed when it was created. The test puts its
 * own recording handler in place first, and always restores the real one afterwards.
 */
package com.draneza.zzb.forms.baseUtil.exception;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's handler of uncaught exceptions, as AppInitializer installs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExceptionTest {

    @Test
    public void aCrashWithNoScreenOpenGoesOnToTheSavedDefaultHandler() {
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        final Throwable[] handed = new Throwable[1];
        // The recorder must be installed before getAppExceptionHandler runs, because the handler
        // it checks is the default that AppException saves at creation.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handed[0] = e);
        try {
            AppException handler = AppException.getAppExceptionHandler(RuntimeEnvironment.getApplication());
            RuntimeException crash = new RuntimeException("crash");
            handler.uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handed[0]);
        } finally {
            // This is restored in finally, so other tests in the same JVM keep the process's real
            // default handler even if the assertion fails.
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }
}
