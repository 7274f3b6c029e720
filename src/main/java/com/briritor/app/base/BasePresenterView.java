/*
 * Lets a presenter bind a view of type V and later release it.
 */
package com.briritor.app.base;

public interface BasePresenterView<V> {
    void attachView(V view);

    void detachView();
}
