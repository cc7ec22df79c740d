package com.evbelix.ezcli.dtdsrc.ezcli;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in this package.
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes of this package
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Propertytag }
     * 
     */
    public Propertytag createPropertytag() {
        // JAXB finds the classes of this package through this @XmlRegistry class. Each factory
        // method returns a new instance whose fields are all null and whose lists are not yet
        // created.
        return new Propertytag();
    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        return new Attribute();
    }

    /**
     * Create an instance of {@link DebugInfo }
     * 
     */
    public DebugInfo createDebugInfo() {
        return new DebugInfo();
    }

    /**
     * Create an instance of {@link Actionref }
     * 
     */
    public Actionref createActionref() {
        return new Actionref();
    }

    /**
     * Create an instance of {@link Dialog }
     * 
     */
    public Dialog createDialog() {
        // A new Dialog has no login, actions or logout even though all three are marked required.
        // Callers must set them for the output to contain those elements.
        return new Dialog();
    }

    /**
     * Create an instance of {@link Login }
     * 
     */
    public Login createLogin() {
        return new Login();
    }

    /**
     * Create an instance of {@link Match }
     * 
     */
    public Match createMatch() {
        return new Match();
    }

    /**
     * Create an instance of {@link Logout }
     * 
     */
    public Logout createLogout() {
        return new Logout();
    }

    /**
     * Create an instance of {@link XpctPrompt }
     * 
     */
    public XpctPrompt createXpctPrompt() {
        return new XpctPrompt();
    }

    /**
     * Create an instance of {@link Update }
     * 
     */
    public Update createUpdate() {
        return new Update();
    }

    /**
     * Create an instance of {@link Response }
     * 
     */
    public Response createResponse() {
        return new Response();
    }

    /**
     * Create an instance of {@link Bottom }
     * 
     */
    public Bottom createBottom() {
        return new Bottom();
    }

    /**
     * Create an instance of {@link Parse }
     * 
     */
    public Parse createParse() {
        return new Parse();
    }

    /**
     * Create an instance of {@link Line }
     * 
     */
    public Line createLine() {
        return new Line();
    }

    /**
     * Create an instance of {@link Regexp }
     * 
     */
    public Regexp createRegexp() {
        return new Regexp();
    }

    /**
     * Create an instance of {@link Actions }
     * 
     */
    public Actions createActions() {
        // The child list of the new Actions is created only when getSendOrXpctOrActionref is first
        // called.
        return new Actions();
    }

    /**
     * Create an instance of {@link Read }
     * 
     */
    public Read createRead() {
        return new Read();
    }

    /**
     * Create an instance of {@link XpctResponse }
     * 
     */
    public XpctResponse createXpctResponse() {
        return new XpctResponse();
    }

    /**
     * Create an instance of {@link XpctFailure }
     * 
     */
    public XpctFailure createXpctFailure() {
        return new XpctFailure();
    }

    /**
     * Create an instance of {@link Top }
     * 
     */
    public Top createTop() {
        return new Top();
    }

    /**
     * Create an instance of {@link Beantag }
     * 
     */
    public Beantag createBeantag() {
        // Nested beans use this same method, since Beantag holds a list of Beantag.
        return new Beantag();
    }

    /**
     * Create an instance of {@link Delete }
     * 
     */
    public Delete createDelete() {
        return new Delete();
    }

    /**
     * Create an instance of {@link Auth }
     * 
     */
    public Auth createAuth() {
        return new Auth();
    }

    /**
     * Create an instance of {@link Crud }
     * 
     */
    public Crud createCrud() {
        // The new Crud has all four operation fields null until they are set.
        return new Crud();
    }

    /**
     * Create an instance of {@link Output }
     * 
     */
    public Output createOutput() {
        return new Output();
    }

    /**
     * Create an instance of {@link RuleParsing }
     * 
     */
    public RuleParsing createRuleParsing() {
        return new RuleParsing();
    }

    /**
     * Create an instance of {@link MatchValue }
     * 
     */
    public MatchValue createMatchValue() {
        return new MatchValue();
    }

    /**
     * Create an instance of {@link Create }
     * 
     */
    public Create createCreate() {
        return new Create();
    }

    /**
     * Create an instance of {@link Xpct }
     * 
     */
    public Xpct createXpct() {
        return new Xpct();
    }

    /**
     * Create an instance of {@link Send }
     * 
     */
    public Send createSend() {
        return new Send();
    }

}
