/*
 * Provides JAXB with a factory that returns new, empty instances of the classes that mirror XML
 * Schema nodes such as schema, element, complexType and attribute. Each method only calls a
 * no-argument constructor, and there is no shared state.
 */
package com.evbelix.ezmediation.dtdsrc.meta;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this annotation to find the factory methods below.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public XsElement createXsElement() {
        return new XsElement();
    }

    public XsExtension createXsExtension() {
        return new XsExtension();
    }

    public XsAttribute createXsAttribute() {
        return new XsAttribute();
    }

    public XsEnumeration createXsEnumeration() {
        return new XsEnumeration();
    }

    public XsChoice createXsChoice() {
        return new XsChoice();
    }

    public XsSimpleContent createXsSimpleContent() {
        return new XsSimpleContent();
    }

    /**
     * XsSchema maps the root schema element, so a document built by hand usually starts here.
     */
    public XsSchema createXsSchema() {
        return new XsSchema();
    }

    public XsComplexType createXsComplexType() {
        return new XsComplexType();
    }

    public XsRestriction createXsRestriction() {
        return new XsRestriction();
    }

    public XsSimpleType createXsSimpleType() {
        return new XsSimpleType();
    }

    public XsSequence createXsSequence() {
        return new XsSequence();
    }

}
