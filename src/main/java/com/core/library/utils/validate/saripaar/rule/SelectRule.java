/*
 * Validates a selection index for the Select annotation: an index passes only when it differs from
 * the annotation's defaultSelection value.
 */
package com.core.library.utils.validate.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Select;

public class SelectRule extends AnnotationRule<Select, Integer> {

    protected SelectRule(Select annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(Integer index) {
        if (index == null) {
            throw new IllegalArgumentException("'index' cannot be null.");
        }
        // For example, with defaultSelection 0, index 0 fails and index 2 passes; a null index
        // throws instead of failing.
        return (mRuleAnnotation.defaultSelection() != index);
    }

}
