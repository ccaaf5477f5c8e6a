/*
 * Checks through java.beans introspection that builder tools see MenuDisplayer with its display
 * name, both scripted methods and no 16x16 colour icon.
 */
package com.pelrara.cs.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class MenuDisplayerBeanInfoTest {
  @Test
  public void builderToolsSeeTheDescribedBean() throws Exception {
    BeanInfo info = Introspector.getBeanInfo(MenuDisplayer.class);
    assertEquals("Example Menu Component", info.getBeanDescriptor().getDisplayName());
    Set<String> methods = new HashSet<>();
    for (MethodDescriptor md : info.getMethodDescriptors())
      methods.add(md.getMethod().toString());
    // Method.toString includes modifiers and full parameter types, so this match also needs
    // showMenu to stay synchronized with exactly this signature.
    assertTrue(methods.contains("public synchronized void com.pelrara.cs.menu.MenuDisplayer"
        + ".showMenu(java.lang.Object,java.lang.Object,java.lang.String,int,int)"));
    assertTrue(methods.contains("public java.util.Vector com.pelrara.cs.menu.MenuDisplayer.getNewVector()"));
    assertNull(info.getIcon(BeanInfo.ICON_COLOR_16x16));
  }
}
