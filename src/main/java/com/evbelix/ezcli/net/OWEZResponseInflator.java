/*
 * Fills a caller's bean from the tree of Beantag and Propertytag elements in a Response, recursing
 * into child tags. Each property tag is stored on the bean by name; a value that starts with a
 * bean XML marker is first turned into an object. What happens to each child tag depends on the
 * current type of the parent property it names: it adds a value to an OWSet, becomes a new bean
 * stored as an attribute, or is appended to an OWBaseVector or OWVector. New child beans are
 * loaded through the source bean's class loader. That loader is kept in a field of the single
 * shared instance for the length of each synchronized call.
 */
package com.evbelix.ezcli.net;

import com.obviro.common.utility.OWXMLFactory;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWVector;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.dtdsrc.ezcli.Beantag;
import com.evbelix.ezcli.dtdsrc.ezcli.Propertytag;
import com.evbelix.ezcli.dtdsrc.ezcli.Response;

import java.util.Iterator;

/**
 * The OWEZResponseInflator populates the bean passed in by the invoking API
 * from the bean and property tags of a Response; child beans are created
 * with the class loader of that source bean.
 */
public class OWEZResponseInflator
{
	private boolean debugOn = false;
	/**
	 * Set at the start of each inflation and read during its recursion. Both public methods are
	 * synchronized, so concurrent calls never mix their loaders.
	 */
	private ClassLoader currentLoader = null;
	/**
	 * The one and only instance of the Response Inflator
	 */
	private static final OWEZResponseInflator theInflator =
		new OWEZResponseInflator();
	
	private OWEZResponseInflator()
	{
	}

	/**
	 * Return the current inflator - treat like a singleton.
	 */
	public static OWEZResponseInflator getInstance()
	{
		return theInflator;
	}
	
	private static final OWXMLUtil xmlHelper = OWXMLUtil.getInstance();
	
	/**
	 * inflateResponse creates a unified / generic OWBean based representation
	 * of the Response String XML passed in.
	 */
   public synchronized IOWBaseBean inflateResponse(
		IOWBaseBean pSourceBean,
		String pResponseXML)
		throws Exception
	{
		Response _response = (Response) xmlHelper.unmarshalJAXB(pResponseXML, Response.class);
		return inflateResponse(pSourceBean, _response);
	}
	/**
	 * inflate the GENERIC reponse tags into the OWBean equivalent...
	 */
	public synchronized IOWBaseBean inflateResponse(IOWBaseBean pSourceBean, Response pResponse) throws Exception
	{
		currentLoader = pSourceBean.getClass().getClassLoader();
		//inflate recursively...
		//----------------
		Beantag _rootTag = pResponse.getBeantag();
		// The root tag is rewritten to name the source bean's class. The source bean itself is
		// populated; no new root bean is created.
		_rootTag.setClassname(pSourceBean.getClass().getName());
		return recursivePopulate(pSourceBean, _rootTag);
	}

	private IOWBaseBean cloneBean(IOWBaseBean pBean) throws Exception
	{
		// Copies a bean by writing it to SOAP XML and reading back the first object decoded.
		String _xml = OWSoapFactory.getXMLForObject(pBean);
		Object[] objects = OWSoapFactory.getObjectsFromXML(_xml);
		OWBaseBean _clone = (OWBaseBean) objects[0];
		return _clone;
	}
	private OWBaseBean createEmptyBean(String pClassName) throws Exception
	{
		//load the class with the source bean's class loader
		Class _beanCls = currentLoader.loadClass(pClassName);
		// Rejects classes outside the OWBaseBean hierarchy before instantiating them, so a class
		// named in the response cannot yield another kind of object here.
		if (!OWBaseBean.class.isAssignableFrom(_beanCls))
		{
			throw new IllegalArgumentException(
				"Class " + pClassName + " is not a sub-class of " + OWBaseBean.class.getName());
		}
		OWBaseBean _bean =  (OWBaseBean) _beanCls.newInstance();
		if (debugOn)
		{
			System.out.println(getClass().getName()+"::Beans Loader: " + _bean.getClass().getClassLoader());	
		}
		// Catches a class that resolved through a parent loader instead of the source bean's own
		// loader.
		if (_bean.getClass().getClassLoader() != currentLoader)
		{
			throw new IllegalStateException("Bean Create with WRONG classloader!!");
		}
		return _bean; 
	}
	/**
	 * For each Beantag element below the passed in tag, populate the bean
	 * with elements, creating objects and adding them to the children lists
	 * where applicable...
	 */
	private IOWBaseBean recursivePopulate(IOWBaseBean pBean, Beantag pTag) throws Exception
	{
		Propertytag _prop = null;
		Iterator _it = pTag.getPropertytag().iterator();
		while (_it.hasNext())
		{
			_prop = (Propertytag) _it.next();
			try 
			{
				String _propertyName  = _prop.getName();
				String _propertyValue = _prop.getValue();
				// Property tags with a null or empty name are skipped without error.
				if ((_propertyName != null) && (_propertyName.length() > 0))
				{
					// A value starting with the bean marker becomes an object, unless the property
					// is declared as a String. In that case the raw XML text is stored as is.
					if (_propertyValue != null && _propertyValue.startsWith("<Bean") && !String.class.getName().equals(pBean.readPropertyType(_propertyName)))
					{
						try 
						{
							pBean.storeProperty(_propertyName, OWXMLFactory.getObjectFromXML(_propertyValue));
						} 
						catch (Exception _e)
						{
							System.out.println("Failed to map the XML file to OWBean");
							_e.printStackTrace();
							// If the XML cannot be decoded, the property is set to null instead of
							// failing the whole inflation.
							pBean.storeProperty(_propertyName, null);
						}
					}
					else
					{
						// The text is handed to storeProperty as is; a NumberFormatException
						// raised by that conversion is handled by the catch below.
						pBean.storeProperty(_propertyName, _propertyValue);    
					}        
				}    
		} 
		catch (java.lang.NumberFormatException _nfe)
		{
			//a missing value for a numeric property is stored as zero
			if (_prop.getValue() == null)
			{
				// For example, a numeric property whose tag has no value is stored as 0, while a
				// non-numeric text such as abc is rethrown and ends the inflation.
				pBean.storeProperty(_prop.getName(), "0");
			}
			else
			{
				throw _nfe;
			}
		}
	}
		Beantag _childTag = null;
		String _listName = null;
		Object _child = null;
		Class _childCls = null;
		//for each child beantag element below the current one...
		_it = pTag.getBeantag().iterator();
		while (_it.hasNext())
		{
			_childTag = (Beantag) _it.next();
			_listName = _childTag.getListname();
			// The current value of the named property decides how the child tag is applied.
			_child = pBean.readProperty(_listName);
			//case 1 - sub list element - deal with that
			//case 2 - attribute element
			//a child attribute not set yet is known by its type
			_childCls = (_child != null) ? _child.getClass() : currentLoader.loadClass(pBean.readPropertyType(_listName));
			// For an OWSet, only the value of the child tag's first property tag is added; a child
			// tag with no property tags throws IndexOutOfBoundsException.
			if (OWSet.class == _childCls)
			{
				((OWSet) _child)
					.add(((Propertytag) _childTag.getPropertytag().get(0))
						.getValue()); //take the 0th property
			}
			else
			{
				//create a new OWBean as an empty
				IOWBaseBean _newChildBean = createEmptyBean(_childTag.getClassname());
				//recursively populate the new bean
				recursivePopulate(_newChildBean, _childTag);
				//store the child as an attribute of the same class, or add it
				//to an OWBaseVector or OWVector list; other types are not
				//supported
				//--------------------------------------------------------------
				if (_newChildBean.getClass() == _childCls)//attribute...
				{
					// The new bean replaces the attribute's previous value.
					pBean.storeProperty(_listName, _newChildBean);
				}
				else if (OWBaseVector.class == _childCls)
				{
					((OWBaseVector) _child).add(_newChildBean);
				}
				else if (OWVector.class == _childCls)
				{
					((OWVector) _child).add( (IOWBean) _newChildBean);
				}
				else
				{
					// Any other property type stops the whole inflation, leaving the properties
					// already stored on the bean in place.
					throw new UnsupportedOperationException(
						"Problem adding child: "
							+ _listName
							+ ".  Support not yet built for inflating attribution of type "
							+ _childCls.getName());
				}
			}
		}
		// The same bean passed in is returned, now populated.
		return pBean;
	}

}
