package com.obviro.core.mediation.loaders;

import com.obviro.core.mediation.agent.IOWMediationTypeDefs;
import com.obviro.core.mediation.snmp.IOWSnmpMediationTypeDefs;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.extendedattribs.OWAccessInvalidException;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * Loads MIB files and, when class creation is on, commits persisted classes into packageName
 * through the shared metaAPI client. Failed commits are collected and reported after the MIB has
 * been walked.
 */
public class OWMibLoader implements IOWMibLoaderDefs, IOWSnmpMediationTypeDefs, IOWMediationTypeDefs
{

    private String packageName = null;
    private boolean loadMibAsClasses = false;
    /**
     * Static and created by the first setPackageName, then shared by every loader; class creation
     * needs it to exist.
     */
    private static OWMetaAPIClient metaAPI = null;

    /**
     * Newline-separated names of classes whose commit failed. It is never reset, so once set,
     * every later parseMib on this instance throws ADD_DUP_ERR.
     */
    private String dupClasses = null;

    static String SNMP_ADAPTER_TYPE = null;

    private static final boolean debugOn = false;

    /**
     * Classes committed for the current MIB; reset before each walk and checked for zero after it.
     */
    private int classCount = 0;

    static
    {
        OWSnmpAuthentication _auth = new OWSnmpAuthentication();
        // Read once per class load and stamped on every foreign OID.
        SNMP_ADAPTER_TYPE = _auth.getAdapterType();
    }

	public OWMibLoader() {
        // Class creation stays off until setPackageName, or setCreateClassesFromMib together with
        // setPackageName.
        super();
	}

	/**
	* @param pPackageName - name of the package to create classes under
	*/
    //////////////////////////////////////////////////////////////////
    // Method: OWMibLoader
    //
    // Description: This method sets up the mib loader to
    //    load Mibs as classes.  Classes are created under
    //    pPackageName.
    //
    // Input Parameters:: pPackageName name of package to
    //    create.
    //
    // Returned Value: none
    //
    // Exceptions: OWMibLoaderException
    // 
    //////////////////////////////////////////////////////////////////

    public OWMibLoader(String pPackageName) throws OWMibLoaderException {
        super();
        // Also turns class creation on and makes sure the package exists.
        setPackageName(pPackageName);
    }

    //////////////////////////////////////////////////////////////////
    // Method: OWMibLoader
    //
    // Description:  this method is an overloaded constructor
    //   which takes a collection of mib names in string
    //   form.
    //
    // Input Parameters:: pMibs vector of mibs to load
    //
    // Returned Value: none
    //
    // Exceptions: OwMibLoaderException
    // 
    //////////////////////////////////////////////////////////////////

    public OWMibLoader(Vector pMibs) throws OWMibLoaderException
    {
        // No package is set, so each MIB is only loaded; the first failing MIB stops the loop.
        Enumeration _enumMibs = pMibs.elements();

        while ( _enumMibs.hasMoreElements() )
        {
            this.parseMib((String)_enumMibs.nextElement());
        }// End of loop
    }

    //////////////////////////////////////////////////////////////////
    // Method: OWMibLoader
    //
    // Description: Wrapper method to take a single mib and
    //     a pacakge name and to call the loading.  This is in
    //     support of the ability to load mibs as classes.  This
    //     constructor sets the name of the package to load
    //     the mibs as classes under.
    //
    // Input Parameters:: pPackageName to create / add objects
    //     pMib to load.
    //
    // Returned Value: none
    //
    // Exceptions: Any parser exceptions.
    //    - OWMibLoaderException (general return type)
    // 
    //////////////////////////////////////////////////////////////////

    public OWMibLoader(String pPackageName, String pMib) throws OWMibLoaderException
    {
        this.setPackageName( pPackageName );

        // The package has to be set first, because that enables class creation and creates
        // metaAPI.
        this.parseMib( pMib );
    }

    //////////////////////////////////////////////////////////////////
    // Method: OWMibLoader
    //
    // Description:  Similar to the single parser method,
    //   this is support to allow loading mibs with the
    //   capability of loading them as classes.
    //
    // Input Parameters:: pPackageName the name of the package
    //      pMibs to load
    //
    // Returned Value: none
    //
    // Exceptions: OWMibLoaderException
    // 
    //////////////////////////////////////////////////////////////////

    public OWMibLoader(String pPackageName, Vector pMibs) throws OWMibLoaderException
    {
        this.setPackageName ( pPackageName );

        Enumeration _enumMibs = pMibs.elements();

        // Iterate through the vector of mibs and load them.
        while ( _enumMibs.hasMoreElements() )
        {
            // Stops at the first failure, unlike parseMibs, which collects them.
            this.parseMib((String)_enumMibs.nextElement());
        }// End of loop
    }


//////////////////////////////////////////////////////////
// Method: parseMibs
//
// Description: Parses each mib in the vector and reports
//    all failures together in one exception.
//
// Input Parameters:: pMibs vector of mib files
//
// Return Values:: none
//
// Exceptions:: OWMibLoaderException
//
//
//////////////////////////////////////////////////////////
    public void parseMibs(Vector pMibs) throws OWMibLoaderException
	{
        // Every MIB is tried even after failures, and all messages are joined one per line into a
        // single MIB_PARSE_ERR. An empty vector throws nothing.
        Vector _exceptions = new Vector();

        for (int i = 0; i < pMibs.size(); i++)
        {
            try
            {
                this.parseMib((String)pMibs.elementAt(i));
            }
            catch (Exception _e)
            {
                _exceptions.add( _e );
            }
        }// End of the loop

        if ( _exceptions.size() > 0 )
        {
            StringBuffer _exceptionBuffer = new StringBuffer();

            Iterator _i = _exceptions.iterator();

            while ( _i.hasNext())
            {
                _exceptionBuffer.append( ((Exception)_i.next()).getMessage() + "\n" );
            }// End of the loop

            throw new OWMibLoaderException(
                            this, 
                            OWLM_EXCEPTION_MIB_PARSE_ERR_2, 
                            2, 
                            new String[] {"The following exceptions occured in this batch: \n\n" + _exceptionBuffer.toString()});
        }
	}

//////////////////////////////////////////////////////////
// Method: parseMib
//
// Description: Loads a single mib file and, if enabled,
//    creates classes from its nodes.
//
// Input Parameters:: pMibFile the mib file to load
//
// Return Values:: none
//
// Exceptions:: OWMibLoaderException
//
//
//////////////////////////////////////////////////////////
    public void parseMib(String pMibFile) throws OWMibLoaderException
	{
        boolean _firstTime = true;// error handleing

		try
		{
            // getMibLoader returns a fresh module, so no parser state carries over between files.
            IOWMibModule _mibMod = getMibLoader().load(pMibFile);

            // alter the flag if we got this far.
            _firstTime = false;

            if ( loadMibAsClasses )
            {
                // Reset per file so the NO_DATA check refers only to this MIB.
                classCount = 0;

                this.processMibNode( _mibMod.getRootNode() );
            }
		}
		catch (java.lang.Exception pException)
		{
            // Any failure, including an OWMibLoaderException from processMibNode, is rewrapped as
            // UNKNOWN and only its toString is kept.
            throw new OWMibLoaderException(
                            this, 
                            OWLM_EXCEPTION_UNKNOWN_7, 
                            2, 
                            new String[] {pException.toString()}); 
		}
        
        // A MIB with no table and no group holding a scalar yields NO_DATA.
        if ( loadMibAsClasses && classCount == 0)
        {
            // The mib did not have any classes!
            throw new OWMibLoaderException(
                            this, 
                            OWLM_EXCEPTION_NO_DATA, 
                            2, 
                            new String[] {pMibFile});
        }

        // process any duplicate classes
        if ( dupClasses != null )
        {
            // classCount counts only successful commits, so a MIB whose commits all failed reports
            // NO_DATA before reaching this duplicate list.
            throw new OWMibLoaderException(
                            this, 
                            OWLM_EXCEPTION_ADD_DUP_ERR_5, 
                            2, 
                            new String[] {dupClasses});
        }
	}// End of method

    //////////////////////////////////////////////////////////////////
    // Method: setCreateClassesFromMib
    //
    // Description: Sets behavoir from that point into the future
    //     to create objects during load process rather than
    //     return the in memory MIB.
    //
    // Input Parameters:: pCreate creates classes
    //
    // Returned Value: none
    //
    // Exceptions: none
    // 
    //////////////////////////////////////////////////////////////////

    public void setCreateClassesFromMib(boolean pCreate)
    {
        // Class creation also needs packageName and metaAPI, which only setPackageName provides.
        loadMibAsClasses = pCreate;
    }// End of method


    /**
    * @param pPackageName The name of the package to set.
    */
    //////////////////////////////////////////////////////////////////
    // Method: setPackageName
    //
    // Description: Sets the package name for the loader.  This loader
    //    will attempt to load the classes under the package name.
    //    If the package cannot be created it will throw an
    //    OWMibLoaderException.
    //
    // Input Parameters:: pPackageName the name of packaged to load objects
    //    into
    //
    // Returned Value: none
    //
    // Exceptions: OWMibLoaderException
    // 
    //////////////////////////////////////////////////////////////////

    public void setPackageName( String pPackageName ) throws OWMibLoaderException
    {
        // Class creation is enabled even if creating the package fails below.
        loadMibAsClasses = true;

        packageName = pPackageName;

        try
        {
            if ( metaAPI == null )
            {
                // Created once and kept in the static field for all later loaders.
                metaAPI = new OWMetaAPIClient();
            }// End of the if

            // Committed only when the package does not exist yet; an existing package is reused as
            // it is.
            OWPackage _pkg = new OWPackage(packageName, "A mib package");

            if ( !metaAPI.isPackageValid(packageName) )
            {
                // Add the package!
                metaAPI.addPackage ( _pkg );
            }// End of package add
        }
        catch ( Exception _e )
        {
            // Any failure, including building the client, becomes ERR_CREATING_PKG; packageName
            // and the flag stay set.
            throw new OWMibLoaderException( 
                                    this, 
                                    OWLM_EXCEPTION_ERR_CREATING_PKG_8, 
                                    2, 
                                    new String[] {packageName} );

        }// end of try catch
    }// End of method

    //////////////////////////////////////////////////////////////////
    // Method: capitalize
    //
    // Description: This method will capitalize the first letter of
    //     a string and return the results.
    //
    // Input Parameters:: pValue string to capitalize
    //
    // Returned Value: the capitalized string
    //
    // Exceptions: none
    // 
    //////////////////////////////////////////////////////////////////

    private static String capitalize( String pValue )
    {
        // Initialize the captial string return
        String _capString = pValue.substring( 0, 1);

        // Capitalize string
        _capString = _capString.toUpperCase();

        // Only the first character is upper-cased: "ifTable" gives "IfTable". pValue must be
        // non-empty, otherwise substring throws.
        return _capString.concat( pValue.substring(1) );
    }// End of  the method

    //////////////////////////////////////////////////////////////////
    // Method: printOutMibNode
    //
    // Description: This is a private debug method to output mib nodes
    //     to Stdout.
    //
    // Input Parameters:: pNode - MibNode to output, pLevel
    //     indentation level of the node.
    //
    // Returned Value: none
    //
    // Exceptions: none
    // 
    //////////////////////////////////////////////////////////////////

    private void printOutMibNode( IOWMibNode pNode, int pLevel )
    {
        // Level 1 prints without indentation, and each deeper level adds one tab.
        for (int i=1; i<pLevel; i++)
        {
            System.out.print("\t");    
        }// End of the for loop

        System.out.println( pNode.getLabel() );

        Vector _children = pNode.getChildList();

        Enumeration _e = _children.elements();

        while ( _e.hasMoreElements() )
        {
            printOutMibNode(
                (IOWMibNode)_e.nextElement(),
                pLevel + 1 );
        }// End of the loop
    }// End of the method

//////////////////////////////////////////////////////////
// Method: processMibNode
//
// Description: The is the main method to process
//   mib nodes.  It will process tables, table entries
//   and scalars.
//
// Input Parameters:: pNode Node to process
//
// Return Values:: OWClassAsAttrib
//
// Exceptions:: OWMibLoaderException
//
//
//////////////////////////////////////////////////////////
    private OWClassAsAttrib processMibNode( IOWMibNode pNode )
        throws OWMibLoaderException
    {
        if ( pNode == null )
        {
            // A null root is not counted, so parseMib then reports NO_DATA.
            return null;
        }

        OWClassAsAttrib _retAttrib = null;

        try
        {
            OWClass _snmpClass = new OWClass();

            if ( pNode.isTable() )
            {
                // Create a table class holder.

                OWClass _tableEntry = new OWClass();
                _tableEntry.setPersisted (true);
                _tableEntry.setPackageName(packageName);

                // '-' becomes '_' before capitalizing: "if-table" gives "If_table".
                String _label = pNode.getLabel().replace ('-', '_');

                _tableEntry.setType (capitalize( _label ));
                _tableEntry.setDesc (pNode.printDescription());

                // Create a new snmp enterprise object and aad
                // it as an application object (always
                // OWForiegnOID object).
                _tableEntry.addExtendAttrib(
                    createForiegnID( pNode ));

                // The table's first child is taken as its entry node, and the entry's children
                // become the table class attributes. A table with no children throws here, and
                // that ends up as UNKNOWN.
                Vector _children = pNode.getChildList();

                // Goto the children of the first child - entry node
                _children = (( IOWMibNode ) _children.elementAt( 0 )).getChildList();

                if ( _children.size() > 0 );

                for ( int _childCount = 0; _childCount < _children.size(); _childCount++ )
                {
                    IOWMibNode _tmpOid = (IOWMibNode) _children.elementAt( _childCount );

                    IOWAttribInterface _attrib = createAttribute( _tmpOid );

                    _tableEntry.addAttrib(_attrib);
                }// End of loop

                // manage completion of table entry object
                try
                {
                    // A failed commit is recorded as a duplicate and processing continues; the
                    // holder below is still built.
                    metaAPI.commitObject( _tableEntry );

                    // Box the classes and a count, since
                    // we know there is at least one in
                    // this mib
                    classCount++;;

                }
                catch (OWMetaAPIException _e)
                {
                    addDupClass(
                        _tableEntry.getFullClassName());
                }

                ///
                // Create a ever present table holder
                // OWClassAsAttribColl
                ///
                OWClassAsAttribColl _attrib = new OWClassAsAttribColl ();
                _attrib.setLabel ( _tableEntry.getType() );
                _attrib.setCollectionType ( 0 );
                // The collection references the entry class by its capitalized type in the same
                // package.
                _attrib.setClassContained(packageName, _tableEntry.getType() );

                _snmpClass.addAttrib(_attrib);
                _snmpClass.setPersisted(true);
                _snmpClass.setDesc(pNode.printDescription());
                _snmpClass.setPackageName(packageName);

                _snmpClass.addExtendAttrib(
                    createForiegnID( pNode ));

                // Not capitalized, unlike the entry class, so "ifTable" gives holder type
                // "ifTable" and entry type "IfTable".
                _snmpClass.setType(pNode.getLabel().replace ('-', '_'));
            }
            else
            {
                // Leaf and non-leaf children both set the flag, so only a node with no children at
                // all skips class building.
                boolean _hasChildren = false;

                // Process leaf nodes under this class
                Vector _vChildList = pNode.getChildList();

                for(int _childCount=0; _childCount<_vChildList.size(); _childCount++)
                {
                    IOWMibNode _node = (IOWMibNode) _vChildList.elementAt(_childCount);

                    // Leaves become attributes of this class. Other children recurse into classes
                    // of their own, and the return value is not used.
                    if( _node.isLeaf() )
                    {
                        _hasChildren = true;

                        IOWAttribInterface _attrib =
                                            createAttribute( _node ); 

                        _snmpClass.addAttrib(_attrib);
                    }// End of leaf attrib creation
                    else
                    {// Continue processing for objects with children
                        _hasChildren = true;

                        this.processMibNode( _node );
                    }// End of create classes
                }// End of loop

                // Block this from being performed in the case
                // we have no children.
                if ( _hasChildren )
                {
                    _snmpClass.setPersisted(true);

                    String _oidName = pNode.getLabel().replace ('-', '_');

                    _snmpClass.setType(capitalize( _oidName ));
                    _snmpClass.setDesc(pNode.printDescription());
                    _snmpClass.setPackageName(packageName);

                    _snmpClass.addExtendAttrib(
                        createForiegnID( pNode ) );

                    try
                    {
                        // check if there is any scalar object in this class
                        boolean add=false;
                        // The class is committed only when a direct child is a scalar; a group
                        // holding only subtrees or tables is built but neither committed nor
                        // counted.
                        Vector _childs=pNode.getChildList();
                        for(int j=0; j<_childs.size(); j++)
                        {
                            if(((IOWMibNode)_childs.elementAt(j)).isScalar())
                            {
                                add=true;
                            }
                        }

                        if( add )
                        {
                            // Perform an add object within the meta api
                            metaAPI.commitObject( _snmpClass );

                            // Box the classes and a count, since
                            // we know there is at least one in
                            // this mib
                            classCount++;;
                        }
                    }
                    catch (OWMetaAPIException _e)
                    {
                        addDupClass(
                            _snmpClass.getFullClassName());
                    }
                }// End of child check
            }
        }// End of general exception
        catch ( Exception _e )
        {
            // Failures from deeper recursion are caught here too, so each level wraps the message
            // of the level below once more.
            throw new OWMibLoaderException(
                            this, 
                            OWLM_EXCEPTION_UNKNOWN_7, 
                            2, 
                            new String[] {_e.toString()});
        }// End of the exception catch

        // The returned label is not capitalized, unlike the type names committed above.
        String _classLabel = new String( pNode.getLabel().replace( '-', '_' ));

        _retAttrib = new OWClassAsAttrib( packageName, _classLabel, _classLabel );

        return _retAttrib;
    }// End of the method


	/**
	* @param pNode
	* @return IOWAttribInterface
	*/
//////////////////////////////////////////////////////////
// Method: createAttribute
//
// Description: This returns a simple / denormalized
//    attribute value.  Tables are not supported
//    by this method.
//
// Input Parameters:: pNode The Node to check out.
//
// Return Values:: IOWAttribInterface - return of
//    the specific object type or reference.
//
// Exceptions:: OWAccessInvalidException
//
//////////////////////////////////////////////////////////
    public final static IOWAttribInterface createAttribute( IOWMibNode pNode )
        throws OWAccessInvalidException
    {
        OWIntrinsic _attrib = null;

        OWRange _range = null;

        try
        {
            // Perform the attribe 
            String _attName = pNode.getLabel().replace ('-', '_');

            // Capitalize the first letter
            _attName = capitalize( _attName );

            if( pNode.getSyntax() != null )
            {
                int _syntax = pNode.getSyntaxCode();

                // Syntax codes 67, 66, 65, 71 and 70 become OWLong; 2 and 1 become OWInteger;
                // every other code becomes OWString.
                if( _syntax == 67 ||
                    _syntax == 66 ||
                    _syntax == 65 ||
                    _syntax == 71 ||
                    _syntax == 70 )
                {
                    _attrib = new OWLong( _attName );

                    // A range is added only when min is present and not "-1". Max must then parse
                    // as a number, otherwise BigDecimal throws NumberFormatException, which is not
                    // caught here.
                    if( pNode.getMin() != null &&
                        !pNode.getMin().equals("-1") )
                    {
                        _range = new OWRange();
                        _range.setUpper ( new BigDecimal(pNode.getMax() ));
                        _range.setLower ( new BigDecimal(pNode.getMin() ));
                        _attrib.addExtendAttrib( _range );
                    }
                }
                else if( _syntax == 2 ||
                         _syntax == 1 )
                {
                    _attrib = new OWInteger( _attName );

                    // As for longs, "-1" as min means no range.
                    if( pNode.getMin() != null &&
                        !pNode.getMin().equals("-1") )
                    {
                        _range = new OWRange();
                        _range.setUpper ( new BigDecimal(pNode.getMax() ));
                        _range.setLower ( new BigDecimal(pNode.getMin() ));
                        _attrib.addExtendAttrib( _range );
                    }
                }
                else if( _syntax == 6 ||
                         _syntax == 64 ||
                         _syntax == 3 ||
                         _syntax == 68 ||
                         _syntax == 5 )
                {
                    _attrib = new OWString( _attName );
                }
                else // default
                {
                    _attrib = new OWString( _attName );
                }

                // Add the enumerations to the attribute if they exist:
                if ( pNode.getSyntaxCode() != 3
                )
                {
                    // Skipped for syntax code 3. Labels and ints are used only when both are
                    // present with equal length: {"up","down"} with {1,2} gives "1"→"up" and
                    // "2"→"down".
                    String[] _labels = pNode.getEnumlabels();
                    int[] _ints = pNode.getEnumint();
                    if (    ( _labels != null ) &&
                            ( _ints != null ) &&
                            ( _labels.length == _ints.length ) )
                    {
                        OWValidValues _vals = new OWValidValues();
                        for ( int i=0; i<_labels.length; i++ )
                        {
                            _vals.addValue( Integer.toString(_ints[i]), _labels[i] );
                        }// End of the loop

                        _attrib.addExtendAttrib( _vals );
                    }// End of the if
                }// End of the if
            }
            else // default
            {
                // Without syntax the node becomes a plain string with no range and no enumeration.
                _attrib = new OWString( _attName );
            }

            // Set the description for validation checking and rest of things.
            _attrib.setDesc( pNode.printDescription() );

            // Create a foriegn reference.
            _attrib.addExtendAttrib(
                createForiegnID( pNode ) );
        }
        catch (OWEAException _e)
        {
            // Ignored
        }

        // After an OWEAException, whatever was built so far is returned, possibly without its
        // description or foreign OID.
        return _attrib;
    }

    //////////////////////////////////////////////////////////////////
    // Method: createForiegnID
    //
    // Description: Static method to simplify adding foriegn id's
    //    to attributes.  This method adds all mib attributes.
    //
    // Input Parameters:: pNode Node to build and id from.
    //
    // Returned Value: the foreign OID
    //
    // Exceptions: none
    // 
    //////////////////////////////////////////////////////////////////

    private static OWForeignOID createForiegnID( IOWMibNode pNode )
    {
        // Create and add the foriegn id.
        OWForeignOID _myOID = new OWForeignOID();
        // Tagged "SNMP", the system the EZ SNMP API reads.
        _myOID.setForiegnSystem("SNMP");

        // Set the OID.
        _myOID.setID( pNode.getNumberedOIDString() );

        // Add the Access Level - create the datatype - this is a string
        _myOID.setAccess( pNode.printAccess() );

        if ( pNode.getSyntax() != null )
        {
            _myOID.setDataType( pNode.getSyntaxCode() );
        }
        else
        {
            // Data type 0 stands for a node without syntax, the same case that gets the
            // plain-string fallback in createAttribute.
            _myOID.setDataType( 0 );
        }// End of setting the datatype

        return _myOID;
    }// End of the method

    //////////////////////////////////////////////////////////////////
    // Method: addDupClass
    //
    // Description: This is a private method to keep track of 
    //    and record duplicate, class names.
    //
    // Input Parameters:: pClass Class to add to stack
    //
    // Returned Value: none
    //
    // Exceptions: none
    // 
    //////////////////////////////////////////////////////////////////

    private void addDupClass ( String pClass )
    {
        // add a duplicate class
        if (dupClasses == null)
        {
            dupClasses = new String();
        }

        // Each name ends with a newline, so the exception lists one class per line.
        dupClasses = dupClasses.concat(pClass + "\n");
    }// End of the method

	public static IOWMibModule getMibLoader() throws OWMibLoaderException
	{
		IOWMibModule _loader = null;

		// A new module on every call; nothing is cached.
		_loader = new OWSmiLibMibModule();

		return _loader;
	}// End of the method

	/**
	* @param pMibs
	* @return IOWMibModule
	*/
	public static IOWMibModule load(String[] pMibs) throws OWMibLoaderException
	{
        IOWMibModule _loader = getMibLoader();

        try
        {
            // The loader itself is returned; the value load returns is not used.
            _loader.load(pMibs);
        }
        catch ( Exception _e )
        {
            // Wraps the cause with a null source object and reports the loader class name.
            throw new OWMibLoaderException( 
                                _e, 
                                null, 
                                OWLM_EXCEPTION_LOADER_ERROR, 
                                3, 
                                new String[] {_loader.getClass().getName()});
        }// End of the catch

        return _loader;
	}// End of the metohd

    //////////////////////////////////////////////////////////////////
    // Method: load
    //
    // Description: This is a wrapper method to load a collection
    //    of mib files. 
    //
    // Input Parameters:: pMibs Array of String 
    //
    // Returned Value: IOWMibModule interface 
    //
    // Exceptions: OWMibLoaderException
    // 
    //////////////////////////////////////////////////////////////////

    public static IOWMibModule load (String pMibs[], String pDirs[])
        throws OWMibLoaderException
    {
        IOWMibModule _loader = getMibLoader();

        try
        {
            _loader.load (pMibs,pDirs);
        }
        catch ( Exception _e )
        {
            throw new OWMibLoaderException(
                                _e, 
                                null, 
                                OWLM_EXCEPTION_LOADER_ERROR, 
                                3, 
                                new String[] {_loader.getClass().getName()});
        }// End of the catch

        return _loader;
    }// End of the method
}// End of the class
