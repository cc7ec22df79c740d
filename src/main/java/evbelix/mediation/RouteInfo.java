/*
 * Describes the Route bean's metadata to the bean runtime; Route.getBaseBeanInfo finds it by
 * appending "Info" to its own class name. It declares three String properties, Address, Mask and
 * Region, all simple and none contained. It gives the key order Region, Address, Mask and adds no
 * encrypted attributes of its own.
 */
package evbelix.mediation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class RouteInfo extends OWBeanInfo
{
	
	public static final String OW_ADDRESS_NM ="Address";
	public static final String OW_MASK_NM ="Mask";
	public static final String OW_REGION_NM ="Region";
	
	/**
	 * Set again on every getPropertyDescriptors call to whichever loader managed to load Route.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public RouteInfo()
	{
		// Matches the 2 returned by Route.getKeyType.
		keyType = 2;
	}

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// Created empty here, so the merged result holds exactly Address, Mask and Region, in that
		// order.
		PropertyDescriptor[] parentpds = (PropertyDescriptor[]) new PropertyDescriptor[0];
		try
		{
			// PropertyDescriptor throws IntrospectionException unless Route has matching getX and
			// setX(String) methods for the name.
			cls = this.getClass().getClassLoader().loadClass( "evbelix.mediation.Route" );
			PropertyDescriptor AddressPds = new PropertyDescriptor( "Address", cls );
			PropertyDescriptor MaskPds = new PropertyDescriptor( "Mask", cls );
			PropertyDescriptor RegionPds = new PropertyDescriptor( "Region", cls );
			PropertyDescriptor[] pds = new PropertyDescriptor[]
			{
				AddressPds, 
				MaskPds, 
				RegionPds
			};
			PropertyDescriptor[] allpds = (PropertyDescriptor[]) new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
			System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
			return allpds;
		}
		catch ( Exception ex )
		{
			// fall back to the currently active class loader
			try
			{
				// If the second loader also fails, an empty array is returned instead of an
				// exception.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass( "evbelix.mediation.Route" );
				PropertyDescriptor AddressPds = new PropertyDescriptor( "Address", cls );
				PropertyDescriptor MaskPds = new PropertyDescriptor( "Mask", cls );
				PropertyDescriptor RegionPds = new PropertyDescriptor( "Region", cls );
				PropertyDescriptor[] pds = new PropertyDescriptor[]
				{
					AddressPds, 
					MaskPds, 
					RegionPds
				};
				PropertyDescriptor[] allpds = (PropertyDescriptor[]) new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
				System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
				return allpds;
			}
			catch ( Exception e )
			{
				return (PropertyDescriptor[]) new PropertyDescriptor[0];
			}
		}
	}

	public Vector getKeyInfoVector()
	{
		Vector _stringVector = new Vector();
		_stringVector.addElement( OW_REGION_NM );
		_stringVector.addElement( OW_ADDRESS_NM );
		_stringVector.addElement( OW_MASK_NM );
		return ( _stringVector );
	}

	public boolean isContained( String pName )
	{
		// pName must not be null, since equals is called on it; names other than the three fall
		// through to the base class.
		if ( pName.equals( OW_ADDRESS_NM ) )
		{
			return false;
		}
		if ( pName.equals( OW_MASK_NM ) )
		{
			return false;
		}
		if ( pName.equals( OW_REGION_NM ) )
		{
			return false;
		}
		return super.isContained( pName );
	}

	public boolean isSimple( String pName )
	{
		if ( pName.equals( OW_ADDRESS_NM ) )
		{
			return true;
		}
		if ( pName.equals( OW_MASK_NM ) )
		{
			return true;
		}
		if ( pName.equals( OW_REGION_NM ) )
		{
			return true;
		}
		return super.isSimple( pName );
	}

	public void initTypes()
	{
		super.initTypes();
		// Each type is recorded as a fully qualified class-name string.
		attribTypes.put( OW_ADDRESS_NM, new OWBaseBeanAttributeValuePair( OW_ADDRESS_NM, "java.lang.String" ) );
		attribTypes.put( OW_MASK_NM, new OWBaseBeanAttributeValuePair( OW_MASK_NM, "java.lang.String" ) );
		attribTypes.put( OW_REGION_NM, new OWBaseBeanAttributeValuePair( OW_REGION_NM, "java.lang.String" ) );
	}

	public String getElementType( String pName )
	{
		return super.getElementType( pName );
	}

	/**
	* Return Set of Encrypted Attribs.
	*/
	public Set getEncryptedAttribs()
	{
		HashSet _attribs = null;
		_attribs = new HashSet( 0 );
		// Copying into a new set means callers that change the result leave the parent's set as it
		// was.
		_attribs.addAll( super.getEncryptedAttribs() );
		return _attribs;
	}

}
