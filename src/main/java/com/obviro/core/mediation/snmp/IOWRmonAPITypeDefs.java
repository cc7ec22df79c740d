/*
 * An interface holding only constants, so it has no state and runs no code. It lists the RMON OIDs
 * of each table's entry-status and owner columns, and the four integer values an entry-status
 * column takes.
 */
package com.obviro.core.mediation.snmp;

/**
 * Title: IOWRmonAPITypeDefs
 *
 * RMON entry status and owner OIDs, and the entry status values.
 */
public interface IOWRmonAPITypeDefs
{
    public static String OWRMON_ENTRY_STATUS_OIDS[] = {
        "1.3.6.1.2.1.16.1.1.1.21",
        "1.3.6.1.2.1.16.2.1.1.7",
        "1.3.6.1.2.1.16.3.1.1.12",
        "1.3.6.1.2.1.16.4.1.1.6",
        "1.3.6.1.2.1.16.5.1.1.10",
        "1.3.6.1.2.1.16.6.1.1.6",
        "1.3.6.1.2.1.16.7.1.1.7",
        "1.3.6.1.2.1.16.7.1.1.11",
        "1.3.6.1.2.1.16.7.2.1.8",
        "1.3.6.1.2.1.16.7.2.1.12",
        "1.3.6.1.2.1.16.8.1.1.3",
        "1.3.6.1.2.1.16.8.1.1.13",
        "1.3.6.1.2.1.16.8.2.1.7",
        "1.3.6.1.2.1.16.9.1.1.7"
    };

    /**
     * Ten owner OIDs, in a different order from the fourteen status OIDs above, so the same index
     * in the two arrays does not name columns of one table.
     */
    public static String OWRMON_OWNER_OIDS[] = {
        "1.3.6.1.2.1.16.5.1.1.9",
        "1.3.6.1.2.1.16.1.1.1.20",
        "1.3.6.1.2.1.16.8.1.1.12",
        "1.3.6.1.2.1.16.7.2.1.11",
        "1.3.6.1.2.1.16.7.1.1.10",
        "1.3.6.1.2.1.16.2.1.1.6",
        "1.3.6.1.2.1.16.9.1.1.6",
        "1.3.6.1.2.1.16.3.1.1.11",
        "1.3.6.1.2.1.16.6.1.1.5",
        "1.3.6.1.2.1.16.4.1.1.5"
    };

    /**
     * Values 1 to 4 follow the RMON EntryStatus convention: valid, createRequest, underCreation
     * and invalid.
     */
    public static final int OWRMON_ENTRY_STATUS_VALID = 1;
    public static final int OWRMON_ENTRY_STATUS_CREATE = 2;
    public static final int OWRMON_ENTRY_STATUS_UNDERCONST = 3;
    public static final int OWRMON_ENTRY_STATUS_INVALID = 4;
}
