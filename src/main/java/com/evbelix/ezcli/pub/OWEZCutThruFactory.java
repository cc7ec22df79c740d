package com.evbelix.ezcli.pub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * The Simple Factory to create the EZCLI Cut-Thru.
 *
 */
public class OWEZCutThruFactory
{
   /**
    * Created eagerly when the class loads; getInstance hands back whatever this field holds.
    */
   static OWEZCutThruFactory theFactory = new OWEZCutThruFactory();
   protected OWEZCutThruFactory() {}
   /**
    * Returns The singleton to access all the functions of the factory.
    *
    * @return The singleton factory
    */
   public static OWEZCutThruFactory getInstance()
   {
      return theFactory;
   }
    /**
     * Creates the cutthru provider.  The implementation behind the returned proxy
     * is <code>com.evbelix.ezcli.ui.widgets.OWEZConsoleWidget</code>, loaded by name.
     * If it cannot be created, the error is printed and <code>null</code> is returned.
     *
     * @return A new instance of the actual <code>IOWEZCutThruProvider</code>
     */
	public IOWEZCutThruProvider createCutThru()
	{
		IOWEZCutThruProvider _cutThru = null;
		try
		{
			Class c = OWEZCutThruFactory.class;
			// The widget is loaded by name, so this package has no compile-time reference to it.
			// Any failure goes to the catch below and the method returns null.
			final Object _impl = Class.forName("com.evbelix.ezcli.ui.widgets.OWEZConsoleWidget").newInstance();

			InvocationHandler _handler = new InvocationHandler()
			{
				public Object invoke(Object pProxy, Method pMethod, Object[] pArgs)
				throws Throwable
				{
					// Every call is forwarded unchanged, so _impl must implement
					// IOWEZCutThruProvider or each call fails with IllegalArgumentException.
					return pMethod.invoke(_impl, pArgs);
				}
			};
			_cutThru = (IOWEZCutThruProvider)Proxy.newProxyInstance(
				getClass().getClassLoader(),
				new Class[] { IOWEZCutThruProvider.class }, _handler);
		}
		catch(Exception _e)
		{
			System.out.println(getClass().getName() + "::Something went wrong creating cut-thru.");
			_e.printStackTrace();
		}

		return _cutThru;
	}
    /**
     * Creates the cutthru provider setting its AuthBean.  See {@link #createCutThru()}.
     *
     * @return A new instance of the actual <code>IOWEZCutThruProvider</code>
     */
   public IOWEZCutThruProvider createCutThru(Object pAuthBean)
   {
      IOWEZCutThruProvider _cutThru = createCutThru();
      // A failed load makes createCutThru return null, and this call then throws
      // NullPointerException rather than returning null.
      _cutThru.setAuthBean(pAuthBean);
	   return _cutThru;
   }
}
