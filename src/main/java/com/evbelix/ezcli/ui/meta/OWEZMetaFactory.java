package com.evbelix.ezcli.ui.meta;

import com.evbelix.ezcli.common.OWEZUtil;

import java.util.ResourceBundle;

/**
 * Factory for the application meta helper using the EZ resource bundle to
 * determine whether to use the EVBELIX meta helper or a test version.
 */
public class OWEZMetaFactory
{
    private static final String META_HELPER_EVBELIX = "com.evbelix.ezcli.ui.meta.OWEZMetaHelper";
    private static final String META_HELPER_TEST = "com.evbelix.ezcli.ui.test.OWEZMetaHelperTest";
    private final static ResourceBundle res = OWEZUtil.getEZResources();
    /**
     * This is read when the class loads, so a missing key fails class initialization. Only the
     * exact text "true" selects the EVBELIX helper; any other value selects the test helper.
     */
    private final static boolean usingEVBELIX = res.getString("ezcli.usingoware").equals("true");
    private static IOWEZMetaHelper theHelper = null;

    private OWEZMetaFactory()
    {
        super();
        // no one is allowed instances
    }

    /**
     * The helper is created once on the first call. If creation fails, null is returned and the
     * next call tries again.
     */
    public static IOWEZMetaHelper getMetaHelper()
    {
        if (null == theHelper)
        {
            try
            {
                String _cls = usingEVBELIX ? META_HELPER_EVBELIX : META_HELPER_TEST;
                theHelper = (IOWEZMetaHelper) Class.forName(_cls).newInstance();
            }
            catch (Exception _e)
            {
                _e.printStackTrace();
                System.out.println(OWEZMetaFactory.class.getName()
                                   + "::getMetaHelper() Problem encountered creating meta helper.");
            }
        }
        return theHelper;
    }
}
