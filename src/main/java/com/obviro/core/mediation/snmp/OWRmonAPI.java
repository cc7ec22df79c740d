/*
 * Sends SNMP sets for RMON tables. Sets that touch a row's entry-status column are split into
 * several SNMP exchanges, so the row's status moves through the values the agent expects before
 * the other columns are set. set() finds the status binding in the inherited var-bind list, and
 * createRow, modifyRow and deleteRow then use that list through the parent's get and set.
 */
package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.agent.OWMediationConnectionException;

import java.util.Observer;


// This class provides support for RMON on top of SNMP
public class OWRmonAPI
    extends OWSnmpAPI
    implements IOWRmonAPITypeDefs
{
    private Observer obs = null;

    // ---------------------------------------------------------
    // Constructors

    // ---------------------------------------------------------
    public OWRmonAPI()
        throws
        OWSnmpException,
        OWMediationConnectionException
    {
        super();
    }


    // ---------------------------------------------------------
    public OWRmonAPI(String pHost)
        throws
        OWSnmpException,
        OWMediationConnectionException
    {
        super();
        setDeviceIP(pHost);
    }


    // ---------------------------------------------------------
    public OWRmonAPI(OWSnmpAuthentication pAuth)
        throws
        OWSnmpException,
        OWMediationConnectionException
    {
        super(pAuth);
    }


    // ---------------------------------------------------------
    /** Performing the SET needs special ordering to make sure the
     * that the RMON entry status is set properly.
     */
    @Override
    public synchronized OWVarBindList
        set()
        throws OWSnmpException
    {
        String _instance = null; // My oid instance identifier
        String _oid = null; // The OID of the variables
        OWVarBindList _retVarBindList = null;
        boolean _matched = false;

        // Each binding's OID, without its last component, is matched against the entry-status
        // OIDs. Status 1 or 2 creates, 3 modifies, 4 deletes. Only the last match's result is
        // returned, and with no match the whole list is sent as a plain set.
        if (vbList.size() > 0)
        {
            for (int i = 0; i < vbList.size(); i++)
            {
                OWVarBind _vb = (OWVarBind) vbList.elementAt(i);
                for (int j = 0; j < OWRmonAPI.OWRMON_ENTRY_STATUS_OIDS.length; j++)
                {
                    _oid = _vb.getOid();
                    // Removes the last OID component, which is the row index, so only the column
                    // OID is compared. An OID with no "." throws here.
                    _oid = _oid.substring(0, _oid.lastIndexOf("."));
                    if (_oid.equals(OWRMON_ENTRY_STATUS_OIDS[j]))
                    {
                        _matched = true;
                        // Entry status value decides how the row is handled
                        int _action = ((Integer) _vb.getData()).intValue();
                        if (_action == 1
                            || _action == 2)
                        {
                            _retVarBindList = createRow(i);

                        }
                        else if (_action == 3)
                        {
                            _retVarBindList = modifyRow(i);
                        }
                        else if (_action == 4)
                        {
                            _retVarBindList = deleteRow();
                        }
                    }
                }
            }
            if (!_matched)
            {
                _retVarBindList = super.set();
            }
        }
        else
        {
            // An empty list sends nothing and returns an empty list built with a capacity of 5.
            _retVarBindList = new OWVarBindList(5);
        }
        return _retVarBindList;
    }


    // ---------------------------------------------------------
    public OWVarBindList createRow(int pIndex)
        throws OWSnmpException
    {
        OWVarBindList _retVarBindList = null;
        OWVarBindList _retVarBindListSaved = getVarBindList();
        OWVarBind _vb = (OWVarBind) _retVarBindListSaved.elementAt(pIndex);
        clearVarBindList();
        _vb.setData(2);
        addOWVarBind(_vb);
        _retVarBindList = super.set();
        if (_retVarBindList.isValid())
        {
            _retVarBindList = super.get();
            if (_retVarBindList.isValid())
            {
                OWVarBind _statusVB = ((OWVarBind) _retVarBindList.elementAt(0));
                _statusVB.setData(1);
                // The read-back binding replaces the original status binding, so the final set
                // uses the OID the agent returned.
                _retVarBindListSaved.setElementAt(_statusVB, pIndex);
                setVarBindList(_retVarBindListSaved);
                _retVarBindList = super.set();
            }
        }
        return _retVarBindList;
    }


    // ---------------------------------------------------------
    public OWVarBindList modifyRow(int pIndex)
        throws OWSnmpException
    {
        OWVarBindList _retVarBindList = null;
        OWVarBindList _retVarBindListSaved = getVarBindList();
        OWVarBind _vb = (OWVarBind) _retVarBindListSaved.elementAt(pIndex);
        clearVarBindList();
        addOWVarBind(_vb);
        _retVarBindList = super.set();
        if (_retVarBindList.isValid())
        {
            clearVarBindList();
            _vb.setData(1);
            _retVarBindListSaved.setElementAt(_vb, pIndex);
            setVarBindList(_retVarBindListSaved);
            _retVarBindList = super.set();
        }
        return _retVarBindList;
    }


    // ---------------------------------------------------------
    public OWVarBindList deleteRow()
        throws OWSnmpException
    {
        return super.set();
    }

}
