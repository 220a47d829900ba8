/*
 * Checks that NineFrameLayout, NineLinearLayout and NineHorizontalScrollView keep the alpha,
 * translation and visibility values set on them, read back through the platform View getters. The
 * widgets are built in a plain Application context with an empty attribute set, so none of the
 * app's start-up code runs.
 */
package com.draneza.zzb.forms.nineoldandroids.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Nine* widgets fade and move, and hide, through the platform on this API level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NineWidgetsTest {

    @Test
    public void widgetsFadeMoveAndHide() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds an empty AttributeSet for the two constructors that require one.
        AttributeSet attrs = Robolectric.buildAttributeSet().build();

        NineFrameLayout frame = new NineFrameLayout(app, attrs);
        frame.setAlpha(0.5f);
        frame.setTranslationY(30f);
        frame.setVisibility(View.GONE);
        // A delta of 0 means the floats must come back exactly as they were set.
        assertEquals(0.5f, frame.getAlpha(), 0);
        assertEquals(30f, frame.getTranslationY(), 0);
        assertEquals(View.GONE, frame.getVisibility());

        NineLinearLayout linear = new NineLinearLayout(app, attrs);
        linear.setAlpha(0.25f);
        linear.setTranslationX(-12f);
        assertEquals(0.25f, linear.getAlpha(), 0);
        assertEquals(-12f, linear.getTranslationX(), 0);

        // The scroll view is built with only a context, so its one-argument constructor is tested
        // too.
        NineHorizontalScrollView scroll = new NineHorizontalScrollView(app);
        scroll.setAlpha(0f);
        scroll.setVisibility(View.INVISIBLE);
        assertEquals(0f, scroll.getAlpha(), 0);
        assertEquals(View.INVISIBLE, scroll.getVisibility());
    }
}
