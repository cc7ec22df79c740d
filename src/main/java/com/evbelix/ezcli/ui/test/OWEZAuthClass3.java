package com.evbelix.ezcli.ui.test;

/**
 * Dummy authentication class
 */
public class OWEZAuthClass3 extends OWEZBaseAuthClass {
}
