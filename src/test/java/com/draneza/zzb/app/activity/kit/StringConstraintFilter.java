/*
 * A Robolectric shadow for android.widget.Filter that converts the constraint to a String before
 * passing it to ShadowFilter.
 */
package com.draneza.zzb.app.activity.kit;

import android.widget.Filter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFilter;

/**
 * Robolectric's Filter runs on the caller's thread but hands on the text box's Editable; the
 * platform's Filter hands on a String copy of it, as the app's AutoCompleteAdapter expects.
 */
@Implements(Filter.class)
public class StringConstraintFilter extends ShadowFilter {

    @Implementation
    @Override
    protected void filter(CharSequence constraint, Filter.FilterListener listener) {
        // Null passes through as null. Anything else is handed on as its toString copy, so later
        // edits in the text box cannot change a constraint that is already filtering.
        super.filter(constraint == null ? null : constraint.toString(), listener);
    }
}
