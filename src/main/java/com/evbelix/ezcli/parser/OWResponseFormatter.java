package com.evbelix.ezcli.parser;

import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.dtdsrc.ezcli.Beantag;
import com.evbelix.ezcli.dtdsrc.ezcli.DebugInfo;
import com.evbelix.ezcli.dtdsrc.ezcli.Line;
import com.evbelix.ezcli.dtdsrc.ezcli.Output;
import com.evbelix.ezcli.dtdsrc.ezcli.Propertytag;
import com.evbelix.ezcli.dtdsrc.ezcli.Response;
import com.evbelix.ezcli.interfaces.IOWResponseFormatter;

import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * <p/>
 * This class is used by the CLIAgent to remember state when generating the various CLI responses messages. All operations on
 * the same instance character are cumulative.
 * <p/>
 * <p/>
 * Normally, the CLIAgent will create an instance of this class and pass it to the EZCLI framework in order to have some
 * data appended to/added to it. When the function is complete, the CLIAgent will generate the XML for this formatter and
 * pass it to fulling CLI task(s),.
 * <p/>
 * <p/>
 * These actions will involve the manipulation of data in the underlying structure of this class.
 * </p>
 *
 */
public class OWResponseFormatter implements IOWResponseFormatter {

    private static final boolean debugOn = false;

    // instance members ---------------------------------------------------------------------------

    private Stack responseStack = null;

    private Response response = null;

    private List debugInfo = null;

    private List outputLines = null;

    private IOWResponseFormatter rootFormatter = null;

    private Beantag rootBeantag = null;

    // instance methods ---------------------------------------------------------------------------

    /**
     * Creates a new, empty response formatter.
     */
    public OWResponseFormatter() {
        // Holds formatters that created sub-elements, and getParentFormatter pops from it. One
        // stack is shared by every formatter of this response.
        responseStack = new Stack();
        rootBeantag = new Beantag();
        // The root SubFormatter writes into rootBeantag, which becomes the response's top bean
        // tag.
        rootFormatter = new SubFormatter(rootBeantag);

        response = new Response();
        Output _output = new Output();
        response.setOutput(_output);
        response.setBeantag(rootBeantag);

        // Entries are added to these lists and never set back on _output, so they must be the
        // lists the Output holds.
        debugInfo = _output.getDebugInfo();
        outputLines = _output.getLine();
    }

    /**
     * Outputs the state of this class to an XML document.
     * 
     * @return the XML document used to represent the results of an CLI operation.
     * 
     * @exception Exception if failure occurs while converting a message.
     */
    @Override
    public String getResponseXML() throws Exception {
        String _response = null;
        // The result is trimmed.
        _response = OWXMLUtil.marshalJAXB(response);
        _response = _response.trim();

        return _response;
    }

    /**
     * Adds a property to the CLI Response
     */
    @Override
    public void addProperty(String pName, String pValue) {
        rootFormatter.addProperty(pName, pValue);
    }

    /**
     * Returns the parent formatter of this formatter (which MUST exist)
     */
    @Override
    public IOWResponseFormatter getParentFormatter() {
        // Pops the shared stack. This throws EmptyStackException if no sub-element has been
        // created and not yet popped.
        return rootFormatter.getParentFormatter();
    }

    /**
     * Returns the root (i.e. topmost) formatter
     */
    @Override
    public IOWResponseFormatter getRootFormatter() {
        return rootFormatter;
    }

    /**
     * Creates a sub-element below the element that this instance represents
     *
     * @param pAttrName the name of the attribute that will be added to the ComponentResponseEZCLI making up the tree
     *            in this response
     * @param pClassName the class name of the response that will be creating
     *
     * @return the formatter for the new sub-element
     */
    @Override
    public IOWResponseFormatter createSubElement(String pAttrName, String pClassName) {
        // Delegates to the root SubFormatter, which pushes itself onto the stack.
        return rootFormatter.createSubElement(pAttrName, pClassName);
    }

    /**
     * Appends an entry to the Debug section of the response
     *
     * @param pDebugInfo the text to be listed in the debug section of the response
     */
    @Override
    public void addDebugInfo(String pDebugInfo) {
        DebugInfo _newInfo = new DebugInfo();
        _newInfo.setText(pDebugInfo);
        debugInfo.add(_newInfo);
    }

    /**
     * Appends lines of text to the screen output for this formatter. Nested formatters will always place their results after
     * all previous data from any parent formatters.
     *
     * @param pText text to be output on the end user screen
     */
    @Override
    public void addScreenOutput(String pText) {
        // All formatters write to this one list, in call order.
        appendLines(pText, outputLines);
    }

    // ---- helper methods --------------------------------------------
    /**
     * Helper method for addScreenOutput()
     *
     * This method will add each line of the string, with every character escaped by a backslash, to the given list.
     *
     * @param str
     *            the string whose lines will be added to the object
     * @param pLines
     *            the list to which the lines are to be appended.
     */
    private void appendLines(String str, List pLines) {
        Line _line;

        // Replace all \r\n with just \n so the data can be split on \n.
        str = replaceSubs(str, "\r\n", "\n");

        // StringTokenizer skips empty tokens, so blank lines are dropped: "a\n\nb" gives two
        // lines. A lone '\r' stays in the text.
        StringTokenizer _st = new StringTokenizer(str, "\n");
        while (_st.hasMoreTokens()) {
            _line = new Line();
            String _str = _st.nextToken();

            StringBuffer _sb = new StringBuffer();
            // Every character gets a leading backslash: "ab" becomes \a\b and "a b" becomes \a\
            // \b.
            for (int i = 0; i < _str.length(); i++) {
                _sb.append('\\');
                _sb.append(_str.charAt(i));
            }
            _line.setText(_sb.toString());
            pLines.add(_line);
        }
    }

    /**
     * Helper method for appendLines.
     *
     * This method will search for exist substring inside of the source string and replace each of its occurence with a new
     * string.
     *
     * @param pSource the original string in which the replacement will take place
     * @param pSearch the string to replace; if not found, then no action is taken
     * @param pReplace the new string to add in place of pSearch
     *
     * @return a new instance of a string with the replacements applied
     */
    private String replaceSubs(String pSource, String pSearch, String pReplace) {
        int _i;
        StringBuffer _sb = new StringBuffer(pSource);

        // The string is searched from the start after each replacement, so pairs formed by a
        // replacement are replaced too: "\r\r\n" becomes "\n". pReplace must not contain pSearch,
        // or the loop never ends.
        while ((_i = _sb.toString().indexOf(pSearch)) >= 0) {
            _sb.replace(_i, _i + pSearch.length(), pReplace);
        }
        return _sb.toString();
    }

    private class SubFormatter implements IOWResponseFormatter {
        private Beantag myTag = null;

        private List myProps = null;

        SubFormatter(Beantag pSubTag) {
            this.myTag = pSubTag;
            this.myProps = pSubTag.getPropertytag();
        }

        @Override
        public String getResponseXML() throws Exception {
            return OWResponseFormatter.this.getResponseXML();
        }

        @Override
        public void addProperty(String pName, String pValue) {
            Propertytag _prop = new Propertytag();
            _prop.setName(pName);
            _prop.setValue(pValue);
            myProps.add(_prop);
        }

        @Override
        public IOWResponseFormatter createSubElement(String pAttrName, String pClassName) {
            Beantag _subtag = new Beantag();
            _subtag.setClassname(pClassName);
            _subtag.setListname(pAttrName);
            myTag.getBeantag().add(_subtag);

            // The creating formatter is pushed, not the new one. Parents are restored correctly
            // only if getParentFormatter calls match createSubElement calls in nested order.
            OWResponseFormatter.this.responseStack.push(this);
            return new SubFormatter(_subtag);
        }

        /**
         * Returns the parent formatter of this formatter (which MUST exist)
         */
        @Override
        public IOWResponseFormatter getParentFormatter() {
            // Returns the formatter that most recently created a sub-element, whichever formatter
            // calls this.
            return (IOWResponseFormatter) OWResponseFormatter.this.responseStack.pop();
        }

        /**
         * Returns the root (i.e. topmost) formatter
         */
        @Override
        public IOWResponseFormatter getRootFormatter() {
            // Returns the outer OWResponseFormatter, whereas OWResponseFormatter.getRootFormatter
            // returns the root SubFormatter.
            return OWResponseFormatter.this;
        }

        /**
         * Appends lines of text to the screen output for this formatter. Nested formatters will always place their results
         * after all previous data from any parent formatters.
         *
         * @param pText text to be output on the end user screen
         */
        @Override
        public void addScreenOutput(String pText) {
            // Sub-formatters have no output or debug list of their own, so everything goes to the
            // shared lists.
            OWResponseFormatter.this.addScreenOutput(pText);
        }

        /**
         * Appends an entry to the Debug section of the response.
         *
         * @param pDebugInfo the text to be listed in the debug section of the response.
         */
        @Override
        public void addDebugInfo(String pDebugInfo) {
            OWResponseFormatter.this.addDebugInfo(pDebugInfo);
        }
    }
}
