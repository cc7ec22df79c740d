/*
 * Plugs EZCLI into the host shell. On start, it adds an EZCLI menu under tools, registers the
 * EZMediation extended-attribute factory with the class factory, and starts building the crud meta
 * in the background. Each menu action opens a new workspace frame holding a session widget or a
 * regular-expression builder. Services are looked up by name through the inherited getService, and
 * the workspace is fetched lazily on first use.
 */
package com.evbelix.ezcli.occ;

import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.classes.extattribs.IOWExtAttribFactory;
import com.obviro.apps.occ.classes.extattribs.OWExtAttribManager;
import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.sce.grammar.OWPatternBuilderPanel;
import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWWSFrame;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.ui.main.OWEZMainPanel;
import com.evbelix.ezcli.ui.widgets.OWEZSessionWidget;
import com.evbelix.ezcli.ui.widgets.OWEZTreeWidget;
import com.evbelix.ezmediation.xmltree.OWXTMeta;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.WindowConstants;

/**
 * This  plugin is the start up point for our EZCLI OCC plugin.
 * This service will create the EZCLI menu entry and handle request
 * related to EZCLI configuration.
 */
public class OWEZCLIService extends OWAbstractService implements IOWEZCLIServiceDefs
{ 
    private static final boolean debugOn = false;
    
    private static int instanceCount = 1;
    private static ResourceBundle res = OWEZUtil.getEZResources();
    

    private IOWWorkSpace workspace = null;
    private JMenu ezMenu = null;
    private IOWExtAttribFactory ezMedAttrFactory = null;


    // The service name.
    public String getName()
    {
        return SERVICE_NAME;
    }

    public void startService()
        throws OWServiceStartException
    {
        try
        {
            IOWMenuService menuService = (IOWMenuService) getService("MenuService");
            // The menu is added before the factory is registered. An exception at any step is
            // printed and swallowed, so startService returns normally and the later steps are
            // skipped.
            menuService.addMenuItem("tools", getEZMenu());

            registerEZTree();
            
            // Lets get the crudtree generated and ready to use in the background.
            new Thread(
                new Runnable()
                {
                    public void run()
                     {
                         // The meta returned is not kept, and startup does not wait for this
                         // thread.
                         OWXTMeta.createMeta(res.getString("xml.meta.crud"));
                     }
                }).start();
        }
        catch(Exception exp)
        {
            exp.printStackTrace();
        }
    }
    
    public void stopService()
    {
    }
    
    private JMenu getEZMenu()
    {
        if (null == ezMenu)
        {
            ezMenu = new JMenu("EZCLI");
            // The menu holds two actions, session and RegEx. Building it once fixes their numbered
            // titles at this point.
            ezMenu.add(new EZSessionRequest());
            ezMenu.add(new RegExRequest());
        }

        return ezMenu;
    }

    
    private OWWSFrame createMDIFrame(String pName)
    {
        // The frame starts at half the screen width and a third of its height, placed at (100,
        // 100), and callers may resize it. Of the two close operations set, the later one, dispose
        // on close, is the one in effect.
        OWWSFrame frm = getWorkspace().newWSFrame();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        frm.setSize(screenSize.width / 2, screenSize.height / 3);
        frm.setLocation(100, 100);
        frm.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        frm.setTitle(pName);
        frm.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        return frm;            
    }

    
    /**
     * Base class for menu actions that open a new workspace frame.
     */
     abstract class EZRequest extends AbstractAction
     {
         private String title = null;


         public EZRequest(String pName)
         {
             // The action label reads, for example, New EZSession.
             super("New " + pName);
             // The counter is static, shared by all actions and incremented per action
             // constructed, not per frame opened. With the session action built first, its title
             // is EZSession :1 and the RegEx action's title is RegEx Editor :2, and every frame
             // opened from one action shows that same title.
             this.title = pName + " :" + instanceCount++;
         }

         public String getTitle()
         {   return title; }
     }
    
    
     class CDERequest extends EZRequest
     {
         public CDERequest()
         {   super("CDE"); }
         
        public void actionPerformed(ActionEvent e)
        {   

            System.out.println(this.getClass().getName() + "::actionPerformed() Starting new CDE session.");
			 OWWSFrame frm = createMDIFrame(getTitle());

             OWEZMainPanel ezPnl = new OWEZMainPanel();
			 frm.add(ezPnl);						
            
			 frm.setVisible(true);
        }
     }

    class EZSessionRequest extends EZRequest
    {
        public EZSessionRequest()
        {   super("EZSession"); }

       public void actionPerformed(ActionEvent e)
       {

           System.out.println(this.getClass().getName() + "::actionPerformed() Starting new EZCLI session.");
			OWWSFrame frm = createMDIFrame(getTitle());

            OWEZSessionWidget ezSession = new OWEZSessionWidget("OCC Session 1");
            // Replaces the default size chosen in createMDIFrame.
            frm.setSize(700, 800);
			frm.add(ezSession);

			frm.setVisible(true);
       }
    }

    class RegExRequest extends EZRequest
    {
        public RegExRequest()
        {   super("RegEx Editor"); }

       public void actionPerformed(ActionEvent e)
       {

           System.out.println(this.getClass().getName() + "::actionPerformed() Starting new RegEx Builder.");
			OWWSFrame frm = createMDIFrame(getTitle());

            OWPatternBuilderPanel regexBuilder = new OWPatternBuilderPanel();
			frm.add(regexBuilder);

			frm.setVisible(true);
       }
    }
     
     
    class EZTreeRequest extends EZRequest
    {
        public EZTreeRequest()
        {   super("EZTree"); }
         
       public void actionPerformed(ActionEvent e)
       {   

           System.out.println(this.getClass().getName() + "::actionPerformed() Starting new EZCLI tree.");
			OWWSFrame frm = createMDIFrame(getTitle());

            OWEZTreeWidget ezTree = new OWEZTreeWidget();
			frm.add(ezTree);

			frm.setVisible(true);
       }
    }

    
    private IOWWorkSpace getWorkspace()
    {
         // Looked up only while still null. If the lookup fails, the error is printed, null is
         // returned, and the next call tries again.
         if (null == workspace)
         {
             try
             {   workspace = (IOWWorkSpace) getService("WorkSpace"); }
             catch(Exception exp)
             {
                 exp.printStackTrace();
                 System.out.println(this.getClass().getName() + "::Unable to access workspace service.");
             }
         }

         return workspace;
    }

    private void registerEZTree()
        throws Exception
    {
        IOWEntityManager _entityManager = (IOWEntityManager) 
            getService("EntityManager");
        
        // The cast through Object lets the compiler accept the conversion; it is checked only at
        // run time.
        OWClassFactory _clsFactory = (OWClassFactory) (Object)
            _entityManager.getFactory("Class");

        OWExtAttribManager _extAttrManager = _clsFactory.getExtAttribManager();
        
        // The factory is constructed before it is added, so its constructor finds whatever factory
        // was registered earlier for the same type.
        _extAttrManager.addExtAttribFactory(getEZMedAttrFactory());
    }
    

    private IOWExtAttribFactory getEZMedAttrFactory()
    {
        // One factory per service, so repeated registration would pass the same instance.
        if (null == ezMedAttrFactory)
            ezMedAttrFactory = new OWEZMedExtAttrFactory();
                
        return ezMedAttrFactory;        
    }
}
