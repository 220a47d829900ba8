/*
 * Validates a string as a URL for the Url annotation with the Apache Commons UrlValidator, built
 * from the annotation's allowed schemes and its fragment setting.
 */
package com.core.library.utils.validate.saripaar.rule;

import org.apache.commons.validator.routines.UrlValidator;
import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Url;

public class UrlRule extends AnnotationRule<Url, String> {

    protected UrlRule(Url annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String charSequence) {
        String[] schemes = mRuleAnnotation.schemes();
        // 4L disallows URL fragments
        long options = mRuleAnnotation.allowFragments() ? 0 : UrlValidator.NO_FRAGMENTS;
        UrlValidator urlValidator;
        // A null or empty schemes array falls back to the shared default validator instance
        // instead of building a custom one.
        if (schemes != null && schemes.length > 0) {
            urlValidator = new UrlValidator(schemes, options);
        } else {
            urlValidator = UrlValidator.getInstance();
        }

        return urlValidator.isValid(charSequence);
    }

}
