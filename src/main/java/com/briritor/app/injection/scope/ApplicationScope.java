package com.briritor.app.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Annotate scope graphs and dependencies provided per application
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope { }
