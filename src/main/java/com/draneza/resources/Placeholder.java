/*
 * Declares an empty final class with no fields or methods.
 */
package com.draneza.resources;

public final class Placeholder {}
