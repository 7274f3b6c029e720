/*
 * Runtime-retained scope annotation for dependencies scoped to it.
 */
package com.briritor.app.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface AppScope { }
