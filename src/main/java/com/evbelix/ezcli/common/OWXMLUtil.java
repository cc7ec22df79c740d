package com.evbelix.ezcli.common;

import com.evbelix.ezcli.dtdsrc.ezcli.Auth;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.text.DecimalFormat;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Utility class for handling a library to marshal/unmarshall JAXB objects.
 */
public class OWXMLUtil
{
    private final static boolean debugOn = false;

    /**
     * The shared JAXBContext object.
     */
    private static JAXBContext jaxbContext;

    static
    {
        try
        {

            // The context covers both colon-separated packages. A failure here becomes a
            // RuntimeException, so the class cannot initialise.
            jaxbContext =
                JAXBContext
                    .newInstance(
                        "com.evbelix.ezmediation.dtdsrc.meta:com.evbelix.ezcli.dtdsrc.ezcli");
        }
        catch (Exception _de)
        {
            throw new RuntimeException("Cant create JAXB context", _de);
        }
    }

    private static OWXMLUtil theXMLUtil = null;

    /**
     * The private constructor
     */
    private OWXMLUtil() {}

    /**
     * Gets the unique instance of OWXMLUtil
     *
     * @return The instance value
     */
    public static OWXMLUtil getInstance()
    {
        // Every method is static, so this instance carries no state.
        if (null == theXMLUtil)
        {
            theXMLUtil = new OWXMLUtil();
        }
        return theXMLUtil;
    }

    /**
     * Marshal an XML tree from a given JAXB object
     *
     * @param pObject The root JAXB object
     *
     * @return A String containing the XML for the given JAXB tree.
     */
    public static String marshalJAXB(Object pObject)
    {
        String _xml = null;
        byte[] _bytes = null;
        try
        {
            // A marshaller is created per call because Marshaller instances are not thread-safe,
            // while the shared JAXBContext is.
            ByteArrayOutputStream _baos = new ByteArrayOutputStream();
            Marshaller m = jaxbContext.createMarshaller();
            m.marshal(pObject, _baos);
            _bytes = _baos.toByteArray();
            // The bytes are decoded as UTF-8, which is the marshaller's default output
            // encoding.
            _xml = new String(_bytes, "UTF-8");
        }
        catch (BufferOverflowException _de)
        {
            _de.printStackTrace();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
        // Null on any failure, after the stack trace is printed.
        return _xml;
    }

    /**
     * Marshal an XML tree from a given JAXB object into a given stream
     *
     * @param pObject The root JAXB object
     * @param pOut The stream to write the XML to
     *
     * @throws IOException wrapping the failure when the XML could not be written
     */
    public static void marshalJAXB(Object pObject, OutputStream pOut) throws IOException
    {
        try
        {
            Marshaller m = jaxbContext.createMarshaller();
            m.marshal(pObject, pOut);
        }
        catch (BufferOverflowException _de)
        {
            throw new IOException(_de);
        }
        catch (Exception _e)
        {
            throw new IOException(_e);
        }
    }

    /**
     * Unmarshall the XML contained in the given string and create a new
     * instance of the specified Java class
     *
     * @param pXML A String containing a valid XML instance of the specified
     *            class
     * @param pJAXBClass A java class corresponding to the XML passed in
     *
     * @return Either a new instance of the JAXB class or null if something
     *         went wrong.
     */
    public static Object unmarshalJAXB(String pXML, Class pJAXBClass)
    {
        Object _obj = null;
        try
        {
            Unmarshaller u = jaxbContext.createUnmarshaller();
            // pJAXBClass is used only in the failure message. The root element of the XML decides
            // the type that is returned.
            _obj = u.unmarshal(new StringReader(pXML));
        }
        catch (Exception _e)
        {
            System.out.println(
                OWXMLUtil.class.getName() + "::Problem unmarshalling XML"
                    + " for Class: " + pJAXBClass + " XML follows:\n" + pXML);
            _e.printStackTrace();
        }
        return _obj;
    }

    /**
     * Unmarshall the XML from an input stream.
     *
     * @param pIn A stream containing a valid XML instance of the specified
     *            class
     * @param pClass A java class corresponding to the XML passed in
     *
     * @return Either a new instance of the JAXB class or null if something
     *         went wrong.
     */
    public static Object unmarshalJAXB(InputStream pIn, Class pClass)
    {
        Object _obj = null;
        try
        {
            Unmarshaller u = jaxbContext.createUnmarshaller();
            // pIn is not closed here, so the caller still owns the stream.
            _obj = u.unmarshal(pIn);
        }
        catch (Exception _e)
        {
            System.out.println(
                OWXMLUtil.class.getName() + "::Problem unmarshalling XML"
                    + " for Class: " + pClass);
            _e.printStackTrace();
        }
        return _obj;
    }

    /**
     * Create an empty but conforming JAXB Instance tree
     *
     * @param pJAXBClass The class you want to create
     * @param pResourceName The name of the XML resource String corresponding
     *            to the declared type
     *
     * @return The JAXB tree unmarshalled from the XML template
     */
    public static Object createEmptyJAXB(
        Class pJAXBClass,
        String pResourceName)
    {
        // A missing key throws MissingResourceException. A template that does not parse gives
        // null.
        String _xmlTemplate =
            OWEZUtil.getEZResources().getString(pResourceName);
        return unmarshalJAXB(_xmlTemplate, pJAXBClass);
    }

    /**
     * Dump a String to the console for debugging
     *
     * @param pStr The String to dump
     */
    public static void dumpString(String pStr)
    {
        System.out.println(getStringDump(pStr));
    }

    /**
     * Return a dump of a String showing each character followed by a line of
     * their decimal codes, for debugging w/ strange stuff.
     *
     * @param pStr The String to be dumped
     *
     * @return "dumpable" string
     */
    public static String getStringDump(String pStr)
    {
        final int CHARS_PER_LINE = 16;
        char _c = ' ';
        int n = 0;
        int l = pStr.length();
        DecimalFormat _nf = new DecimalFormat();
        _nf.setMinimumIntegerDigits(3);
        StringBuffer _sb = new StringBuffer();
        _sb.append(
            "\n-----------------------Begin String dump-----------------------"
                + "\n");
        for (int i = 0; i < l; i += CHARS_PER_LINE)
        {
            n = Math.min(CHARS_PER_LINE, (l - i));
            for (int j = 0; j < n; j++)
            {
                _c = pStr.charAt(i + j);
                switch (_c)
                {
                    case '\n':
                        _sb.append(" nl ");
                        break;
                    case '\r':
                        _sb.append(" cr ");
                        break;
                    default:
                        _sb.append(" " + _c + "  ");
                }
            }
            _sb.append("\n");
            for (int j = 0; j < n; j++)
            {
                // Codes are padded to at least three digits, so 'A' shows as 065, under a
                // four-column cell for each character.
                _sb.append(_nf.format(pStr.charAt(i + j)) + " ");
            }
            _sb.append("\n");
        }
        _sb.append(
            "--------------------------End String dump-----------------------"
                + "\n");
        return _sb.toString();
    }
    
    /**
     * Get the root tag of an active XML document this is done by finding the
     * index of the last > and index of the / preceding that. This is why
     * empty tag is unsupported.
     *
     * @param pXMLDoc The xml to find relevant tag
     *
     * @return The rootTag value
     */
    public static String getRootTag(String pXMLDoc)
    {
        int _tagEnd = pXMLDoc.lastIndexOf(">");
        int _tagStart = _tagEnd - 1;

        // The loop post-decrements, so it ends two before the character after '/'. For
        // "<a><b/></a>": _tagEnd is 10, the '/' is at 8 and the loop leaves _tagStart at 7, so
        // substring(9, 10) is "a". A document with no '/' before its last '>' runs off the start
        // and throws.
        while (pXMLDoc.charAt(_tagStart--) != '/')
        {}
        ;

        String _rootTag = pXMLDoc.substring(_tagStart + 2, _tagEnd);
        return _rootTag;
    }
    
    /** test methods 
     */
    public static void main(String[] args) throws Exception {
        
        InputStream _in = new FileInputStream(new File("c:/work/owareapps/ezmediation/src/com/evbelix/ezmediation/lib/instance.xml"));
        Auth auth = (Auth)unmarshalJAXB(_in, Auth.class);
        System.out.println(auth);
        
    }
}
