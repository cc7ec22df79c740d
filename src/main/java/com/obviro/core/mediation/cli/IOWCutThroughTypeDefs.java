package com.obviro.core.mediation.cli;

/**
 * This interface defines type definitions and other constants that apply to
 * classes and interfaces related to the interaction between mediation agent
 * components and a third-party device.
 */
public interface IOWCutThroughTypeDefs {

  /**
   * Built with new String, this is not a compile-time constant, so other classes read the field
   * rather than inlining it.
   */
  public static final String CUTTHROUGH_EXCEPTION_CATEGORY =
      new String("com.obviro.core.mediation.cli");

  public static final int DEFAULT_MSG_NUMBER = 999;

}
