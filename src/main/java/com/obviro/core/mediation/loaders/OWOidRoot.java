package com.obviro.core.mediation.loaders;

import com.obviro.common.exception.OWException;
import com.obviro.common.widget.explorertree.OWExplorerTreeModelException;
import com.obviro.common.widget.explorertree.OWNodeHolder;
import com.obviro.core.mediation.snmp.OWSnmpUtility;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;

import java.util.Vector;

/**
 * The root for the OID tree.
 * This is the parent node that holds the top level oid clases.
 */
public class OWOidRoot extends OWNodeHolder implements IOWMibLoaderDefs
{
    /**
     * The MetaAPI client
     */
    private OWMetaAPIClient _metaApi = null;
    
    /** 
     * Contains the oid hierarchy from the MIB file or the classes  
     */
    private java.util.Vector vectorOfOids = null;

    /**
     * Should uncollectable branches (org > dod) be maintained in the tree model
     */
    private boolean filterUncollectable = false;

	/**
	 * Builds one node per class of the package, taken from the class's OWForeignOID extended
	 * attribute.
	 */
	public OWOidRoot(String pPkgName, OWMetaAPIClient pMetaApi)
	{
		_metaApi = pMetaApi;
		vectorOfOids = new java.util.Vector();
		setUserObject(pPkgName);

		try
		{
			java.util.Vector _temp = getMetaAPI().getOWClassObjects(pPkgName);
			java.util.Enumeration _clsEnum = _temp.elements();
			java.util.Vector _oid = null;
            OWForeignOID fOid = null;
			Object _fOidObj = null;
			while (_clsEnum.hasMoreElements())
			{
				OWClass _cls = (OWClass) _clsEnum.nextElement();
				_oid = new java.util.Vector();
				fOid = null;
				java.util.Enumeration _enum = _cls.extendedAttribEnum();
				while (_enum.hasMoreElements())
				{
					_fOidObj = _enum.nextElement();
					// If a class carries several OWForeignOID attributes, the last one enumerated
					// is the one used.
					if (_fOidObj instanceof OWForeignOID)
						fOid = (OWForeignOID) _fOidObj;
				}
                // The class becomes a node at its foreign OID, so getChildren places it like a
                // MIB node; a class without one is left out.
                if(fOid != null)
                {
                    String _tag = OWSnmpUtility.convertSyntaxCodeToTag(fOid.getDataType());
                    vectorOfOids.addElement(new OWSmiLibMibNode(new String[]{_cls.getType(), fOid.getID(),
                        _tag == null ? "GP" : _tag, fOid.getAccess() == null ? "NA" : fOid.getAccess()}));
                }
			}
        }
		catch (OWMANotFoundException e)
		{ }
        catch (OWException _e)
        {
            // Other MetaAPI errors are traced, and the root keeps whatever was collected up to
            // that point.
            _e.traceAll();
        }
		catch (Exception _e)
		{
			// Any other failure is wrapped in a tree-model exception and traced, so construction
			// still completes.
			new OWExplorerTreeModelException(_e,this,20001,3).traceAll();
		}
	}

	public OWOidRoot(Vector pMibs) throws OWMibLoaderException
	{
        this(pMibs, false);
	}

	/**
	 * Loads each named MIB and gathers every node into one flat list. Any failure, including a
	 * non-String entry, is rethrown as OWMibLoaderException.
	 */
	public OWOidRoot(Vector pMibs, boolean pFilterUncollectable) throws OWMibLoaderException
	{
        filterUncollectable = pFilterUncollectable;
        IOWMibNode _node = null;
		vectorOfOids = new java.util.Vector();
		java.util.Hashtable _nodeHash = new java.util.Hashtable();

        String _mibName = null;
        Object _tmpObj = null;
		IOWMibModule _mib = null;
		try
		{
			java.util.Enumeration _eMibs = pMibs.elements();
			while (_eMibs.hasMoreElements())
			{
				_tmpObj = _eMibs.nextElement();
				// Only MIB file names are accepted here, not loaded modules.
				if (! (_tmpObj instanceof String))
                    throw new OWMibLoaderException(this, 800053, 3, new String[]{"OWOidRoot only accepts MIB filename strings"});
                _mibName = (String) _tmpObj;

				_mib = OWMibLoader.getMibLoader().load(_mibName);
				java.util.Enumeration _e = _mib.getNodeList().elements();
                String _syntax = null;
                int _lastSpace = -1;
                int _firstSpace = -1;
				while (_e.hasMoreElements())
				{
					_node = (IOWMibNode) _e.nextElement();
					if (_node.getSyntax() != null)
					{
						_syntax = _node.getSyntax();
						_lastSpace = _syntax.lastIndexOf(' ');
						_firstSpace = _syntax.indexOf(' ');
						if (_lastSpace != -1 && _lastSpace != _firstSpace)
							_syntax = _syntax.substring(0, _firstSpace);
					}
					// Nodes are keyed by label, so when two MIBs define the same label only the
					// node loaded last is kept.
					_nodeHash.put(_node.getLabel(), _node);
				}
			}
			// Hashtable enumeration order is unspecified, so vectorOfOids holds the nodes in no
			// particular order. getChildren sorts them.
			java.util.Enumeration _e = _nodeHash.elements();
			while (_e.hasMoreElements())
			{
				IOWMibNode _eNode = (IOWMibNode) _e.nextElement();
				vectorOfOids.addElement(_eNode);
			}
		}
		catch (Exception _e)
		{
			// The message is the exception text followed directly by the MIB name being loaded.
			// The name is null if the failure came before the first one was read.
			throw new OWMibLoaderException(_e, this, 800057, 3, new String[]{ _e.toString() + _mibName});
		}

	}

    /**
     * Should uncollectable branches (org > dod) be maintained in the tree model
     * 
     * @return boolean
     */
    public boolean getFilterUncollectable()
    {
        return filterUncollectable;
    }

	/**
	 * Inserts every node that lies below no other node as children in sorted order: the top of a
	 * MIB's naming tree, or each class of a package that no other class's OID holds.
	 */
	public void getChildren()
	{

		java.util.Vector _oids = new java.util.Vector();
		// Always reads from the tree's root, whichever holder this call is made on.
		java.util.Vector _all = ((OWOidRoot) getRoot()).vectorOfOids;
		java.util.HashSet _numbered = new java.util.HashSet();
		for (int i = 0; i < _all.size(); i++)
			_numbered.add(((IOWMibNode) _all.get(i)).getNumberedOIDString());
		for (int i = 0; i < _all.size(); i++)
		{
			// A node lies below another when a shorter prefix of its OID is a node's OID.
			String _oid = ((IOWMibNode) _all.get(i)).getNumberedOIDString();
			int _dot = _oid.lastIndexOf('.');
			while (_dot > 0 && !_numbered.contains(_oid.substring(0, _dot)))
				_dot = _oid.lastIndexOf('.', _dot - 1);
			if (_dot <= 0)
				_oids.addElement(_all.get(i));
		}

		_oids = OWOidSorter.sortOids(_oids);

		java.util.Enumeration _enum = _oids.elements();
		int _i = 0;
		while (_enum.hasMoreElements())
		{
			// Inserting at an increasing index keeps the order produced by the sorter.
			insert(new OWOidNode((IOWMibNode) _enum.nextElement()), _i);
			_i++;
		}
	}
	
	public OWMetaAPIClient getMetaAPI()
	{
		return _metaApi;
	}

	/**
	 * Returns the nodes whose OID has exactly pLevel components. The result is an empty vector
	 * when there are none or when no list was built.
	 */
	protected java.util.Vector getVectorOfOids(int pLevel)
	{
		java.util.Vector _temp = new java.util.Vector();
		IOWMibNode _oid = null;
		if (vectorOfOids != null)
		{
			java.util.Enumeration _enum = vectorOfOids.elements();
			while (_enum.hasMoreElements())
			{
				_oid = (IOWMibNode) _enum.nextElement();
				if (_oid.getOid().size() == pLevel)
					_temp.addElement(_oid);
			}
		}
		
		return _temp;
	}

}
