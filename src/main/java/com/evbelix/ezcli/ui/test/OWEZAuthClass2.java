package com.evbelix.ezcli.ui.test;

/**
 * Dummy authentication class
 */
public class OWEZAuthClass2 extends OWEZBaseAuthClass {
}
