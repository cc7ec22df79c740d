package com.evbelix.ezcli.ui.test;

/**
 * Dummy authentication class
 */
public class OWEZAuthClass1 extends OWEZBaseAuthClass {
}
