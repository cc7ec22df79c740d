/*
 * Holds the constants shared by MIB loading: the exception category, numbered message codes, two
 * access strings, top-level search node labels and a table of standard OID prefixes. OWMibLoader
 * and OWMibLoaderException implement this interface so they can use these names unqualified.
 */
package com.obviro.core.mediation.loaders;

public interface IOWMibLoaderDefs
{
	public static final String
		OWMIBLOADER_EXCEPTION_CATEGORY = new String ("com.obviro.core.mediation.loaders" );

	/**
	 * Message numbers passed to OWMibLoaderException: OWMibLoader raises UNKNOWN_7 when a file
	 * fails to load, NO_DATA when class loading commits no class, and ADD_DUP_ERR_5 when commits
	 * fail as duplicates.
	 */
	public static final int
		OWLM_EXCEPTION_FILE_NOT_FOUND_1     = 800051,
		OWLM_EXCEPTION_MIB_PARSE_ERR_2      = 800052,
		OWLM_EXCEPTION_IO_3                 = 800053,
		OWLM_EXCEPTION_MIB_EXCEPTION_4      = 800054,
		OWLM_EXCEPTION_ADD_DUP_ERR_5        = 800055,
		OWLM_EXCEPTION_MT_TREE_NODE_6       = 800056,
		OWLM_EXCEPTION_UNKNOWN_7            = 800057,
		OWLM_EXCEPTION_ERR_CREATING_PKG_8   = 800058,
		OWLM_EXCEPTION_LOADER_NOT_FOUND     = 800060,
		OWLM_EXCEPTION_LOADER_ERROR         = 800061,
		OWLM_EXCEPTION_NO_DATA              = 800062;

	public static final String
		OWLOADMIBS_CONSTANT_NO_ACCESS = "NO_ACCESS7",
		OWLOADMIBS_CONSTANT_NOT_ACCESSIBLE = "not-accessible";

    public static final String[] OWLOADMIBS_CONSTANT_MIB_2_SEARCH_NODES =
                                {   "mib-2",
                                    "enterprises",
                                    "experimental"};

	/**
	 * Each row pairs a dotted OID prefix with a label ending in an underscore, and rows run from
	 * the root downward, so 1.3.6.1.2 comes before 1.3.6.1.2.1.
	 */
	public static final String GLOBAL_NAMING_TREE [][] = {
														   { "1"            ,"iso_"           }, 
														   { "1.3"          ,"org_"           },
														   { "1.3.6"        ,"dod_"           },
														   { "1.3.6.1"      ,"internet_"      },
														   { "1.3.6.1.1"    ,"directory_"     },
														   { "1.3.6.1.2"    ,"mgmt_"          },
														   { "1.3.6.1.2.1"  ,"mib-2_"         },
														   { "1.3.6.1.3"    ,"experimental_"  },
														   { "1.3.6.1.4"    ,"private_"       },
														   { "1.3.6.1.4.1"  ,"enterprises_"   },
														   { "1.3.6.1.5"    ,"security_"      },
														   { "1.3.6.1.6"    ,"snmpV2_"        },
														 }; 
}
