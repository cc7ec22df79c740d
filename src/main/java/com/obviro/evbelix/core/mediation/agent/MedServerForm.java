package com.obviro.evbelix.core.mediation.agent;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * A form that can only be built once main() has run; every constructor calls checkLaunch().
 */
public class MedServerForm extends MedServerFormJAVAGUI {
	/**
	 * Static and only set by main(), so after main() every later construction in the JVM passes.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

   public MedServerForm()  {
        super();
        checkLaunch();
   }

   public MedServerForm(String pId)  {
        super(pId);
        checkLaunch();
   }

   public MedServerForm(Hashtable pFormProps)  {
        super(pFormProps);
        checkLaunch();
   }
 /**
  * Refuses construction unless the form was launched through the main method.
  */
   public void checkLaunch() {
	   System.out.println("Launch check");
	   if (!MAIN_LAUNCHCHECK) {
		   System.out.println("com.obviro.evbelix.core.mediation.agent.MedServerForm, can only be instantianed via 'main' method");
		   throw new RuntimeException("com.obviro.evbelix.core.mediation.agent.MedServerForm, can only be instantianed via 'main' method");
	   }
   }

   public static void main(String[] args)  {
//     Default to launching this form if no
//     form comes across as argument.
        if ((args.length == 0))  {
            // With no argument, this form itself is opened.
            args = new String[] {"com.obviro.evbelix.core.mediation.agent.MedServerForm"};
        }//end if ((args.length == 0))
       // Set before the runner is built, as this is the only place that allows construction.
       MAIN_LAUNCHCHECK = true;
       OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
       _app.run();
   }

}
