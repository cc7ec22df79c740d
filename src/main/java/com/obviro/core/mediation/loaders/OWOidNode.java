package com.obviro.core.mediation.loaders;

import com.obviro.common.widget.explorertree.OWNodeHolder;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Explorer-tree node wrapping one IOWMibNode; getChildren fills it from the root's per-depth OID
 * lists.
 */
public class OWOidNode extends OWNodeHolder
{
    /**
     * Number of children inserted by the last getChildren; reset at the start of each call.
     */
    protected int childNodeCount = 0;

	public OWOidNode(
                IOWMibNode pOid )
	{   
        // Set the object into the super
        super.setUserObject( pOid );
	}

//////////////////////////////////////////////////////////
// Method: getChildren
//
// Description: Loads the children for this object from
//     the source.
//
// Input Parameters:: none
//
// Return Values:: none
//
// Exceptions:: none
//
//////////////////////////////////////////////////////////
    public void getChildren()
	{  
        // getRoot must be an OWOidRoot, otherwise the casts below throw.
        Vector _temp = null;
        Vector _oids = new Vector();
		Enumeration _enum = null;
		IOWMibNode _child = null;

        // Initialize child node count
        childNodeCount = 0;

        // Depth of the child oids
        int i = ((IOWMibNode)getUserObject()).getOid().size() + 1;

        // Populated the vector of available elements
        _enum = ((OWOidRoot)getRoot()).getVectorOfOids( i ).elements();

        // uncollectable attribute filter
        boolean _filterUncollectable =
            ((OWOidRoot)getRoot()).getFilterUncollectable();

        // Reads the list one level deeper than this node, e.g. list 5 when getOid has 4 elements,
        // and keeps only the entries isChild accepts.
        while( _enum.hasMoreElements() )
		{
			_child = (IOWMibNode) _enum.nextElement();

			if( ((IOWMibNode) getUserObject()).isChild( _child ))
			{
				_oids.addElement( _child );
			}
		}// End of the loop

        // Sort the oids
		_oids = OWOidSorter.sortOids( _oids );

		_enum = _oids.elements();

		String     _syntax = null;
		String     _access = null;
        int        _index = 0;
        i = 0;

        OWOidNode _node;

		while( _enum.hasMoreElements() )
		{
			// The new node has not loaded its own children yet, so its childNodeCount is 0 during
			// the filter test.
			_node = new OWOidNode( (IOWMibNode)_enum.nextElement() );

            // Select the attribute types we wish to display
            if (_filterUncollectable)
            {
                // With filtering on, access code and syntax must be non-null, because equals is
                // called on them.
                _access = ((IOWMibNode) _node.getUserObject()).getAccessCode();
                _syntax = ((IOWMibNode) _node.getUserObject()).getSyntax();
    
                // Test to determine if we can collect this particular attribute.
                if ( ((_node.childNodeCount == 0) &&
                        (_syntax.equals("S") ||  //attribs you cannot collect
                         _syntax.equals("OI") ||
                         _syntax.equals("BS")))  ||
                        (_access.equals("NA") &&
                         (_syntax.equals("I")  ||
                          _syntax.equals("G")  ||
                          _syntax.equals("C")  ||
                          _syntax.equals("T")  ||
                          _syntax.equals("G64"))) )
                {
                    // Uncollectable attribute, not inserted
                }
                else
                {
                    // Rejected nodes take no index, so inserted children stay contiguous from 0 in
                    // sorted order.
                    insert( _node , _index++ );
                    childNodeCount++;
                }// end
            }// End of the filter
            else
            {
                insert( _node , _index++ );
                childNodeCount++;
            }// Insert
            
            // compile down the number of nodes for this object
            i++;
		}// End of the loop
	}// End of the method

//////////////////////////////////////////////////////////
// Method: toString
//
// Description: Returns the string representation of
// this object.
//
// Input Parameters:: none
//
// Return Values:: String
//
// Exceptions:: none
//
//
//////////////////////////////////////////////////////////
    @Override
    public String toString()
    {
        // Shows the wrapped IOWMibNode's own string form.
        return getUserObject().toString();
    }// End of method
}
