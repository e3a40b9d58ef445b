package com.intellij.openapi.progress;

/** Test fixture: a class under the canonical name isProcessCanceledException looks for. */
public class ProcessCanceledException extends RuntimeException {
}
