/*
 * Answers IOWEZMetaHelper queries from fixed in-memory tables, so the UI can be exercised without
 * a real repository. Static initializers turn flat pair arrays into two maps: one from package to
 * class names and one from class name to attribute names. getEZClasses and getAttributes look
 * values up in these maps. getEZAuthInstances builds fresh auth beans from a flat triple array on
 * every call. Class kinds are decided by name alone: a name ending in Auth marks an auth class,
 * and every other name counts as a feature class.
 */
package com.evbelix.ezcli.ui.test;

import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

public class OWEZMetaHelperTest implements IOWEZMetaHelper {

  private static final boolean debugOn = false;

  private static final String PKG1 = "com.evbelix.clients.JuniperPkg";
  private static final String F1 = "Chassis";
  private static final String F2 = "Card";
  private static final String F3 = "Port";
  private static final String F4 = "VLAN";
  private static final String A1 = "Auth";

  private static final String PKG2 = "com.evbelix.clients.RedBackPkg";
  private static final String PKG3 = "com.evbelix.clients.NortelPkg";
  private static final String PKG4 = "com.evbelix.clients.CiscoPkg";

  private static final String[] packageData = {PKG1, PKG2, PKG3, PKG4};
  /**
   * Static fields initialize in textual order, so packageData must stay declared above this line;
   * otherwise createPackagesData would read null.
   */
  private static Collection packages = createPackagesData();
  /**
   * Flat (package, fully qualified class) pairs; the length must stay even for createMap. Each of
   * the four packages gets the same five class names.
   */
  private static final String[] classesData =
  {PKG1, PKG1 + "." + F1,PKG1, PKG1 + "." + F2,
   PKG1, PKG1 + "." + F3,PKG1, PKG1 + "." + F4, PKG1, PKG1 + "." + A1,
   PKG2, PKG2 + "." + F1,PKG2, PKG2 + "." + F2,
   PKG2, PKG2 + "." + F3,PKG2, PKG2 + "." + F4, PKG2, PKG2 + "." + A1,
   PKG3, PKG3 + "." + F1,PKG3, PKG3 + "." + F2,
   PKG3, PKG3 + "." + F3,PKG3, PKG3 + "." + F4, PKG3, PKG3 + "." + A1,
   PKG4, PKG4 + "." + F1,PKG4, PKG4 + "." + F2,
   PKG4, PKG4 + "." + F3,PKG4, PKG4 + "." + F4, PKG4, PKG4 + "." + A1 };
  private static Map classes = createMap(new HashMap(), OWEZMetaHelperTest.classesData);
  
  /**
   * Keyed by short class name, so each class shares these three attributes across every package.
   */
  private static final String[] attributeData = {F1, "attr1",F1,"attr2",F1,"attr3",
                                                 F2, "attr1",F2,"attr2",F2,"attr3",
                                                 F3, "attr1",F3,"attr2",F3,"attr3",
                                                 F4, "attr1",F4,"attr2",F4,"attr3",
                                                 A1, "attr1",A1,"attr2",A1,"attr3"};
  private static Map attributes = createMap(new HashMap(), OWEZMetaHelperTest.attributeData);
  
  /**
   * Flat (host, user, password) triples read by getEZAuthInstances; the length must stay a
   * multiple of three.
   */
  private String[] authData = {"testhost-a.example", "anonymous", "password",
                               "testhost-b.example", "anonymous", "password",
                               "testhost-c.example", "anonymous", "password",
                               "host1", "user1", "password1",
                               "host2", "user2", "password2",
                               "host3", "user3", "password3",
                               "host4", "user4", "password4",
                               "host5", "user5", "password5",
                               "host6", "user6", "password6",
                               "host7", "user7", "password7",
                               "host8", "user8", "password8",
                               "host9", "user9", "password9" };

  public OWEZMetaHelperTest() {
    // NOP
  }
  
  // Converts each char of the string to a single byte
  static byte[] toBytes(String pString) {
    char[] charBuff = pString.toCharArray();
    int size = charBuff.length;
    byte[] byteBuff = new byte[size];
    for (int i = 0; i < size; i++) {
      // The narrowing cast keeps only the low 8 bits, so characters above 255 do not round-trip;
      // ASCII text is copied unchanged.
      byteBuff[i] = (byte)charBuff[i];
    }
    return byteBuff;
  }

  private static Collection createPackagesData() {
    Vector vector = new Vector();
    for (int i = 0; i < packageData.length; i++) {
      vector.add(packageData[i]);
    }
    return vector;
  }

  // Groups the (key, value) pairs of pData into vectors per key
  private static Map createMap(Map pMap, String[] pData) {
    int i = 0;
    // Each pass consumes two entries, and an odd-length array makes the second read throw
    // ArrayIndexOutOfBoundsException. Repeated keys append in array order:
    // {"P","P.Card","P","P.Port"} yields {P=[P.Card, P.Port]}.
    while (i < pData.length) {
      String packageName = pData[i++];
      Vector vector = (Vector)pMap.get(packageName);
      if (null == vector) {
        vector = new Vector();
      }
      vector.add(pData[i++]);
      // The put on every pass registers a newly created Vector; for an existing key it stores the
      // same Vector again.
      pMap.put(packageName, vector);
    }
    return pMap;
  }

  public Collection getEZClasses(String pPackageName) {
    Vector vector = (Vector)classes.get(pPackageName);
    // Short class names, as the platform helper gives them; an unknown package gives an empty
    // Vector.
    Vector result = new Vector();
    for (int i = 0; null != vector && i < vector.size(); i++) {
      result.add(OWEZUtil.getUnqualifiedName((String)vector.get(i)));
    }
    return result;
  }
  
  public Collection getEZPackages() {
    // A new list is built on each call, so addFirst never grows the shared static collection. The
    // result holds five names, with this test package first.
    LinkedList result = new LinkedList(packages);
    result.addFirst("com.evbelix.ezcli.ui.test");
    return result;
  }
  
  public Collection getAttributes(String pClassName) {
    // Only the last dot-separated token is used, so "a.b.Card" and "Card" both give [attr1, attr2,
    // attr3]. An empty or all-dot name leaves name null, which HashMap treats as a missing key, so
    // the result is an empty Vector.
    StringTokenizer tokenizer = new StringTokenizer(pClassName, ".");
    String name = null;
    while (true == tokenizer.hasMoreTokens()) {
        name = tokenizer.nextToken();
    }  
    Vector vector = (Vector)attributes.get(name);
    // A known name returns the map's own Vector rather than a copy.
    return null != vector ? vector : new Vector();
 }

  /**
   * The package name is ignored; the same three auth class names come back in a fixed order.
   */
  public Collection getEZAuthClasses(String pPackageName) {
    Vector vector = new Vector();
    vector.add(OWEZUtil.getUnqualifiedName(OWEZAuthClass1.class.getName()));
    vector.add(OWEZUtil.getUnqualifiedName(OWEZAuthClass2.class.getName()));
    vector.add(OWEZUtil.getUnqualifiedName(OWEZAuthClass3.class.getName()));
    return vector;
  }

  public Collection getEZAuthInstances(String pClassName) {
    Vector vector = new Vector();
    int i = 0;
    // Each pass consumes one triple, so the twelve triples give twelve new beans per call;
    // pClassName is ignored.
    while (i < this.authData.length) {
      OWEZBaseAuthClass auth = new OWEZBaseAuthClass();
      auth.setHostName(this.authData[i++]);
      auth.setUserName(this.authData[i++]);
      auth.setPassword(this.authData[i++]);
      vector.add(auth);
    }
    return vector;
  }

  /**
   * Not supported by this test helper.
   * @param pAuthInst An EZ Auth instance deriving from OWEZBaseAuthClass.
   */
  public void saveAuthInstance(final Object pAuthInst) {
    throw new UnsupportedOperationException("method not implemented");
  }

  public String getHostName(Object pAuthBean) {
    // Any bean that is not an OWEZBaseAuthClass fails here with a ClassCastException.
    return ((OWEZBaseAuthClass)pAuthBean).getHostName();
  }
  /** 
   * This will determine whether 
   * the object provided is actually a feature class.
   * @return true iff the provided object is a feature class
   */
  public boolean isFeatureClass(Class pClass) {
    // Defined as the complement, so any class not named as an auth class, including unknown ones,
    // counts as a feature.
    return !isAuthClass(pClass);
  }
  
  public boolean isFeatureClass(String pClassStr) {
    return !isAuthClass(pClassStr);
  }

  /** 
   * This will determine whether 
   * the object provided is actually an Auth Class.
   * @return true iff the provided object is an Auth class
   */
  public boolean isAuthClass(Class pClass) {
    // Matches the fully qualified name case-sensitively, while the String overload below ignores
    // case.
    return pClass.getName().endsWith("Auth");
  }
  
  public boolean isAuthClass(String pClassStr) {
    // For example, "Chassis" gives false and "x.AUTH" gives true.
    return pClassStr.toLowerCase().endsWith("auth");
  }
  
  public String formatAuthInstance(Object pAuthInst) {
    OWEZBaseAuthClass auth = (OWEZBaseAuthClass)pAuthInst;
    // The password is left out; host1/user1 gives "Host: host1    User: user1", with four spaces
    // in between.
    return "Host: " + auth.getHostName() + "    User: " + auth.getUserName();
  }
  
  private String stringFromFile(String pFilename) {
    // read file into string
    String str = new String();
    try {
      File file = new File(pFilename);
      InputStream fileIn = new FileInputStream(file);
      BufferedReader reader = new BufferedReader(new InputStreamReader(fileIn));
      String line;
      // read file in line by line
      while ( (line = reader.readLine()) != null) {
        str += line;
      }
      reader.close();
    }
    catch (Exception e) {
      // On failure the text read so far is returned, or an empty string if the file could not be
      // opened.
      e.printStackTrace();
    }
    return str;
  }
  
  private void fileFromString(String pFilename, String pString) {
    try {
      File file = new File(pFilename);
      OutputStream fileOut = new FileOutputStream(file);
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fileOut));
      writer.write(pString);
      writer.close();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  class StringInputStream extends ByteArrayInputStream {
    public StringInputStream(String pString) {
      super(toBytes(pString));
    }
  }
  
  class StringOutputStream extends ByteArrayOutputStream {
    public StringOutputStream(int pSize) {
      // pSize only sets the starting buffer capacity; a negative value makes ByteArrayOutputStream
      // throw IllegalArgumentException.
      super(pSize);
    }
  }
  
  public void setEZMeta(String pClassName, String pXML) {
    throw new UnsupportedOperationException("not implemented");
  }
  
  public String getEZMeta(String pClassName) {
    throw new UnsupportedOperationException("not implemented");
  }
  
  public InputStream getEZMetaAsStream(String pClassName) {
    throw new UnsupportedOperationException("not implemented");
   }

  public Class getEvbelixClassByName(String pName) {
    throw new UnsupportedOperationException("not implemented!");
  }

}
