/*
 * Starts drags from the MIB tree when the selected node is an OWOidNode. A scalar MIB object
 * becomes one typed attribute, and a table becomes an OWTableClassDataFlavor; each is wrapped in
 * an OWEntityTransfer. The static createAttribute path picks the attribute type from the numeric
 * syntax code and adds range, valid-value or maximum-length constraints from the node. It then
 * attaches a foreign OID record carrying the numbered OID, the access and the syntax.
 */
package com.evbelix.ezsnmp.mibbrowser;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityTransfer;
import com.obviro.core.mediation.loaders.IOWMibNode;
import com.obviro.core.mediation.loaders.OWOidNode;
import com.obviro.core.mediation.snmp.IOWSnmpMediationTypeDefs;
import com.obviro.core.mediation.snmp.OWSnmpUtility;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.math.BigDecimal;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * OWMIBDragAdapter
 * 
 *
 */
public class OWMIBDragAdapter	implements	DragSourceListener,
									DragGestureListener,
									IOWSnmpMediationTypeDefs
{
	JTree tree;

	/**
	 * Constructor for OWMIBDragAdapter
	 */
	public OWMIBDragAdapter(JTree pTree)
	{
		super();
		tree = pTree;
	}

	/**
	 * @param pEvent
	 *
	 */
	public void dragGestureRecognized(DragGestureEvent pEvent)
	{
		// Only the current selection is dragged; with no selection, no drag starts.
		TreePath _path = tree.getSelectionPath();
		if( _path == null ) return;
		Object _obj = _path.getLastPathComponent();
		if( _obj instanceof OWOidNode ){
			// Treats the user object of each OWOidNode as an IOWMibNode. A node that is neither
			// scalar nor table starts no drag.
			IOWMibNode _mibNode = (IOWMibNode) ((OWOidNode)_obj).getUserObject();

			if( _mibNode.isScalar() ){				
				// The drag starts with the no-drop cursor, and dragEnter switches it to the
				// copy-drop cursor.
				pEvent.startDrag( DragSource.DefaultCopyNoDrop,	getScalarTransferable(_mibNode), this );
			} else if( _mibNode.isTable() )	{				
				pEvent.startDrag( DragSource.DefaultCopyNoDrop,	getTableTransferable(_mibNode), this );				

			}
		}
	}

	/**
	 * @param pEvent
	 *
	 */
	public void dragEnter(DragSourceDragEvent pEvent)
	{
		pEvent.getDragSourceContext().setCursor(DragSource.DefaultCopyDrop);
	}

	/**
	 * @param pEvent
	 *
	 */
	public void dragOver(DragSourceDragEvent pEvent)
	{
	}

	/**
	 * @param pEvent
	 *
	 */
	public void dropActionChanged(DragSourceDragEvent pEvent)
	{
	}

	/**
	 * @param pEvent
	 *
	 */
	public void dragExit(DragSourceEvent pEvent)
	{
	}

	/**
	 * @param pEvent
	 *
	 */
	public void dragDropEnd(DragSourceDropEvent pEvent)
	{
	}

	/**
	 * @param pNode
	 * @return Transferable
	 *
	 */
	public Transferable getScalarTransferable( IOWMibNode pNode )
	{
		// The built attribute is the payload of a flavor with MIME type
		// "application/x-evbelix-attrib".
		OWIntrinsic _attrib = createAttribute( pNode );
		
		OWEntityDataFlavor _dataFlavor = new OWEntityDataFlavor("application/x-evbelix-attrib", "Evbelix Attribute", _attrib );
		
		OWEntityTransfer _transfer = new OWEntityTransfer( new OWEntityDataFlavor[]{ _dataFlavor } );		
		return( _transfer );
	}
	/**
	 * @param pNode
	 * @return OWIntrinsic
	 *
	 */
	public static OWIntrinsic createAttribute( IOWMibNode pNode )
	{
		String syntax = pNode.getSyntax();
		
		// The type and its constraints are built first, then the foreign OID is attached to the
		// same attribute.
		OWIntrinsic _attrib = createIntrinsic( pNode );
		
		addFOID( _attrib, pNode.getNumberedOIDString(), pNode.getAccessCode(), syntax );
		
		return( _attrib );
	}
	/**
	 * @param pNode
	 * @return Transferable
	 *
	 */
	public Transferable getTableTransferable( IOWMibNode pNode ) {

		// The flavor receives the table node itself rather than a built attribute.
		OWTableClassDataFlavor _dataFlavor = new OWTableClassDataFlavor( pNode );
		OWEntityTransfer _transfer = new OWEntityTransfer( new OWEntityDataFlavor[]{ _dataFlavor } );
		return( _transfer );
	}


	private static void addFOID( OWIntrinsic pAttrib, String pOID, String pAccess, String pBaseType )
	{
		// Any failure while building or attaching the OID is printed and swallowed, leaving the
		// attribute without it.
		try {
			OWForeignOID _oid = new OWForeignOID();
			_oid.setID( pOID );
			_oid.setForiegnSystem( "SNMP" );
			_oid.setAccess( pAccess );
			// With a null syntax the data type stays unset, while the ID, the system and the
			// access are still recorded.
			if( pBaseType != null ){
			int _dType = OWSnmpUtility.convertSyntaxTagToCode( pBaseType );
				_oid.setDataType( _dType );
			}
			
			pAttrib.addExtendAttrib( _oid );
		} catch( Exception _exp ){
			_exp.printStackTrace();
		}
	}

	
	private static OWIntrinsic createIntrinsic( IOWMibNode pNode ) 
	{
		OWIntrinsic _intrinsic = null;
		
		// Only the first letter is capitalised, so "ifIndex" becomes "IfIndex".
		String _name = upCaseName( pNode.getLabel() );
		int _dType = OWSnmpUtility.convertSyntaxTagToCode( pNode.getSyntax() );
		
		// map the SNMP syntax code to an attribute type
		switch( _dType )
		{
			// Codes 2 and 48 give an integer attribute, and 65, 66, 67, 70 and 71 give a long.
			// Code 1 gives a boolean with no constraints. Any other code gives a string whose only
			// possible constraint is a maximum length.
			case 2:
			case 48:
				_intrinsic = new OWInteger( _name );
				addRange( _intrinsic, pNode );
				addValidValues( _intrinsic, pNode );
				break;
			case 65:
			case 71:
			case 67:
			case 66:
				_intrinsic = new OWLong( _name );
				addRange( _intrinsic, pNode );
				addValidValues( _intrinsic, pNode );
				break;
			// Treated exactly like the four codes above, through its own case.
			case 70:
				_intrinsic = new OWLong( _name );
				addRange( _intrinsic, pNode );
				addValidValues( _intrinsic, pNode );
					break;
			case 1:
				_intrinsic = new OWBoolean( _name );
					break;
			default:
				_intrinsic = new OWString( _name );
				addMaxLength( _intrinsic, pNode );
		}
		return( _intrinsic );
	}

	private static void addMaxLength( OWIntrinsic pAttrib, IOWMibNode pNode ) 
	{
		// Only strings get a length limit, and a node without a max adds nothing. A non-numeric
		// max makes parseInt throw NumberFormatException before the try block is reached.
		if( !(pAttrib instanceof OWString) ) return;

		String _max = pNode.getMax();
		if( _max == null )	return;

		OWMaxLength _maxLength = new OWMaxLength();
		_maxLength.setLength( Integer.parseInt( _max ) );
		try {
			pAttrib.addExtendAttrib( _maxLength );
		} catch( Exception _exp ){
			_exp.printStackTrace();
		}
	}
	
	private static void addRange( OWIntrinsic pAttrib, IOWMibNode pNode ) 
	{
		String _upperStr = pNode.getUpperRange();
		String _lowerStr = pNode.getLowerRange();
		// Both bounds are required, and non-numeric text makes the BigDecimal constructor throw.
		if( (_upperStr == null) || (_lowerStr == null) )	return;

		BigDecimal _upper = new BigDecimal( _upperStr );
		BigDecimal _lower = new BigDecimal( _lowerStr );

		// The pair 0 and -1, compared after truncation to int, is treated as no range. For
		// example, upper "0" with lower "-1" adds nothing, while "255" with "0" becomes a range.
		if( (_upper.intValue() == 0) && (_lower.intValue() == -1) ) return;

		OWRange _range = new OWRange();
		_range.setUpper( _upper );
		_range.setLower( _lower );
		try {
			pAttrib.addExtendAttrib( _range );
		} catch( Exception _exp ){
			_exp.printStackTrace();
		}
	}

	private static void addValidValues( OWIntrinsic pAttrib, IOWMibNode pNode ) 
	{
		String[] _names = pNode.getEnumlabels();
		int[] _values = pNode.getEnumint();
		if( (_names == null) || (_values == null) ) return;

		// Names and values pair up by index, and mismatched lengths add nothing. For example,
		// values {1,2} with names {up,down} give "1" for up and "2" for down.
		if( _values.length != _names.length ) return;

		OWValidValues _validValues = new OWValidValues();
		for( int i=0; i<_names.length; i++ ){
			_validValues.addValue( ""+_values[i], _names[i] );
		}
		try {
			pAttrib.addExtendAttrib( _validValues );
		} catch( Exception _exp ){
			_exp.printStackTrace();
		}
	}

	public static String upCaseName( String pName )
	{
		// Null and empty names come back as they are, and a single character is simply
		// upper-cased. Otherwise only the first character changes.
		if( (pName == null) || (pName.length()==0) ) return( pName );

		if( pName.length() == 1 ) return( pName.toUpperCase() );

		char _firstChar = pName.charAt( 0 );
		_firstChar = Character.toUpperCase( _firstChar );

		return( _firstChar + pName.substring( 1 ) );
	}

}
