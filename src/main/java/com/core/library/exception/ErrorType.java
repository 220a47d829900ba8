/*
 * Two error categories, a platform error and a normal one.
 */
package com.core.library.exception;

public enum ErrorType {
    PlatformError,
    normal
}
