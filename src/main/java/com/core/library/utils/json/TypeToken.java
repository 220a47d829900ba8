/*
 * Reads the type argument from the anonymous subclass's generic superclass once, at construction,
 * and keeps it for JSON parsing.
 */
package com.core.library.utils.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type through an anonymous subclass: new TypeToken&lt;List&lt;Bean&gt;&gt;(){}.
 * A type variable or wildcard has Object as its raw type.
 */
public abstract class TypeToken<T> {

    private final Type type;

    protected TypeToken() {
        // Needs a direct subclass that names the argument; a subclass without one has no
        // ParameterizedType superclass and this cast throws.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public Class<? super T> getRawType() {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return (Class<? super T>) (raw instanceof Class ? raw : Object.class);
    }
}
