/*
 * Parses the bean's EZ meta XML into an Auth object once and hands out its Login, Logout, Top and
 * Bottom sections with the bean's property values substituted in. Each getter marshals its section
 * back to XML text and runs the parent's substituteUserData on that text. It then unmarshals the
 * result into a new object, so the cached Auth keeps the unsubstituted template.
 */
package com.evbelix.ezcli.common;

import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.dtdsrc.ezcli.Auth;
import com.evbelix.ezcli.dtdsrc.ezcli.Bottom;
import com.evbelix.ezcli.dtdsrc.ezcli.Login;
import com.evbelix.ezcli.dtdsrc.ezcli.Logout;
import com.evbelix.ezcli.dtdsrc.ezcli.Top;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;

import java.util.Hashtable;
import java.util.Vector;

public class OWAuth extends OWEZBeanWrapper {
	private boolean debugOn = false;

	private Hashtable classAttribs = new Hashtable();

	private Vector props = null;

	// The top level class that represents the XML jaxb generated classes
	private Auth _auth = null;

	public OWAuth(IOWBaseBean pBean) throws OWNetworkElementAPIException {
		super(pBean);
	}

	public OWAuth(String pClassName) throws OWNetworkElementAPIException {
		super(pClassName);
	}

	private Auth getAuth() throws OWNetworkElementAPIException {
		// The parse happens on first use only; later calls reuse _auth.
		if (null == _auth) {
			try {
				_auth = (Auth) xmlUtil.unmarshalJAXB(getEZMetaXML(),
						Auth.class);
			} catch (Throwable t) {
				// Any failure, including metadata missing from getEZMetaXML, is reported with the
				// bean's class name as its only parameter.
				Vector params = new Vector();
				params.add(getBean().getClass().getName());
				throw new OWNetworkElementAPIException(t, this,
						10006,
						3, params);
			}
		}

		return _auth;
	}

	/**
	 * @see com.evbelix.ezcli.common.OWEZBeanWrapper#containsEZCLIMetaData()
	 */
	public boolean containsEZCLIMetaData() {
		return super.containsEZCLIMetaData();
	}

	/**
	 * Login
	 */
	public Login getLogin() throws OWNetworkElementAPIException {

		Auth auth = getAuth();

		String xml = xmlUtil.marshalJAXB(auth.getLogin());

		// Token-prefixed attribute names become the bean's escaped property values, and newlines
		// become spaces; all names without a value are reported together in one exception.
		xml = substituteUserData(xml);

		Login login = (Login) xmlUtil.unmarshalJAXB(xml, Login.class);

		return login;
	}

	/**
	 * Logout
	 */
	public Logout getLogout() throws OWNetworkElementAPIException {

		Auth auth = getAuth();

		String xml = xmlUtil.marshalJAXB(auth.getLogout());

		xml = substituteUserData(xml);

		Logout login = (Logout) xmlUtil.unmarshalJAXB(xml, Logout.class);

		return login;
	}

	/**
	 * Top
	 */
	public Top getTop() throws OWNetworkElementAPIException {

		Auth auth = getAuth();

		String xml = xmlUtil.marshalJAXB(auth.getTop());

		xml = substituteUserData(xml);

		Top top = (Top) xmlUtil.unmarshalJAXB(xml, Top.class);

		return top;
	}

	/**
	 * Bottom
	 */
	public Bottom getBottom() throws OWNetworkElementAPIException {

		Auth auth = getAuth();

		// Same round trip as getLogin, so changing the returned Bottom leaves the cached Auth
		// untouched.
		String xml = xmlUtil.marshalJAXB(auth.getBottom());

		xml = substituteUserData(xml);

		Bottom bottom = (Bottom) xmlUtil.unmarshalJAXB(xml, Bottom.class);

		return bottom;
	}

}
