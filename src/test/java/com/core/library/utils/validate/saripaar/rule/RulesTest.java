/*
 * Builds each rule from a real annotation read by reflection off Form's fields, then checks which
 * inputs the rule accepts, so the annotation attributes decide the outcome.
 */
package com.core.library.utils.validate.saripaar.rule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mobsandgeeks.saripaar.annotation.Select;
import com.mobsandgeeks.saripaar.annotation.Url;

import org.junit.Test;

/**
 * The validation rules, each built from the annotation on a form's field.
 */
public class RulesTest {

    /** A form's fields with the rules' annotations. */
    static class Form {
        @Select(defaultSelection = 0)
        int currency;
        @Url
        String anyPage;
        @Url(schemes = {"https"}, allowFragments = false)
        String securePage;
    }

    private static <A extends java.lang.annotation.Annotation> A rule(String field, Class<A> type) throws Exception {
        // Returns null if the field lacks that annotation type.
        return Form.class.getDeclaredField(field).getAnnotation(type);
    }

    @Test
    public void selectRuleWantsAChoiceOtherThanTheDefault() throws Exception {
        SelectRule rule = new SelectRule(rule("currency", Select.class));
        // defaultSelection is 0, so choosing 0 counts as no choice.
        assertFalse(rule.isValid(0));
        assertTrue(rule.isValid(2));
    }

    @Test
    public void urlRuleChecksTheAddressAgainstItsSchemes() throws Exception {
        UrlRule any = new UrlRule(rule("anyPage", Url.class));
        assertTrue(any.isValid("http://www.example.com/rates.html#usd"));
        assertFalse(any.isValid("not an address"));

        UrlRule secure = new UrlRule(rule("securePage", Url.class));
        assertTrue(secure.isValid("https://www.example.com/rates.html"));
        // Only the https scheme is allowed on this field.
        assertFalse(secure.isValid("http://www.example.com/rates.html"));
        // allowFragments = false rejects the "#usd" fragment even over https.
        assertFalse(secure.isValid("https://www.example.com/rates.html#usd"));
    }
}
