package com.evbelix.ezcli.common;

import com.obviro.runtime.IOWBaseBean;
import com.evbelix.ezcli.dtdsrc.ezcli.Actions;
import com.evbelix.ezcli.dtdsrc.ezcli.Create;
import com.evbelix.ezcli.dtdsrc.ezcli.Crud;
import com.evbelix.ezcli.dtdsrc.ezcli.Delete;
import com.evbelix.ezcli.dtdsrc.ezcli.Read;
import com.evbelix.ezcli.dtdsrc.ezcli.Update;
import com.evbelix.ezmediation.exceptions.OWNetworkElementAPIException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The CRUD implementation.
 */
public class OWCRUD extends OWEZBeanWrapper {

	private boolean debugOn = false;

	// The top level class that represents the XML jaxb generated classes
	private Crud _crud = null;

	private OWAuth _authHelper = null;

	public OWCRUD(IOWBaseBean pBean) throws OWNetworkElementAPIException {
		super(pBean);
	}

	public OWCRUD(String pClassName) throws OWNetworkElementAPIException {
		super(pClassName);
	}

	/**
	 * Parsed once from the EZ metadata and cached. A parse failure is reported as 10006 with the
	 * bean class name.
	 */
	private Crud getCrud() throws OWNetworkElementAPIException {
		if (null == _crud) {
			try {
				_crud = (Crud) xmlUtil
						.unmarshalJAXB(getEZMetaXML(), Crud.class);
			} catch (Throwable t) {
				Vector params = new Vector();
				params.add(getBean().getClass().getName());
				throw new OWNetworkElementAPIException(t, this,
						10006,
						3, params);
			}
		}

		return _crud;
	}

	/**
	 * Get the Create object
	 */
	public Create getCreate() throws OWNetworkElementAPIException {

		return getCrud().getCreate();
	}

	/**
	 * Get the list of actions from the Create object.
	 */
	public List getCreateActions() throws OWNetworkElementAPIException {

		// With no actions the list is empty. Otherwise the actions are marshalled, user attributes
		// and actionref elements are substituted, and the list comes from a newly parsed copy, so
		// the cached Crud is left unchanged.
		Actions actions = this.getCreate().getActions();

		List realActions = new ArrayList();

		if (actions != null) {
			String xml = xmlUtil.marshalJAXB(actions);

			xml = substituteMetaData(xml);

			Actions a = (Actions) xmlUtil
					.unmarshalJAXB(xml, Actions.class);

			realActions = a.getSendOrXpctOrActionref();
		}

		return realActions;

	}

	/**
	 * Get the Read object
	 */
	public Read getRead() throws OWNetworkElementAPIException {

		return getCrud().getRead();
	}

	/**
	 * Get the list of actions from the Read object.
	 */
	public List getReadActions() throws OWNetworkElementAPIException {

		Actions actions = this.getRead().getActions();

		List realActions = new ArrayList();

		if (actions != null) {
			String xml = xmlUtil.marshalJAXB(actions);
			
			xml = substituteMetaData(xml);

			Actions a = (Actions) xmlUtil
					.unmarshalJAXB(xml, Actions.class);

			realActions = a.getSendOrXpctOrActionref();
		}

		return realActions;

	}

	/**
	 * Get the Update object
	 */
	public Update getUpdate() throws OWNetworkElementAPIException {

		return getCrud().getUpdate();
	}

	/**
	 * Get the list of actions from the Update object.
	 */
	public List getUpdateActions() throws OWNetworkElementAPIException {

		Actions actions = this.getUpdate().getActions();

		List realActions = new ArrayList();

		if (actions != null) {
			String xml = xmlUtil.marshalJAXB(actions);

			xml = substituteMetaData(xml);

			Actions a = (Actions) xmlUtil
					.unmarshalJAXB(xml, Actions.class);

			realActions = a.getSendOrXpctOrActionref();
		}

		return realActions;

	}

	/**
	 * get the Delete object
	 */
	public Delete getDelete() throws OWNetworkElementAPIException {

		return getCrud().getDelete();
	}

	/**
	 * Get the list of actions from the Delete object.
	 */
	public List getDeleteActions() throws OWNetworkElementAPIException {

		Actions actions = this.getDelete().getActions();

		List realActions = new ArrayList();

		if (actions != null) {
			String xml = xmlUtil.marshalJAXB(actions);

			xml = substituteMetaData(xml);

			Actions a = (Actions) xmlUtil
					.unmarshalJAXB(xml, Actions.class);

			realActions = a.getSendOrXpctOrActionref();
		}

		return realActions;

	}

	/**
	 * Find the user attributes and their values for substitution in the EZMeta
	 * representation.
	 */
	protected Map getPropertiesMap() {
		// Built once. Each auth helper attribute is copied in under an "Auth." prefix, so an auth
		// attribute "user" is looked up as "Auth.user".
		if (null == propsMap) {
			propsMap = super.getPropertiesMap();

			/*
			 * Get the auth map attributes
			 */
			if (null != _authHelper) {
				Map authAttrs = _authHelper.getPropertiesMap();
				String name = null;
				for (Iterator it = authAttrs.keySet().iterator(); it.hasNext();) {
					name = (String) it.next();
					// add "Auth." to the key. This will make use of
					// substitute user properties easier
					propsMap.put("Auth." + name, authAttrs.get(name));
				}
			}
		}

		return propsMap;
	}

	/**
	 * Built once. setAuthHelper does not reset this map, so the Auth.Login, Auth.Logout, Auth.Top
	 * and Auth.Bottom snippets appear only if the helper was set before the first call.
	 */
	protected Map getMetaMap() {
		if (null == xmlMap) {
			xmlMap = super.getMetaMap();
			/*
			 * Get the auth map attributes
			 */
			if (null != _authHelper) {
				// Sections are added in this order. An exception from one drops that section and
				// every later one, while earlier entries stay.
				try {
					// prefix each key with Auth.
					String name = null;

					name = "Login";
					xmlMap.put("Auth." + name, marshallActions(_authHelper.getLogin().getActions()));

					name = "Logout";
					xmlMap.put("Auth." + name, marshallActions(_authHelper.getLogout().getActions()));
					
					name = "Top";
					xmlMap.put("Auth." + name, marshallActions(_authHelper.getTop().getActions()));
					
					name = "Bottom";
					xmlMap.put("Auth." + name, marshallActions(_authHelper.getBottom().getActions()));

				} catch (OWNetworkElementAPIException e) {
					// ignored; the remaining auth entries are left out
				}
			}

		}

		return xmlMap;
	}
	
	/**
	 * Returns the markup inside the actions element, or "" when there are no actions. The start is
	 * just past the first '>' after the token. The end stops 2 characters before the last token,
	 * which skips the "</" of the closing tag.
	 */
	private String marshallActions(Actions pActions){
		List realActions = pActions == null ? null : pActions.getSendOrXpctOrActionref();
		
		String xml = "";
		
		if(realActions != null && realActions.size() > 0){
			xml = xmlUtil.marshalJAXB(pActions);
			
			// keep only the content between the actions start and end tags
			xml = xml.substring(xml.indexOf('>', xml.indexOf(ACTIONSTOKEN)) + 1, xml.lastIndexOf(ACTIONSTOKEN) - 2);
		}
		
		return xml;
	}

	/**
	 * The OWEZCLI auth helper can also have user attributes that need to be
	 * substituted Set the auth wrapper helper here.
	 */
	public void setAuthHelper(OWAuth pAuthHelper) {
		_authHelper = pAuthHelper;
		propsMap = null;// clear so that getPropertiesMap reloads it with the
						// auth props map included.
	}

	public OWAuth getAuthHelper() {
		return _authHelper;
	}

}
