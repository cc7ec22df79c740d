package com.evbelix.ezcli.common;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEZMediation;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWSet;
import com.evbelix.ezcli.dtdsrc.ezcli.Actionref;
import com.evbelix.ezmediation.exceptions.OWEZParserInputException;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;

import java.beans.BeanInfo;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Parent of CRUD and Auth EZCLI wrapper classes Put the common methods here
 */
public class OWEZBeanWrapper {

	private boolean debugOn = false;

	protected static ResourceBundle res = OWEZUtil.getEZResources();

	/**
	 * Tokens are read once at class load. A missing resource key makes the class fail to
	 * initialize.
	 */
	protected final static String TOKEN = res.getString("parser.xml.token");

	protected final static String XMLHEADER = res.getString("parser.xml.header");

	protected final static String ACTIONSTOKEN = res
			.getString("parser.xml.actions.token");

	protected final static String ACTIONREF_TOKEN_START = res
			.getString("parser.xml.actionref.token.start");

	protected final static String ACTIONREF_TOKEN_END = res
			.getString("parser.xml.actionref.token.end");

	// separator to use when sending out multiple user attribute values for a
	// attribute
	public static final String SENDCMD_SEPARATOR = res
			.getString("parser.xml.send.token.separator");

	protected static OWXMLUtil xmlUtil = OWXMLUtil.getInstance();

	// container to hold the EZMeta bean
	private Object bean = null;

	private BeanInfo beanInfo = null;

	// the attribute map for user data values
	protected Map propsMap = null;

	// the attribute map for xml metadata snippits values
	protected Map xmlMap = null;

	protected boolean hasOWSet = false;

	/**
	 * Constructor takes the bean representation of the EZMEta/Auth xml. This
	 * should be the entire bean
	 */
	public OWEZBeanWrapper(IOWBaseBean pBean) throws OWNetworkElementAPIException {
		bean = pBean;
	}

	protected Object getBean() {
		return bean;
	}

	/**
	 * Constructor takes the class name of the bean; a new transient instance
	 * of that class is created.
	 */
	public OWEZBeanWrapper(String pClassName) throws OWNetworkElementAPIException {
		// The class must implement IOWBaseBean and be instantiable without arguments. Not found
		// gives 10001 and wrong type gives 10002. Any other failure is wrapped without a code.
		this(createTransientBean(pClassName));
	}

	/**
	 * Create the bean using the class name.
	 * 
	 * @throws OWNetworkElementAPIException
	 */

	private static IOWBaseBean createTransientBean(String pClassName)
			throws OWNetworkElementAPIException {

		try {
			Class beanClass = Class.forName(pClassName);
			Object impl = beanClass.newInstance();
			return (IOWBaseBean) impl;
		} catch (ClassNotFoundException classNotFound) {
			Vector params = new Vector();
			params.add(pClassName);
			throw new OWNetworkElementAPIException(classNotFound, null,
					10001,
					3, params);

		} catch (ClassCastException castException) {
			Vector params = new Vector();
			params.add(pClassName);
			throw new OWNetworkElementAPIException(castException, null,
					10002,
					3, params);

		} catch (Throwable t) {
			throw new OWNetworkElementAPIException(t, null);
		}

	}

	/**
	 * The EZAuthXML property wins over the bean info's mediation XML. Null from both, or any
	 * failure including missing bean info, is reported as 10003 with the bean class name.
	 */
	protected String getEZMetaXML() throws OWNetworkElementAPIException {
		try {
			String xml = null;

			// an EZAuthXML property on the bean takes precedence over the
			// bean information
			xml = (String) ((IOWBaseBean) bean)
					.readProperty("EZAuthXML");

			if (xml == null) {
				// get the xml from the bean information
				
				
				OWBaseBeanInfo info = (OWBaseBeanInfo) getBeanInfo();
				
				OWEZMediation ezMeta = info.getClassOWEZMediation();
				
				xml = ezMeta.getXMLString();
			}

			if (xml == null) {
				throw new Exception("EZMeta is empty");
			}

			return xml;
			
		} catch (Throwable t) {
			Vector params = new Vector();
			
			params.add(bean.getClass().getName());
			
			throw new OWNetworkElementAPIException(t, this,
					10003,
					3, params);
		}

	}

	/**
	 * return true if the bean carries EZCLI meta data; false otherwise
	 */
	public boolean containsEZCLIMetaData() {

		// True when EZAuthXML is set. False when the bean info class cannot be loaded or has no EZ
		// mediation.
		boolean contains = true;
		String xml = null;
	    
		// an EZAuthXML property on the bean takes precedence over the
		// bean information
		xml = (String) ((IOWBaseBean) bean).readProperty("EZAuthXML");

		if (xml != null) {
			return contains;
		} else {
			
			
			OWBaseBeanInfo info = (OWBaseBeanInfo) getBeanInfo();
			
			if(info == null){
				// no bean info class could be loaded
				contains = false;
				
				return contains;
			}

			try {
				// throws when the bean class has no EZ meta data
				info.getClassOWEZMediation();
			} catch (OWExtendedAttributeNotFoundException e) {
				contains = false;
			}
		}

		return contains;

	}

	/**
	 * Loads the class named by the bean class plus "Info" through the bean's class loader, so a
	 * bean x.Router uses x.RouterInfo. It is reloaded on every call, and any failure prints the
	 * trace and yields null.
	 */
	protected BeanInfo getBeanInfo() {

		try {

			String beanClsName = bean.getClass().getName();

			ClassLoader cl = bean.getClass().getClassLoader();

			beanInfo = (BeanInfo) cl.loadClass(beanClsName
					+ "Info").newInstance();
		} catch (Exception ex) {
			ex.printStackTrace();
			beanInfo = null;
		}

		return beanInfo;

	}

	/*
	 * Escape the xml string
	 */
	protected String xmlEscape(String pStr) {
		// Control characters other than CR and LF, and characters from 128 to 255, become "@hex"
		// plus two lowercase hex digits, which OWEZUtil.undoEncode reads back. Tab gives "@hex09"
		// and 'é' gives "@hexe9", while DEL (127) and characters above 255 pass through. The five
		// XML specials become entities.
		int length = pStr.length();
		StringBuffer sb = new StringBuffer(length << 1);

		for (int i = 0; i < length; i++) {
			char c = pStr.charAt(i);

			if (c < ' ' || c > 127) {
				switch (c) {
				case '\r':
					sb.append(c);
					break;
				case '\n':
					sb.append(c);
					break;
				default:
					sb.append(c > 0xff ? String.valueOf(c) : String.format("@hex%02x", (int) c));
					break;
				}
				continue;
			}

			switch (c) {
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&apos;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			default:
				sb.append(c);
			}
		}

		return sb.toString();

	}

	/**
	 * Find the user attributes and their values for substitution in the EZMeta
	 * representation.
	 * 
	 * OWCRUD also puts the auth helper's entries in its map, prefixed with Auth.
	 * 
	 * Only get once.
	 */
	protected Map getPropertiesMap() {
		// Built once and cached. Null values become "", and every value is XML escaped. Each set
		// member is followed by SENDCMD_SEPARATOR, so {a, b} gives "a", separator, "b", separator.
		if (null == propsMap) {

			propsMap = new HashMap();

			Object value = null;
			OWAttributeValuePair el = null;
			for (Iterator it = ((IOWBaseBean) bean).readProperties().iterator(); it
					.hasNext();) {
				el = (OWAttributeValuePair) it.next();

				value = el.getValue();

				if (value instanceof OWSet) {
					// join the set members, each followed by the separator
					hasOWSet = true;
					StringBuffer values = new StringBuffer();
					for (Iterator it2 = ((OWSet) value).getCollection()
							.iterator(); it2.hasNext();) {
						values.append(it2.next().toString()).append(
								SENDCMD_SEPARATOR);
					}
					propsMap.put(el.getAttributeName(),
							xmlEscape((null == values && values.length() <= 0) ? ""
									: values.toString()));
				} else {
					propsMap.put(el.getAttributeName(), xmlEscape((null == value) ? ""
							: value.toString()));
				}
			}
		}

		return propsMap;
	}

	protected Map getMetaMap() {

		if (null == xmlMap) {
			xmlMap = new HashMap();

		}

		return xmlMap;
	}

	/**
	 * Replaces each TOKEN followed by a name of identifier characters and dots with that name's
	 * value from the properties map. The name starts one character after the token, so TOKEN is
	 * taken to be one character. Example: TOKEN then "Auth.user x" looks up "Auth.user" and keeps
	 * " x".
	 */
	protected String substituteUserData(String pCmd)
			throws OWEZParserInputException {
		Map map = getPropertiesMap();

		StringBuffer retVal = new StringBuffer();
		Set missing = new TreeSet();
		int curPos = 0;
		int attribEnd = 0;
		int tokenPos = 0;
		String attribValue = null;
		String attribName = null;

		// lets replace all new lines with space
		String cmd = new String(pCmd.toString());
		// Newlines become spaces before scanning, so the result never contains a line feed.
		cmd = cmd.replace('\n', ' ');

		if (debugOn) {
			System.out.println("_cmd after removing new lines =" + cmd);
		}

		while ((tokenPos = cmd.indexOf(TOKEN, attribEnd)) != -1) {

			if (debugOn) {
				System.out.println("appending to _retVal =>"
						+ cmd.substring(curPos, tokenPos) + "<=");
			}

			retVal.append(cmd.substring(curPos, tokenPos));

			if (debugOn) {
				System.out.println("_retVal =>" + retVal + "<=");
			}

			attribEnd = tokenPos + 1;

			if (Character.isJavaIdentifierStart(cmd.charAt(attribEnd))) {
				for (char c;; attribEnd++) {
					c = cmd.charAt(attribEnd);
					if (!Character.isJavaIdentifierPart(c) && c != '.')
						break;
				}
				attribName = cmd.substring(tokenPos + 1, attribEnd);

				// Unknown names are collected instead of thrown at once, so one exception lists
				// all of them, sorted and without duplicates.
				if (null == (attribValue = (String) map.get(attribName))) {
					missing.add(attribName);
				} else {
					retVal.append(attribValue);
				}

				curPos = attribEnd;
			} else {
				// not an attribute reference: keep the token as literal text
				retVal.append(cmd.substring(tokenPos, attribEnd));
				curPos = attribEnd;
			}

		}

		// Check if anything is missing
		if (!missing.isEmpty()) {

			Vector args = new Vector(missing);
			// Just to prevent index out of bounds - a sure error waiting to
			// occur
			for (int i = 0; i < 8; i++) {
				args.add("");
			}

			throw new OWEZParserInputException(this,
					10011,
					3, args);
		}

		// append the remaining command to the return buffer
		if (curPos < cmd.length()) {
			if (debugOn) {
				System.out.println("Remaining is =>"
						+ cmd.substring(curPos, cmd.length()) + "<=");
			}

			retVal.append(cmd.substring(curPos, cmd.length()));
		}

		if (debugOn) {
			System.out.println("Exitin OWAuth.substituteUserData returning"
					+ retVal.toString());
		}

		return retVal.toString();
	}

	
	/**
	 * User attributes are substituted first. Then each actionref element, from
	 * ACTIONREF_TOKEN_START through ACTIONREF_TOKEN_END, is parsed and replaced by the metadata
	 * map entry named by its text. In OWCRUD, text "Auth.Login" gets the login actions snippet.
	 * Unknown names throw 10011 after the scan.
	 */
	protected String substituteMetaData(String pCmd)
	throws OWEZParserInputException {
		Map xmlmap = getMetaMap();

		StringBuffer retVal = new StringBuffer();
		Set missing = new TreeSet();
		int curPos = 0;
		int attribEnd = 0;
		int tokenPos = 0;
		String attribValue = null;
		String attribName = null;
		String actionRef = null;
		Actionref ref = null;

		// process for user attributes if any in the pCmd
		String cmd = substituteUserData(pCmd);

		if (hasOWSet) {
			// substitute the user data once more when set valued
			// properties were found
			cmd = substituteUserData(cmd);
		}
		// lets replace all new lines with space
		cmd = cmd.replace('\n', ' ');

		if (debugOn) {
			System.out.println("_cmd after removing new lines =" + cmd);
		}

		while ((tokenPos = cmd.indexOf(ACTIONREF_TOKEN_START, attribEnd)) != -1) {

			if (debugOn) {
				System.out.println("appending to _retVal =>"
						+ cmd.substring(curPos, tokenPos) + "<=");
			}

			retVal.append(cmd.substring(curPos, tokenPos));

			if (debugOn) {
				System.out.println("_retVal =>" + retVal + "<=");
			}

			// The end token is searched from the start token's position and included, so the
			// parsed substring is the whole actionref element.
			attribEnd = cmd.indexOf(ACTIONREF_TOKEN_END, tokenPos);
			if (attribEnd < 0) {
				// no end token: the rest is kept as it is
				curPos = tokenPos;
				break;
			}
			attribEnd += ACTIONREF_TOKEN_END.length();

			actionRef = cmd.substring(tokenPos, attribEnd);

			ref = (Actionref) xmlUtil.unmarshalJAXB(actionRef, Actionref.class);

			if (ref != null) {
				attribName = ref.getText();

				if (null == (attribValue = (String) xmlmap.get(attribName))) {
					missing.add(attribName);
				} else {
					retVal.append(attribValue);
				}

				curPos = attribEnd;
			} else {
				// an actionref that does not parse is kept as it is
				retVal.append(actionRef);
				curPos = attribEnd;
			}
		}

		// Check if anything is missing
		if (!missing.isEmpty()) {

			Vector args = new Vector(missing);
			// Just to prevent index out of bounds - a sure error waiting to
			// occur
			for (int i = 0; i < 8; i++) {
				args.add("");
			}

			throw new OWEZParserInputException(this,
					10011,
					3, args);
		}

		// append the remaining command to the return buffer
		if (curPos < cmd.length()) {
			if (debugOn) {
				System.out.println("Remaining is =>"
						+ cmd.substring(curPos, cmd.length()) + "<=");
			}

			retVal.append(cmd.substring(curPos, cmd.length()));
		}

		if (debugOn) {
			System.out.println("Exitin OWAuth.substituteUserData returning"
					+ retVal.toString());
		}

		return retVal.toString();
	}
	
}
