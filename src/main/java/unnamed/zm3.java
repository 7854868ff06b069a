package unnamed;

/** Short name of the default text style (TextStyle.Default), which featured card titles take. */
public final class zm3 {
    public static final TextStyle b = TextStyle.d;

    private zm3() {
    }
}
