/*
 * Runs the external smidump tool on MIB files and turns its output into either a tree of
 * IOWMibNode objects or filtered XML. Each load resets the result state, builds the command line
 * and the SMIPATH environment, and starts the process. The calling thread then reads stdout into
 * buf while run drains stderr into errbuf on a second thread, and after that buf is parsed. In the
 * "ez" format each pipe-separated line becomes a node that is keyed by its numbered OID in
 * nodeList and linked under the node one component shorter; branches that hold no module, trap or
 * notification node are then pruned. The getters read the state left by the most recent load.
 */
package com.obviro.core.mediation.loaders;

import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.OWRuntime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class OWSmiLibMibModule implements IOWMibModule, Runnable, IOWMibLoaderDefs
{

    /**
     * The root node
     */
    IOWMibNode rootNode;

    /**
     * A hashtable containing oid to IOWMibNode mappings.
     */
    java.util.Hashtable nodeList;

    /**
     * Buffer used to store MIB details to.
     * Just used during MIB loading.  Forms XML or link to mib details
     */
    StringBuffer buf = new StringBuffer(4096);

    /**
     * Used to store stderr information from the process. 
     * This info should contain details on MIB errors during loading
     */
    StringBuffer errbuf = new StringBuffer(4096);
    /**
     * input is read by readStdIn and error by run; load sets both from the process it starts.
     */
    InputStream input = null;
    InputStream error = null;

    Vector errorsVec = new Vector();
 
    /**
     * Hashset used to store trap nodes
     */
    HashSet trapEnterprises;

    /**
     * Hashset used to store notifications
     */
    HashSet notificationList;
    
    /**
     * General debug output
     */
    private final boolean debugOn = false;

    /**
     * Debug output for errors reported by smidump
     */
    private final boolean debugErrors = false;

	/**
	 * Debugging info intended to be used from IDE or command line
	 */
	private final boolean dumpTree = false;

    /**
     * Flag to enable XML output versus JOID-like structure
     */
    private boolean asXML = false;

    /**
     * Used to assign the MIB name to the resulting node.
     */
    String mibName = null;
    
    /**
     * Used to assign the MIB version to the resulting node.
     */
    String version = null;


    //Constructors

    public OWSmiLibMibModule() throws OWMibLoaderException 
    {
    }

	
    //Interface Methods
 
    public IOWMibModule load(String pFile) throws OWMibLoaderException 
    {
        // Passing no directories means the search path comes from the
        // evbelix.mediation.snmp.mib.search.path setting.
        return load(new String[]{pFile}, new String[]{});
    }


    /**
     * Uses the search path from settings; with pDumpXML true the result ends up as filtered XML in
     * buf instead of in nodeList.
     */
    public IOWMibModule load(String pFile, boolean pDumpXML) throws OWMibLoaderException 
    {
        return load(new String[]{pFile}, new String[]{}, pDumpXML);
    }


    public IOWMibModule load(String[] pFiles, boolean pDumpXML) 
		throws OWMibLoaderException 
	{
        return load(pFiles, new String[]{}, pDumpXML);
    }

    public IOWMibModule load(String[] pFiles) throws OWMibLoaderException 
    {
        return load(pFiles, new String[]{});
    }

    /**
     * mibName and version are passed to every node built by parseResults; they stay set for later
     * loads on this instance, because no other overload resets them.
     */
    public IOWMibModule load(String[] pFiles, String[] pDirs, String pMibName, String pVersion) 
		throws OWMibLoaderException 
	{
        mibName = pMibName;
        version = pVersion;

        return load(pFiles, pDirs, false);
    }

    public IOWMibModule load(String[] pFiles, String[] pDirs) 
		throws OWMibLoaderException 
	{
        return load(pFiles, pDirs, false);
    } 

    public IOWMibModule load(String[] pFiles, String[] pDirs, boolean dumpXML) 
		throws OWMibLoaderException 
	{
        // All result state is reset here, so nodes from an earlier load never mix with those of
        // this one.
        asXML = dumpXML;
        buf = new StringBuffer(4096);
        errbuf = new StringBuffer(4096);
        rootNode = null;

        //Initialize storage hashset's
        nodeList = new java.util.Hashtable();
        trapEnterprises = new HashSet();
        notificationList = new HashSet();

        //Set up Command line
        StringBuffer _commandLine = new StringBuffer();
        StringBuffer _smiPath = new StringBuffer("SMIPATH=");

        // The tool is expected at evbelix.home/bin/smidump, with a suffix chosen by operating
        // system.
        _commandLine.append(System.getProperty("evbelix.home"));
        _commandLine.append(File.separator);
        _commandLine.append("bin");
        _commandLine.append(File.separator);
        _commandLine.append("smidump");

        // Linux adds "_linux", SunOS adds "_solaris" and Windows adds ".exe"; any other system
        // runs the bare name.
        String _osName = System.getProperty("os.name"); 
        if(_osName.equals("Linux")) 
		{
            _commandLine.append("_linux");
        }
        if(_osName.equals("SunOS")) 
		{
            _commandLine.append("_solaris");
        } 
		else if(_osName.startsWith("Windows")) 
		{
            _commandLine.append(".exe");
        }

        // The executable and each argument are separate entries, so a space in the installation
        // home or in a MIB path stays inside its argument.
        Vector _command = new Vector();
        _command.add(_commandLine.toString());
        // In "ez" format stdout has one pipe-separated line per node; in XML format it has a
        // document that parseXMLResults filters.
        _command.add("-s");
        _command.add("-f");

        if (asXML) 
            _command.add("XML");
        else 
            _command.add("ez");

        for(int i = 0; i < pFiles.length; i++) 
		{
            _command.add(pFiles[i]);
        }

        // Settings separate directories with ';', which is turned into the platform separator, so
        // "/a;/c" becomes "/a:/c" on Unix.
        if (pDirs.length == 0) 
		{
            //Use values from evbelix settings file if no directories are provided
            _smiPath.append(System.getProperty("evbelix.mediation.snmp.mib.search.path", "").replace(';', File.pathSeparatorChar));
        }

        for(int i = 0; i < pDirs.length; i++) 
		{
            if(i > 0) 
                _smiPath.append(File.pathSeparator);

            _smiPath.append(pDirs[i]);
        }

		// If directories are passed in, make sure all directories in the
		// standard path are included to catch any dependent MIBs
        if (pDirs.length > 0) 
		{
            // Caller directories come first and configured ones that are not already listed
            // follow; for example pDirs {"/a","/b"} with the setting "/a;/c" gives
            // SMIPATH=/a:/b:/c on Unix.
            String _path = System.getProperty("evbelix.mediation.snmp.mib.search.path", "").replace(';', File.pathSeparatorChar);

            StringTokenizer _tokenizer = new StringTokenizer(_path, File.pathSeparator);

            while (_tokenizer.hasMoreTokens()) 
            {
                String _dir = _tokenizer.nextToken();

                if ( ! directoryDefined(_dir, pDirs) )
                     _smiPath.append(File.pathSeparator + _dir);
            }
        }
        
        try 
        {
            // The environment holds only the SMIPATH entry built above.
            Process _p = OWRuntime.exec((String[])_command.toArray(new String[0]), new String[]{_smiPath.toString()});

            input = _p.getInputStream();
            error = _p.getErrorStream();

            // stderr is drained on its own thread while stdout is read here, so neither pipe can
            // fill up and stall smidump.
            Thread _t = new Thread(this);
            _t.start();

            readStdIn();

            // Polls every half second until the stderr thread has finished, so errbuf is complete
            // before parsing.
            while (_t.isAlive())
                try {_t.sleep(500);} catch(InterruptedException _e) {}
            
            parseErrors();

            if (asXML)
                parseXMLResults();
            else
                parseResults();
            
        }
        catch(IOException _e) 
        {
            // smidump could not be started or its output could not be read.
            throw new OWMibLoaderException(_e, this, OWLM_EXCEPTION_IO_3, 3, new String[]{_e.getMessage()});
        }

        return this;
    }
    
    
    /**
     * Returns buf after an XML load, which then holds the XSL-transformed document rather than the
     * raw smidump output.
     */
    public StringBuffer MIBtoXML(String pFile) throws OWMibLoaderException 
    {
        load(pFile, true);
        return buf;
    }
    
    
    public StringBuffer MIBtoXML(String[] pFiles, String[] pDirs) 
		throws OWMibLoaderException 
	{
        load(pFiles, pDirs, true);
        return buf;
    }


	public java.util.Hashtable getNodeList()
	{
		return nodeList;
	}

    
    public StringBuffer getNodesAsXML()
    {
        return buf;
    }
    

	private void parseErrors() throws OWMibLoaderException
    {
        StringTokenizer tokenizer = new StringTokenizer(errbuf.toString(), "\n");
        while(tokenizer.hasMoreTokens())
        {
            String _errLine = tokenizer.nextToken();
            if( (_errLine.startsWith( "failed to locate MIB module" )) ||
                (_errLine.indexOf( ": parse error" ) > -1) )
            {
            }     
        }        
    }
    

    /**
     * Expects each line in the form label|oid|...; a parent must come before its children, because
     * the parent is looked up in nodeList when the child arrives, and a child whose parent is
     * missing stays unattached.
     */
    private void parseResults()
    {
        StringTokenizer tokenizer = new StringTokenizer(buf.toString(), "\n");
        String[] _tokens;
        boolean _firstTime = true;
        while(tokenizer.hasMoreTokens()) 
		{
            _tokens = breakLine(tokenizer.nextToken());
            
            if(_tokens != null && _tokens[0].equals("+dot3"))
            {
                String[] _patch = breakLine("+oid_1_2_840_802|1.2.840.802||GP|NA");
                IOWMibNode _pNode = new OWSmiLibMibNode(_patch, mibName, version);
                nodeList.put(_patch[1], _pNode);

                if(_patch[1].length() > 1) 
				{
                    IOWMibNode _parent = (IOWMibNode)nodeList.get(_patch[1].substring(0, _patch[1].lastIndexOf(".")));
                    if(_parent != null)
                        _parent.add(_pNode);
                }
            }
            if (_tokens != null) 
			{
                // A later line with the same OID replaces the earlier node in nodeList.
                IOWMibNode _node = new OWSmiLibMibNode(_tokens, mibName, version);

                nodeList.put(_tokens[1], _node);
                // Traps and notifications are kept in their own sets and never linked into the
                // tree, which canPruneSubTree relies on to keep their branches.
                if(_node.isTrap())
				{
                    trapEnterprises.add(_node);            
                } 
				else if(_node.isNotification())
				{
                    notificationList.add(_node);
                } 
				else 
				{
                    // The first plain node in the output becomes rootNode.
                    if(_firstTime) 
					{
                        rootNode = _node;
                        _firstTime = false;
                    }
        
                    if(_tokens[1].length() > 1) 
					{
                        IOWMibNode _parent = (IOWMibNode)nodeList.get(_tokens[1].substring(0, _tokens[1].lastIndexOf(".")));
                        if(_parent != null)
                            _parent.add(_node);
                    }
                }
            }
        }
        
        //Prune the tree starting at node '1'
        if (getNode("1") != null)
		{
            // Prunes the branches below node "1"; node "1" itself stays even when its whole
            // subtree could go.
            trimTree(getNode("1"));
        }
    }
    

	private void parseXMLResults() throws OWMibLoaderException
    {
        Transformer transformer = null;
        TransformerFactory tFactory = TransformerFactory.newInstance();
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        docBuilderFactory.setNamespaceAware(true);
        DocumentBuilder docBuilder = null;
        Document doc = null;

        try
        {
            //Setup transformer and xsl file for filtering
            TransformerFactory _tFactory = TransformerFactory.newInstance();
            StringBuffer _bufferXSLName = new StringBuffer();
            _bufferXSLName.append(System.getProperty("evbelix.home"));
            _bufferXSLName.append(File.separator);
            _bufferXSLName.append("mibs");
            _bufferXSLName.append(File.separator);
            _bufferXSLName.append("mibfilter.xsl");
    
            // The XSL filter is read from evbelix.home/mibs/mibfilter.xsl.
            Transformer _transformer = _tFactory.newTransformer(new StreamSource(new File(_bufferXSLName.toString())));
                                                                                        
            String _paramName = null;
                       
			//Keep external entities and DTDs out of the parse
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // External entities and DTD loading are turned off, so parsing reads only the text
            // held in buf.
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			//Perform transformation
            docBuilder = docBuilderFactory.newDocumentBuilder();

            // Strip the DOCTYPE declaration before parsing
            int ix = buf.toString().indexOf("<!DOCTYPE");
            // Only the first DOCTYPE occurrence is removed.
            if (ix > -1)
                buf.replace(ix, ix + 35, "");

            doc = docBuilder.parse(new InputSource(new StringReader(buf.toString())));
            StringWriter _writer = new StringWriter();
            _transformer.transform(new DOMSource(doc), new StreamResult(_writer));
            // buf now holds the filtered XML that MIBtoXML and getNodesAsXML return.
            buf = _writer.getBuffer();
        }
        catch( Exception _e)
        {
            // Any parse or transform failure, including a missing XSL file, is reported as a
            // single parse error.
            throw new OWMibLoaderException(_e, this, OWLM_EXCEPTION_MIB_PARSE_ERR_2, 2, new String[]{_e.toString()});
        }
    }
    
    
    /**
     * Prints the tree, one line per label, indented with one tab for each level below pLevel 1.
     */
    private void printOutMibNodes(IOWMibNode pNode, int pLevel)
    {
        for(int i = 1; i < pLevel; i++)
            System.out.print("\t");
        System.out.println(pNode.getLabel());
        Vector _children = pNode.getChildList();
        Enumeration _e = _children.elements();
        while(_e.hasMoreElements())
            printOutMibNodes((IOWMibNode)_e.nextElement(), pLevel+1);
    }
    
    
    /**
     * Returns true when the whole subtree of pNode can go, leaving its removal to the caller;
     * otherwise it removes the prunable children and returns false.
     */
    private boolean trimTree(IOWMibNode pNode) 
	{
        Vector _deleteList = new Vector();
        
        if(canPruneSubTree(pNode))
            return true;
        
        
        Object _tmpObj = null;
        Enumeration _enum = pNode.children();
        while (_enum.hasMoreElements()) 
		{
            _tmpObj = (IOWMibNode)_enum.nextElement();
            if (trimTree((IOWMibNode)_tmpObj)) 
                _deleteList.add(_tmpObj);
        }
        
        // Removal happens after the enumeration ends, so the child list is not changed while it is
        // being walked.
        _enum = _deleteList.elements();
        while (_enum.hasMoreElements()) 
		{
            pNode.remove((IOWMibNode)_enum.nextElement());
        }

        return false;
    }
    
    
    /**
     * A subtree is kept when it or any node below it is a module node, a trap or a notification; a
     * leaf that is none of these can be pruned.
     */
    private boolean canPruneSubTree(IOWMibNode pNode) 
	{
        if(pNode.isModuleNode() || 
          trapEnterprises.contains(pNode) ||
          notificationList.contains(pNode)) 
		{
            return false;
        }

        Object _tmpObj = null;
        Enumeration _enum = pNode.children();
        while (_enum.hasMoreElements()) 
		{
            _tmpObj = (IOWMibNode)_enum.nextElement();
            if(!canPruneSubTree((IOWMibNode)_tmpObj))
                return false;
        }
        
        return true;
    }

    
    private String[] breakLine(String pLine) 
	{
        String[] _line = null;

        pLine = pLine.trim();
        
        if(pLine.length() > 0) 
		{
            
            StringTokenizer _st = new StringTokenizer(pLine, "|");
            _line = new String[_st.countTokens()];

            pLine = pLine.trim();

            int i=0;
            while(_st.hasMoreTokens()) 
			{
                _line[i]=_st.nextToken();
                i++;
            }
        }

        return _line;
    }
    
    
    /**
     * Returns a snapshot, so the caller can walk it while the set changes; the order follows the
     * HashSet and is not fixed.
     */
    public Enumeration getDefinedNotifications() {
        Vector _notifications = new Vector(notificationList);
        return _notifications.elements();
    }


    public Enumeration getDefinedTraps() {
        Vector _v = new Vector(trapEnterprises);
        return _v.elements();
    }
    

    /**
     * The parent is looked up by OID in nodeList, not taken from the tree links, so pruned or
     * unattached nodes still find it.
     */
    private IOWMibNode getParentNode(IOWMibNode pChildNode) {
        String _oid = pChildNode.getNumberedOIDString();
        int _lastDot = _oid.lastIndexOf(".");
        if (_lastDot < 0) return null; // child is at the top of the tree
        _oid = _oid.substring(0, _lastDot);
        return getNode(_oid);
    }


    /**
     * Collects the topmost module, trap and notification nodes: those whose OID parent is missing
     * or is not a module node. The order follows the Hashtable.
     */
    public Vector getRootNodes() {
        Vector _list = new Vector();
        IOWMibNode _tmpObj = null;
        Enumeration _enum = nodeList.elements();
        while (_enum.hasMoreElements()) {
            _tmpObj = (IOWMibNode)_enum.nextElement();
            if ( ( (_tmpObj.isModuleNode()) 
			 || (trapEnterprises.contains(_tmpObj))
		     || (notificationList.contains(_tmpObj)) )
                 && (getParentNode(_tmpObj) == null || !getParentNode(_tmpObj).isModuleNode()) ) {
                _list.add(_tmpObj);
            }
        }
        return _list;
    }


    public IOWMibNode getRootNode() 
	{
        return rootNode;
    }


    public IOWMibNode getNode(String pOid) 
	{
        return (IOWMibNode)nodeList.get(pOid);
    }


    /**
     * Matches pName against each node's OID string by a linear scan; if several nodes match, which
     * one is returned depends on Hashtable order.
     */
    public IOWMibNode getMibNodeByName(String pName) 
	{
        IOWMibNode _tmpObj = null;
        Enumeration _enum = nodeList.elements();
        while (_enum.hasMoreElements()) 
		{
            _tmpObj = (IOWMibNode)_enum.nextElement();
            if (pName.equals(_tmpObj.getOIDString())) 
                return (IOWMibNode)_tmpObj;
        }
        return null;
    }


    /**
     * Reads stdout into buf until the stream ends or the "--END--" marker is seen; the marker and
     * anything after it are dropped.
     */
    private void readStdIn() throws IOException
    {
        byte[] _inBytes = new byte[100];
        int _length = 0;
        String _tmp = null;
        int _endspot = -1;

        try 
        {
            while((_length = input.read(_inBytes)) != -1) 
            {
				_tmp = new String(_inBytes, 0, _length);
				_endspot = _tmp.indexOf("--END--");
				
				if(_endspot > -1) 
				{
					_tmp = _tmp.substring(0, _endspot);
					buf.append(_tmp);
					break;
				} 
				else 
				{
					buf.append(_tmp);
				}
            
				// The end marker may be split across two reads
				int _mark = buf.indexOf("--END--", Math.max(0, buf.length() - _length - 6));
				if(_mark > -1) 
				{
					// "--END--" is 7 characters, so the search starts 6 characters before this
					// chunk to catch a marker that began in the previous read.
					buf.setLength(_mark);
					break;
				}
            }
        } 
        catch(IOException _e) 
        {
            throw _e;
        }

        // Wakes any thread waiting on this instance's monitor once stdout has been consumed.
        synchronized(this) 
		{
            notify();
        }        
    }


    /**
     * Runs on the thread started by load and collects all of stderr into errbuf until the stream
     * closes.
     */
    public void run()
    {
        byte[] _inBytes = new byte[100];
        int _length = 0;
        String _tmp = null;

		try 
		{
			while((_length = error.read(_inBytes)) != -1) 
			{
				_tmp = new String(_inBytes, 0, _length);
				errbuf.append(_tmp);
			}
		} 
		catch(IOException _e) 
		{
			_e.printStackTrace();
		}
	}


    /**
     * Directories count as the same when their forms after OWUtility.convertSlashtoDot are equal,
     * ignoring case.
     */
    private boolean directoryDefined(String pDirectory, String[] pDirectoryList) 
    {
        boolean _found = false;

        String _testDirectory = new String(OWUtility.convertSlashtoDot(pDirectory));

        for(int _i=0; _i<pDirectoryList.length; _i++) 
        {
            String _currentDirectory = new String(OWUtility.convertSlashtoDot(pDirectoryList[_i]));
            if(_currentDirectory.equalsIgnoreCase(_testDirectory)) 
            {
                _found = true;
                break;
            }
        }
        
        return(_found);
    }
    
}
