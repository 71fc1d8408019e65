package com.quadafen.android.patterns;

/**
 * Common interface for components that need to explicitly 
 * released or canceled.
 */
public interface Disposable {
    /**
     * Releases or cancels a component, and renders it unusable.
     */
    void dispose();

    
    /**
     * Identifies whether a component is disposed.
     * 
     * @return True if disposed.
     */
    boolean isDisposed();
}
