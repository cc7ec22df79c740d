/*
 * Keeps a flat list of the XML objects under one data handler while routing every add and remove
 * into the handler's own storage. The first fill reads the child list names from the handler's
 * tree meta, plus the combined sendOrXpctOrActionref list, and lists their contents and any
 * single-valued attributes. add places an object in the handler list named by its unqualified
 * class name, or sets it as single-valued data when no such list exists; remove undoes either.
 * Membership is checked by identity, and equal objects are renamed apart before joining a handler
 * list.
 */
package com.evbelix.ezmediation.xmltree;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class OWXTNodeChildList extends ArrayList {
    private static final boolean debugOn = false;
    private static final int CHILD_LIST_CAPACITY = 1024;
    private Collection listNames;
    private Collection attrNames;
    private OWXTDataHandler xmlDataHandler;
    private boolean isPopulated = false;

    public OWXTNodeChildList(OWXTDataHandler pXMLDataNode) {
        super(CHILD_LIST_CAPACITY);
        xmlDataHandler = pXMLDataNode;
        populate();
    }

    /**
     * Adding the same object again succeeds without changing the handler list, and this flat list
     * is appended only after the handler has accepted the object.
     */
    public boolean add(Object o) {
        Class _addClass = o.getClass();
        String _className = OWEZUtil.getUnqualifiedName(_addClass.getName());

        boolean _success = false;
        List _l = xmlDataHandler.getListOrChoiceListByName(_className);
        if (null != _l) {
            populate();
            if (!reallyContains(_l, o)) {
                ensureUniqueName(_l, o);
                _success = _l.add(o);
            } else {
                _success = true;
            }
        } else { //choice attr?
            // No list of that name: the object is stored as the handler's single value for the
            // class name.
            _success = xmlDataHandler.setData(_className, o);
        }
        // An element already listed (a populate-time add through OWXTNode.insert) is not listed
        // twice.
        if (_success && !reallyContains(this, o)) {
            _success = (_success && super.add(o));
        }
        return _success;
    }

    /**
     * The new sibling takes the existing sibling's index, so it lands before it in both lists.
     * Returns its index in this list, which the tree uses as the child index, or -1 when no list
     * holds the existing sibling.
     */
    public int addAfter(Object pExistingSib, Object pNewSib) {
        int _newIndex = -1;
        List _siblist = findChildListContaining(pExistingSib);
        if (null != _siblist) {
            _newIndex = _siblist.indexOf(pExistingSib);
            ensureUniqueName(_siblist, pNewSib);
            _siblist.add(_newIndex, pNewSib);
            // The position in this flat list is the existing sibling's own index here, which can
            // differ from its index in the handler list.
            _newIndex = indexOf(pExistingSib);
            add(_newIndex, pNewSib);
        }
        return _newIndex;
    }

    /**
     * Throws if this very object is already listed; returns the possibly changed name, renaming
     * the object in place when an equal one is present.
     */
    private String ensureUniqueName(List pList, Object pXmlObj) {
        String _className = OWEZUtil.getUnqualifiedName(pXmlObj.getClass().getName());
        if (reallyContains(pList, pXmlObj)) {
            throw new UnsupportedOperationException("Attempted to add node to list twice");
        }

        String _newName = null;
        // contains uses equals while reallyContains compares identity, so this branch handles a
        // distinct object equal to a listed one.
        if (pList.contains(pXmlObj)) {
            // an equal node is already listed: number the name until it is unique
            String _name = (String) OWEZUtil.invokeGetter(pXmlObj, "name");
            int i = (null != _name ? _name.length() - 1 : -1);
            while (i >= 0 && Character.isDigit(_name.charAt(i))) {
                i--;
            }
            boolean _found = (i > -1);
            // The leading "0" lets an empty digit suffix parse: name step gives 0 + 1, so step1 is
            // tried first, and step2 gives step3. A null name or an all-digit one falls back to
            // the class name with 1, as in Send1.
            int _postNumber = (_found ? Integer.parseInt("0" + _name.substring(i + 1)) + 1 : 1);
            String _prefix = (_found ? _name.substring(0, i + 1) : _className);
            boolean _exists = pList.contains(pXmlObj);
            // Suffixes run up to 99; the name is set on the object itself before each equality
            // check.
            while (_exists && _postNumber < 100) {
                _newName = _prefix + _postNumber++;
                OWEZUtil.invokeSetter(pXmlObj, "name", _newName);
                _exists = false;
                _exists = pList.contains(pXmlObj);
            }
            if (_postNumber > 100) {
                throw new IllegalStateException("Really should not have hit this!!!");
            }
        } else {
            _newName = (String) OWEZUtil.invokeGetter(pXmlObj, "name");
        }
        return _newName;
    }

    /**
     * Looks in the class-named list, then the combined list; if the object is in neither by
     * identity, it clears the handler's single value for the class. Any failing step throws
     * IllegalStateException, so a returned value is always true.
     */
    public boolean remove(Object o) {
        Class _cutClass = o.getClass();
        String _className = OWEZUtil.getUnqualifiedName(_cutClass.getName());
        boolean _success = false;
        List _l = xmlDataHandler.getListByName(_className);
        if (null == _l) { //special case for sendOrXpctOrActionref
            _l = xmlDataHandler.getListByName("sendOrXpctOrActionref");
        }
        if (null != _l) {
            populate();
            if (reallyContains(_l, o)) {
                _success = _l.remove(o);
            }
        }
        if (!_success) {
            _success = xmlDataHandler.setDataNull(_className, _cutClass);
        }
        if (_success) {
            _success &= super.remove(o);
        }
        if (!_success) {
            throw new IllegalStateException("Remove method failed!!");
        }
        return _success;
    }

    /**
     * Searches the lists named by each valid child tag, then the combined list; contains matches
     * by equals.
     */
    private List findChildListContaining(Object pChild) {
        Iterator _it = xmlDataHandler.getValidChildTags().iterator();
        List _list = null;
        String _tag = null;
        while (_it.hasNext()) {
            _tag = (String) _it.next();
            _list = xmlDataHandler.getListByName(_tag);
            if (null != _list && _list.contains(pChild)) {
                return _list;
            }
        }
        // special case for these...
        _list = xmlDataHandler.getListByName("sendOrXpctOrActionref");
        if (null != _list && _list.contains(pChild)) {
            return _list;
        }
        return null;
    }

    /**
     * Identity, not equals: ensureUniqueName must tell the same object apart from a different one
     * that is merely equal.
     */
    private boolean reallyContains(List pList, Object o) {
        Object[] _arr = pList.toArray();
        for (int i = 0; i < _arr.length; i++) {
            if (_arr[i] == o) {
                return true;

            }
        }
        return false;
    }

    private void populate() {
        // Filled once; set first, so an add during the fill does not fill again.
        if (isPopulated) {
            return;
        }
        isPopulated = true;
        System.out.println("in populate tag name:" + xmlDataHandler.getTagName());
        String _tagName = xmlDataHandler.getTagName();
        listNames = xmlDataHandler.getTreeMeta().getChildListNames(_tagName);
        attrNames = xmlDataHandler.getTreeMeta().getAttrNames(_tagName);
        Iterator _it = listNames.iterator();
        if (null != _it) {
            while (_it.hasNext()) {
                try {
                    addSubTag((String) _it.next());
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
            }
        }
        // The combined list is read on every fill, in addition to the names from the meta.
        addSubTag("sendOrXpctOrActionref");
    }

    private void repopulate() {
        isPopulated = false;
        populate();
    }

    /**
     * A named list contributes all its entries as they stand; otherwise a non-null attribute goes
     * through the overriding add above.
     */
    private void addSubTag(String pTagName) {
        List _l = xmlDataHandler.getListByName(pTagName);
        if (null != _l) {
            if (_l.size() > 0) {
                addAll(_l);
            }
        } else {
            Object _attr = xmlDataHandler.getAttrByName(pTagName);
            if (null != _attr) {
                add(_attr);
            }
        }
    }
}
