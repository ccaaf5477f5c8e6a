/*
 * Describes MenuDisplayer to bean tools: a bean descriptor with a display name, no icon,
 * properties, events or extra bean info, and method descriptors for showMenu and getNewVector. The
 * inner MethodDescInfo class builds those method descriptors by reflecting on MenuDisplayer.
 */
package com.pelrara.cs.menu;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/** BeanInfo class for the MenuDisplayer component
 */
public class MenuDisplayerBeanInfo extends SimpleBeanInfo {

  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, (C) Copyright Example Corp. 2001, 2002 - All Rights reserved.";

  /**
   * Argument classes must match showMenu's parameter list exactly, or getMethod throws. A null
   * argument array, as for getNewVector, means a method with no parameters.
   */
  private MethodDescInfo[] m_methodDescInfo = {
    new MethodDescInfo("showMenu", new Class[] {
      Object.class,
      Object.class,
      String.class,
      int.class,
      int.class,
    }),
    new MethodDescInfo("getNewVector", null),
  };

  /**
   * @param idx Icon kind
   * @return null, no icon is provided
   */

  public Image getIcon(int idx) {
    return null;
  }

  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor bd = null;
    bd=new BeanDescriptor(MenuDisplayer.class);
    bd.setDisplayName("Example Menu Component");
    return(bd);
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    return null;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    return null;
  }
  /**
   * Returns an array of MethodDescriptors, or null if a method can't be described
   */
  public MethodDescriptor[] getMethodDescriptors() {
    int methodCount = m_methodDescInfo.length;
    MethodDescriptor[] descriptors = new MethodDescriptor[methodCount];
    // If any one lookup fails, the whole result becomes null rather than a partly filled array.
    try {
      for (int idx = 0; idx < methodCount; idx++)
        descriptors [idx] = m_methodDescInfo [idx].getMethodDescriptor();
    }
    catch (Exception ex) {
      System.err.println ("MenuDisplayerBeanInfo: unexpected exeption: " + ex);
      descriptors = null;
    }
    return descriptors;
  }

  public BeanInfo[] getAdditionalBeanInfo() {
    return null;
  }

  class MethodDescInfo {
    private Class m_methodOwner = MenuDisplayer.class;
    private String m_methodName;
    private Class [] m_arguments;

    MethodDescInfo (String methodName, Class [] arguments) {
      m_methodName = methodName;
      m_arguments = arguments;
    }

    /**
     * getMethod finds public methods only, including inherited ones, so each named method must
     * stay public on MenuDisplayer.
     */
    MethodDescriptor getMethodDescriptor() throws NoSuchMethodException {
      return new MethodDescriptor(m_methodOwner.getMethod(
        m_methodName, m_arguments));
    }
  }

}
