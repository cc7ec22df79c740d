package com.evbelix.ezmediation.xmltree;

import java.awt.Container;
import java.beans.PropertyVetoException;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextContainerProxy;
import java.beans.beancontext.BeanContextServiceProvider;
import java.beans.beancontext.BeanContextServices;
import java.beans.beancontext.BeanContextServicesSupport;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The widget's bean context. It offers a dirty-tracking service backed by the current root model
 * and holds one highlight model shared by all trees.
 */
public class OWXTWidgetContext extends BeanContextServicesSupport implements BeanContextContainerProxy {
  /***************************************************************************************************************
  * <p>
  * OWXTWidgetContext
  * <P>
  * Provides a supporting BeanContext for an OWXTWidget object.  Offers a dirty-tracking service
  * which is backed by the root model of the widget.
  ***************************************************************************************************************/

  private static final boolean debugOn = false;

  BeanContextServiceProvider bcspDirtyTracking = new BeanContextServiceProvider() {
    public Object getService(BeanContextServices bcs, Object requestor, Class serviceClass, Object serviceSelector) {
      Object _serviceProvider = null;
      if (serviceClass == IOWXTDirtyTrackingService.class) {
        // The root model is looked up on each request, so it follows later setRootModel calls. It
        // is null before any tree is added. Any other service class gets null.
        _serviceProvider = getRootModel();
      }
      return _serviceProvider;
    }
    public java.util.Iterator getCurrentServiceSelectors(BeanContextServices bcs, Class serviceClass) {
      // There are no service selectors, so an empty iterator is returned.
      return new LinkedList().iterator();
    }
    public void releaseService(BeanContextServices bcs, Object requestor, Object service) {}
  }; // end BeanContextServiceProvider

  private OWXTWidget theWidget = null;
  private OWXTModel rootModel = null; // most generic super-model
  /**
   * This is one highlight model for every tree in the widget.
   */
  private OWXTSelectionModel rootHighlightModel = new OWXTSelectionModel(); // this is 'highlights' along all trees in the context

/***************************************************************************************************************
*                                             Constructors Below
***************************************************************************************************************/

  public OWXTWidgetContext(OWXTWidget pWidget) {
    super();
    theWidget = pWidget;
  }

/***************************************************************************************************************
*                                          Public methods Below
***************************************************************************************************************/

  public synchronized void setBeanContext(BeanContext bc) throws PropertyVetoException {
    // registers the dirty-tracking service with the enclosing context, if it offers services
    super.setBeanContext(bc);
    // The superclass is set first, so a veto is thrown before anything is registered. The service
    // is added only when the new context offers services.
    if (bc instanceof BeanContextServices) {
      BeanContextServices _bcs = (BeanContextServices)bc;
      Class _sc = IOWXTDirtyTrackingService.class;
      _bcs.addService(_sc, this.bcspDirtyTracking);
    }
  }

  public OWXTSelectionModel getRootHighlightModel() {
    return this.rootHighlightModel;
  }


  /**
   * The widget is this context's container.
   */
  public Container getContainer() {
	return theWidget;
  }

/***************************************************************************************************************
*                                               package-level methods Below
***************************************************************************************************************/

  void setRootModel(OWXTModel pModel) {
    // The last call wins. The widget calls this each time a tree is added.
    this.rootModel = pModel;
  }

  OWXTModel getRootModel() {
    // this returns the *ROOT* OWXTModel, which is the *LEAST* recursively-derived of all models in this
    // context.
    return this.rootModel;
  }

}
