package com.obviro.enterprise.mbean.annotations;

import com.obviro.enterprise.base.Deployment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a service class: where it is deployed, the object name it is registered under, its
 * description and the services it needs started first.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MBean
{
	Deployment target();

	String name();

	String desc();

	String[] dependencies() default {};
}
