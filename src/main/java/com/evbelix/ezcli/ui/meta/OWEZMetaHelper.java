/*
 * Gives the EZ client UI the class metadata it needs. It reads and writes the EZ mediation XML
 * attached to a class: through the Meta API at design time, or through the class's generated
 * "Info" BeanInfo at runtime, a mode fixed once from a system property. It also lists packages and
 * classes from the classes DB query client and sorts class names into authentication and feature
 * classes by walking superclass names. The Meta API, DB query and auth persistence clients are
 * static, created on first use and shared by all instances. Most failures are printed and turned
 * into null or empty results.
 */
package com.evbelix.ezcli.ui.meta;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.evbelix.ezcli.common.OWEZUtil;

import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Encapsulates the Meta DB query methods used by the EZ client UI,
 * keeping the UI apart from the persistence logic.
 */
public class OWEZMetaHelper implements IOWEZMetaHelper {

   private static final boolean debugOn = false;
   private static final ResourceBundle res = OWEZUtil.getEZResources();
   /**
    * One shared collection, returned by several methods in place of a null result, so callers may
    * get this same instance.
    */
   private static final Collection emptyCollection = new LinkedList();
   /**
    * Set by getMetaAPI on first use; stays null while creation fails, so creation is tried again
    * on the next call.
    */
   private static OWMetaAPIClient metaClient = null;
   private static OWClassesDBQueryClient dbqClient = null;
   /**
    * Integer keys select a base class in the switch in getBaseClass and are also the lookup keys
    * of baseClassCache.
    */
   private static final int AUTH_BASE_ENUM = 1;
   private static final Integer AUTH_BASE_KEY = new Integer(AUTH_BASE_ENUM);
   private static final String AUTH_BASE = "evbelix.ezmediation.OWEZAuthentication";

   private static final int FEATURE_BASE_ENUM = 2;
   private static final Integer FEATURE_BASE_KEY = new Integer(FEATURE_BASE_ENUM);

   private static final int NP_FEATURE_BASE_ENUM = 3;
   private static final Integer NP_FEATURE_BASE_KEY = new Integer(NP_FEATURE_BASE_ENUM);

   private static final int EVENT_BASE_ENUM = 4;
   private static final Integer EVENT_BASE_KEY = new Integer(EVENT_BASE_ENUM);

   /**
    * Consulted by getBaseClass before it resolves a base class by name.
    */
   private static final Map baseClassCache = new HashMap();
   /**
    * Computed once at class initialisation, so the design-time or runtime mode cannot change while
    * the class is loaded.
    */
   private static final boolean isRuntime = isRuntime();

   /**
    * The extended-attribute key under which a class's EZ mediation is stored and looked up.
    */
   private static final String EZ_EXT_CLS = OWEZMediation.class.getName();

   /**
    * Comparable used as a predicate: compareTo returns 0 for a match and -1 otherwise, and
    * getAllClassesFiltered keeps names whose result is 0.
    */
   private final Comparable authComparator = new Comparable() {
      public int compareTo(Object o) {
         return isAuthClass((String) o) ? 0 : -1;
      }
   };

   /**
    * Because isFeatureClass(String) is the negation of isAuthClass, every class name that is not
    * an authentication class passes this filter.
    */
   private final Comparable featureComparator = new Comparable() {
      public int compareTo(Object o) {
         return isFeatureClass((String) o) ? 0 : -1;
      }
   };

   //  package-private; instances are created within this package
   OWEZMetaHelper() {
   }


   /**
    * Any existing EZ attribute is removed before the new one is added and committed, so the class
    * ends up with the XML just given. At runtime getMetaAPI returns null, so the call fails and
    * surfaces as the RuntimeException below.
    */
   public void setEZMeta(String pClassName, String pXML) {
      try {
         OWMetaAPIClient _meta = getMetaAPI();
         OWClass _cls = _meta.getOWClass(pClassName);
         _cls.removeExtendAttrib(EZ_EXT_CLS);
         OWEZMediation _ezMeta = new OWEZMediation();
         _ezMeta.setXMLString(pXML);
         _cls.addExtendAttrib(_ezMeta);
         _meta.commitObject(_cls);
      } catch (Exception _e) {
         // Failures are logged and then reported to the caller as an unchecked exception.
         _e.printStackTrace();
         System.out.println("Problem setting EZMeta for class " + pClassName);
         throw new RuntimeException("Problem setting EZMeta for class " + pClassName, _e);
      }
   }


   /**
    * Any exception from either source is printed and turned into a null result.
    */
   public String getEZMeta(String pClassName) {
      try {
         return isRuntime ? getEZMetaFromBeanInfo(pClassName)
            : getEZMetaFromMetaAPI(pClassName);
      } catch (Exception _e) {
         System.out.println(getClass().getName()
            + "::getEZMeta() Problem retrieving EZMeta for class "
            + pClassName);
         _e.printStackTrace();
      }
      return null;
   }

   /**
    * A class missing from the Meta DB falls back to its runtime BeanInfo; other exceptions
    * propagate to getEZMeta.
    */
   private String getEZMetaFromMetaAPI(String pClassName)
      throws Exception {
      String _xml = null;
      try {
         OWClass _cls = getMetaAPI().getOWClass(pClassName);
         OWEZMediation _ezMeta = (OWEZMediation) _cls.getExtendAttrib(EZ_EXT_CLS);
         if (null != _ezMeta) {
            _xml = _ezMeta.getXMLString();
         }
      }
      catch (OWMANotFoundException _nf) {
         System.out.println(getClass().getName() + "::getEZMeta() "
            + "WARNING Class: " + pClassName + " not found in MetaDB."
            + "  Attempting to use information from runtime class instead.");
         _xml = getEZMetaFromBeanInfo(pClassName);
      }
      return _xml;
   }

   /**
    * For "pkg.Foo" this loads and instantiates "pkg.FooInfo" through its no-arg constructor. If
    * the class cannot be loaded, the null class makes newInstance throw, and the exception reaches
    * the caller.
    */
   private String getEZMetaFromBeanInfo(String pClassName) throws Exception {
      Class _cls = getEvbelixClassByName(pClassName + "Info");
      OWBaseBeanInfo _info = (OWBaseBeanInfo) _cls.newInstance();
      return _info.getClassOWEZMediation().getXMLString();
   }

   /**
    * Returns null when getEZMeta finds no XML or fails.
    */
   public InputStream getEZMetaAsStream(String pClassName) {
      String _xml = getEZMeta(pClassName);
      InputStream _in = null;
      if (_xml != null) {
         // Encoded as UTF-8, the encoding the XML declares (or defaults to).
         _in = new ByteArrayInputStream(_xml.getBytes(StandardCharsets.UTF_8));
      }
      return _in;
   }


   /**
    * Any failure, or a null result from the client, yields the shared empty collection.
    */
   public Collection getEZPackages() {
      Collection _c = null;
      try {
         _c = getDBQClient().getPackageNamesAsVector(true);
      }
      catch (Exception _e) {
         System.out.println(getClass().getName() + "::getEZPackages() "
            + "problem retrieving EVBELIX package names.");
         _e.printStackTrace();
      }
      return null != _c ? _c : emptyCollection;
   }


   /**
    * Collects the property names from the class's "Info" BeanInfo. A failure part-way returns
    * whatever names were added before it.
    */
   public Collection getAttributes(String pClassName) {
      // return empty Vector if pClassName is null
      Collection _c = new Vector();

      try {
         Class _infoClass = getEvbelixClassByName(pClassName + "Info");
         BeanInfo _beanInfo = (BeanInfo) _infoClass.newInstance();
         PropertyDescriptor[] _props = _beanInfo.getPropertyDescriptors();
         for (int i = 0; i < _props.length; i++) {
            _c.add(_props[i].getName());
         }
      }
      catch (Exception _e) {
         _e.printStackTrace();
      }
      return _c;
   }


   public Collection getEZAuthClasses(String pPkgName) {
      return getAllClassesFiltered(pPkgName, authComparator);
   }

   public Collection getEZClasses(String pPkgName) {
      return getAllClassesFiltered(pPkgName, featureComparator);
   }

   /**
    * Returns simple class names, not qualified ones. If an exception occurs mid-loop, the names
    * gathered so far are returned.
    */
   private Collection getAllClassesFiltered(String pPkgName, Comparable pFilter) {
      Collection _c = null;
      try {
         Collection _all = getAllClassesInPackage(pPkgName);
         _c = new ArrayList(_all.size());
         String _clsName = null;
         for (Iterator _it = _all.iterator(); _it.hasNext();) {
            _clsName = (String) _it.next();
            if (pFilter.compareTo(_clsName) == 0) {
               // Keeps only the last dot-separated token: "a.b.Foo" becomes "Foo".
               StringTokenizer _st = new StringTokenizer(_clsName, ".");
               while (_st.hasMoreTokens()) {
                  _clsName = _st.nextToken();
               }
               _c.add(_clsName);
            }
         }
      }
      catch (Exception _e) {
         _e.printStackTrace();
      }
      return null != _c ? _c : emptyCollection;
   }


   /**
    * Throws ClassCastException if the argument is not an IOWBaseBean.
    */
   public String getHostName(Object pAuthBean) {
      IOWBaseBean _authBean = (IOWBaseBean) pAuthBean;
      return (String) _authBean.readProperty("DeviceID");
   }


   public String getUserName(Object pAuthBean) {
      IOWBaseBean _authBean = (IOWBaseBean) pAuthBean;
      return (String) _authBean.readProperty("UserName");
   }


   public boolean isFeatureClass(String pClassStr) {
      return !isAuthClass(pClassStr);
   }


   /**
    * For host "h1" and user "bob" the result is "Host: h1    User: bob".
    */
   public String formatAuthInstance(Object pAuthInst) {
      final String _user = getUserName(pAuthInst);
      final String _host = getHostName(pAuthInst);
      return "Host: " + _host + "    User: " + _user;
   }


   /**
    * Bean names and NP bean names are appended in that order into one Vector, so a name present in
    * both lists appears twice.
    */
   public Collection getAllClassesInPackage(String pPkgName) {
      Collection _c = new Vector();
      try {
         OWClassesDBQueryClient _client = getDBQClient();
         _c.addAll(_client.getOWBeanNamesAsVector(pPkgName, true));
         _c.addAll(_client.getOWNPBeanNamesAsVector(pPkgName, true));
      }
      catch (Exception _e) {
         _e.printStackTrace();
      }
      return _c;
   }


   /**
    * Builds a loader over the dev cache directory and every URL of the URLClassLoader chain, then
    * loads the class and its "Info" class. Every Throwable is swallowed, so the result is null
    * when the class cannot be loaded. The Info load does not change the result: if it fails after
    * the class was loaded, the class is still returned.
    */
   public Class getEvbelixClassByName(String pName) {
      Class _cls = null;
      Class _infoCls = null;
      try {

         List _list = new ArrayList();
         URL _urls[] = null;
         // The dev cache directory, when EVBELIX_DEV_CACHE_CLS is set, comes before the URLs
         // gathered from the loader chain.
         if (null != System.getProperty("EVBELIX_DEV_CACHE_CLS"))
            _list.add(new File(System.getProperty("EVBELIX_DEV_CACHE_CLS")).toURL());

         ClassLoader _origLoader = Thread.currentThread().getContextClassLoader();
         ClassLoader _currentLoader = _origLoader;
         //iterate over all URLClassLoaders to identify list of all url's
         //required to load the specified class
         while (_origLoader != null && _origLoader instanceof URLClassLoader) {
            _urls = ((URLClassLoader) _origLoader).getURLs();
            for (int i = 0; i < _urls.length; ++i) {
               _list.add(_urls[i]);
            }
            _origLoader = _origLoader.getParent();
         }

         //now build a URLClassLoader with all of the urls, the dev cache first,
         //delegating to the current loader
         _urls = new URL[_list.size()];
         int _idx = 0;
         for (Iterator _iter = _list.iterator(); _iter.hasNext();) {
               _urls[_idx++] = (URL) ((URL) _iter.next());
         }

         // With the current loader as parent, standard delegation asks the parent first, so the
         // collected URLs only supply classes the parent cannot find.
         ClassLoader _loader = new URLClassLoader(_urls, _currentLoader);
         
        try {
        	_cls = _loader.loadClass(pName);
        	_infoCls = _loader.loadClass(pName + "Info");
        } catch (ClassNotFoundException e) {}
            //try again with the current loader
            if (_cls == null) {
		     // Reached only when the combined loader could not load the class itself. A failure
		     // here is caught by the outer catch.
		     _cls = _currentLoader.loadClass(pName);
		     _infoCls = _currentLoader.loadClass(pName + "Info");
            }
         _loader = null;
      }
      catch (java.lang.Throwable e) {
      }
      return _cls;
   }

   /**
    * Same contract as getEvbelixClassByName, but only the loader of this class is searched.
    */
   public Class getEvbelixJarClassByName(String pName) {
      Class _cls = null;
      Class _infoCls = null;
      try {

         ClassLoader _currentLoader = this.getClass().getClassLoader();

         _cls = _currentLoader.loadClass(pName);
         _infoCls = _currentLoader.loadClass(pName + "Info");
      }
      catch (java.lang.Throwable e) {
      }
      return _cls;
   }

   /**
    * At runtime the IllegalStateException is caught here, so callers receive null rather than the
    * exception.
    */
   private OWMetaAPIClient getMetaAPI() {
      try {
         if (isRuntime) {
            throw new IllegalStateException("MetaAPI may not be used at runtime.");
         }

         if (null == metaClient) {
            metaClient = createMetaClient();
         }
      }
      catch (Exception _e) {
         _e.printStackTrace();
         metaClient = null;
      }
      return metaClient;
   }

   /**
    * A failed construction leaves dbqClient null; callers then fail on the null client inside
    * their own catch blocks, and creation is retried on the next call.
    */
   private OWClassesDBQueryClient getDBQClient() {
      if (null == dbqClient) {
         try {
            dbqClient = new OWClassesDBQueryClient();
         }
         catch (Exception _e) {
            _e.printStackTrace();
         }
      }
      return dbqClient;
   }

   /**
    * Under OCC the client comes from the shell's "EntityManager" service; otherwise a standalone
    * client is constructed. Failure returns null.
    */
   private OWMetaAPIClient createMetaClient() {
      OWMetaAPIClient _metaClient = null;
      try {
         if (OWEZUtil.usingOCC()) {
            System.out.print("Creating EVBELIX Meta API client (through OCC framework)....");
            IOWEntityManager _entityManager = (IOWEntityManager)
               OWShell.getShell().getService("EntityManager");
            _metaClient = _entityManager.getMetaAPIClient();
         } else {
            System.out.print("Creating EVBELIX Meta API client (standalone)....");
            _metaClient = new OWMetaAPIClient();
         }
         System.out.println("done");
      } catch (Exception _e) {
         System.out.println("Error!");
         System.out.println(getClass().getName()
            + "::Cannot retrieve MetaAPIClient from OCC framework.");
         _e.printStackTrace();
      }
      return _metaClient;
   }


   /**
    * Maps each of the four keys to its base class name; any other key yields null.
    */
   private Class getBaseClass(Integer pKey) {
      Class _cls = (Class) baseClassCache.get(pKey);
      if (null == _cls) {
         try {
            switch (pKey.intValue()) {
               case AUTH_BASE_ENUM:
                  _cls = OWUtility.getClass(AUTH_BASE);
                  break;
               case FEATURE_BASE_ENUM:
                  _cls = OWUtility.getClass("evbelix.ezmediation.OWEZBean");
                  break;
               case NP_FEATURE_BASE_ENUM:
                  _cls = OWUtility.getClass("evbelix.ezmediation.OWEZNPBean");
                  break;
               case EVENT_BASE_ENUM:
                  _cls = OWUtility.getClass("evbelix.ezmediation.OWEZEvent");
                  break;
               default:
                  break;
            }
         }
         catch (Exception _e) {
            _e.printStackTrace();
         }
      }
      return _cls;
   }

   /**
    * True when the class extends or implements any of the bean, NP bean or event base classes;
    * null input gives false.
    */
   public boolean isFeatureClass(Class pClass) {
      boolean _isFeature = false;
      if (null != pClass) {
         _isFeature = (getBaseClass(FEATURE_BASE_KEY).isAssignableFrom(pClass))
            || (getBaseClass(NP_FEATURE_BASE_KEY).isAssignableFrom(pClass))
            || (getBaseClass(EVENT_BASE_KEY).isAssignableFrom(pClass));
      }
      return _isFeature;
   }


   public boolean isAuthClass(Class pClass) {
      boolean _isAuth = false;
      if (null != pClass) {
         // A null class gives false without resolving the base class.
         Class _base = getBaseClass(AUTH_BASE_KEY);
         _isAuth = _base.isAssignableFrom(pClass);
      }
      return _isAuth;
   }

   /**
    * Walks superclass names in the DB until the chain ends or reaches AUTH_BASE. For Foo extends
    * Bar extends AUTH_BASE, the second lookup returns AUTH_BASE and the result is true. If the
    * walk does not reach AUTH_BASE, the loaded class is checked by assignability instead.
    */
   public boolean isAuthClass(String pClassName) {
      boolean _isAuth = false;
      try {
         String _superClass = "";
         String _parentClass = pClassName;
         while (_parentClass != null) {
            _superClass = getDBQClient().getSuperClassNameForClass(_parentClass);
            if (_superClass == null) break;
            else if (_superClass.equals(AUTH_BASE)) {
               _isAuth = true;
               break;
            }
            else {
               _parentClass = _superClass;
            }
         }
         if (! _isAuth) {
        	 _isAuth = isAuthClass(getEvbelixClassByName(pClassName));
         }
         return _isAuth;
      } catch (Exception _e) {
         _e.printStackTrace();
      }
      return _isAuth;
   }


   /**
    * Runtime mode means the property "evbelix.application.deployment" equals "jars" ignoring case.
    * An unset property makes getProperty return null, and the resulting exception is caught,
    * giving design time.
    */
   private static boolean isRuntime() {
      boolean _isRuntime = false;
      try {
         _isRuntime = System.getProperty("evbelix.application.deployment").equalsIgnoreCase("jars");
      }
      catch (Exception _e) {
         System.out.println(OWEZMetaHelper.class.getName() + "::isRuntime() "
            + "problem checking runtime/design time mode.  Assuming design time.");
         _isRuntime = false;
      }
      return _isRuntime;
   }


   /**
    * A null result from the persistence layer becomes the shared empty collection.
    */
   public Collection getEZAuthInstances(String pClassName) {
      Collection _c = getAuthPersist().getEZAuthInstances(pClassName);
      return null != _c ? _c : emptyCollection;
   }


   /**
    * Throws ClassCastException unless the instance is an IOWBean.
    */
   public void saveAuthInstance(Object pAuthInst) {
      getAuthPersist().saveAuthInstance((IOWBean) pAuthInst);
   }

   /**
    * Created lazily with the context class loader of the first thread that needs it, and shared
    * afterwards.
    */
   private static IOWAuthPersist authPersistance = null;

   /**
    * If construction fails, null is returned and creation is retried on the next call.
    */
   private IOWAuthPersist getAuthPersist() {
      try {
         if (null == authPersistance) {
            ClassLoader _loader = Thread.currentThread().getContextClassLoader();
            authPersistance = new OWAuthPersist(_loader);
         }
      } catch (Exception _e) {
         _e.printStackTrace();
      }
      return authPersistance;
   }
}
