/*
 * Starts the application for Robolectric with image loading set up to need no native code, then
 * empties FileProvider's static path cache so each test's application resolves paths against its
 * own storage directory.
 */
package com.draneza.zzb.app.base;

import android.support.v4.content.FileProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app under Robolectric (robolectric.properties names it): the JVM has no Android native libraries, so
 * SoLoader runs in test mode and Fresco gets a pipeline that needs no native code.
 */
public class TestZZBApplication extends ZZBApplication {

    @Override
    public void onCreate() {
        // Test mode is set before super.onCreate and Fresco, so that nothing they start reaches
        // SoLoader while it is still in normal mode.
        SoLoader.setInTestMode();
        super.onCreate();
        // Called after super.onCreate, so this heap-buffer, Java-transcoder pipeline is the one in
        // place when the tests run.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps the roots of its paths (the external storage among them) in a static cache, but each
     * Robolectric test has its own storage directory: each new application starts with an empty cache.
     */
    private static void forgetFileProviderRoots() {
        try {
            // The field is private and found by name, so if FileProvider has no such field the
            // application fails to start with IllegalStateException instead of keeping stale
            // roots.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
