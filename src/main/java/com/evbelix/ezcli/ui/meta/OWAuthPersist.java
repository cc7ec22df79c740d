/*
 * Stores authorization beans as XML records through a BOM client and reads them back as beans.
 * Each record holds the bean's class name and its XML: saveAuthInstance commits a new record, and
 * getEZAuthInstances queries records by class name and rebuilds the beans. The client is kept in a
 * static field shared by all instances; each constructor starts a thread that creates it in the
 * background, and getBOM waits for that thread and creates the client itself if it is still
 * missing. After a BOM API error, both operations clear the shared client so the next call builds
 * a new one.
 */
package com.evbelix.ezcli.ui.meta;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSoapFactory;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import evbelix.ezmediation.OWEZAuthDev;

/**
 * Provides persistence services for authorization instances.
 */
@SuppressWarnings(
{ "nls" })
public class OWAuthPersist implements IOWAuthPersist, IOWBOMInternalUseMarker
{

    private static IOWEZMetaHelper metaHelper = OWEZMetaFactory.getMetaHelper();
    // Parent for the loader built in getEZAuthInstances; null means this class's own loader is
    // used.
    private ClassLoader classLoader = null;
    private static IOWBOMClient bom = null;
    // Started by either constructor, so each new instance begins creating a client at once and
    // writes it into the shared field.
    private Thread initThread = new Thread(new Runnable()
    {
        public void run()
        {
            bom = createBOM();
        }
    });

    public OWAuthPersist()
    {
        initThread.start();
    }

    public OWAuthPersist(ClassLoader pLoader)
    {
        classLoader = pLoader;
        initThread.start();
    }

    /**
     * Persist the authorization instance.
     * 
     * @param pAuthInst
     */
    public void saveAuthInstance(IOWBean pAuthInst)
    {
        try
        {
            OWEZAuthDev _authPersist = new OWEZAuthDev();
            _authPersist.setAuthClass(pAuthInst.getClass().getName());
            _authPersist.setAuthXML(pAuthInst.toXML());
            IOWBOMClient _bom = getBOM();
            _bom.commitObject(_authPersist);
            _bom.commitAll();
        }
        catch (OWBOMAPIException _be)
        {
            _be.printStackTrace();
            System.out.println(this.getClass().getName() + "::INFO: "
                               + "Bad BOM Connection dropped " + "new connection will be established "
                               + "on next use.");
            // Clearing the client makes the next getBOM build a new one, because joining the
            // finished init thread returns at once.
            bom = null;
            throw new IllegalStateException("Authorization instance could not be persisted.", _be);
        }
        catch (Exception _e)
        {
            _e.printStackTrace(); // for debugging
            throw new IllegalStateException("Authorization instance could not be persisted.", _e);
        }
    }

    /**
     * Retrieve the persistent authorization instances.
     * 
     * @param pClassName
     */
    public Collection getEZAuthInstances(String pClassName)
    {
        // Stays null when the query fails or finds nothing, so callers get null rather than an
        // empty collection; an error while decoding returns the beans decoded so far.
        Collection _c = null;
        ClassLoader _loader = null;
        try
        {
            List _list = new ArrayList();
            URL[] _urls = null;
            // The dev cache directory is used only when the system property is set.
            if (null != System.getProperty("EVBELIX_DEV_CACHE_CLS"))
                _list.add(new File(System.getProperty("EVBELIX_DEV_CACHE_CLS")).toURL());
            ClassLoader _origLoader = null;
            if (classLoader == null)
            {
                _origLoader = this.getClass().getClassLoader();
            }
            else
            {
                _origLoader = classLoader;
            }
            // The list holds zero or one URL; with none, the new loader just delegates to its
            // parent.
            _urls = new URL[_list.size()];
            int _idx = 0;
            Iterator _iter = _list.iterator();
            while (_iter.hasNext())
            {
                _urls[_idx++] = (URL) _iter.next();
            }
            _loader = new URLClassLoader(_urls, _origLoader);
            System.out.println(this.getClass().getName() + "::Looking for instance of: " + pClassName);
            // Matches records whose AuthClass attribute equals pClassName.
            OWBOMAttribValueOperator _attrs = new OWBOMAttribValueOperator("AuthClass", pClassName);
            OWBOMQuery _query = new OWBOMQueryByAttribs("evbelix.ezmediation.OWEZAuthDev", _attrs);
            _c = (Collection) getBOM().getObjects(_query).getRtnObject();
            Iterator _it = _c.iterator();
            _c = new Vector();
            while (_it.hasNext())
            {
                OWEZAuthDev _beanData = (OWEZAuthDev) _it.next();
                metaHelper.getEvbelixClassByName(_beanData.getAuthClass());
                // Each record's XML is decoded with the loader built above, so bean classes in the
                // dev cache directory can be resolved.
                OWBean _auth = (OWBean) OWSoapFactory.getObjectFromXML(_beanData.getAuthXML(), _loader);
                _c.add(_auth);
            }
            _loader = null;
        }
        catch (OWBOMNotFoundException _nfe)
        {
            _loader = null;
            System.out.println("INFO: No instances of " + pClassName + " found please create transient instance.");
        }
        catch (OWBOMAPIException _be)
        {
            _be.printStackTrace();
            System.out.println(this.getClass().getName() + "::INFO: "
                               + "Bad BOM Connection dropped " + "new connection will be established "
                               + "on next use.");
            bom = null;
            _loader = null;
        }
        catch (Exception _e)
        {
            _e.printStackTrace(); // for debugging
            _loader = null;
        }
        return _c;
    }

    private IOWBOMClient getBOM()
    {
        if (null == bom)
        {
            try
            {
                // Priority is raised only while the thread still runs; join then waits for it to
                // end.
                if (initThread.isAlive())
                {
                    initThread.setPriority(10);
                }
                initThread.join();
                // The background attempt can leave the client null, since createBOM returns null
                // on failure, so the client is then created on this thread.
                if (null == bom)
                {
                    bom = createBOM();
                }
            }
            catch (Exception _e)
            {
                // If the wait is interrupted, the client may stay null, and null is returned.
                _e.printStackTrace();
            }
        }
        return bom;
    }

    private IOWBOMClient createBOM()
    {
        OWBOMFatClient client = null;
        try
        {
            client = new OWBOMFatClient(this);
        }
        catch (Exception _fe)
        {
            // A failed construction is printed, and null is returned.
            _fe.printStackTrace();
        }
        return (IOWBOMClient) client;
    }
}
