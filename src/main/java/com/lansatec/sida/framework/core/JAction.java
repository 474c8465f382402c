package com.lansatec.sida.framework.core;

import com.lansatec.sida.framework.intercept.Interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the interceptor that JApplication asks before it starts the annotated activity.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JAction {
	Class<? extends Interceptor> ai();
}
