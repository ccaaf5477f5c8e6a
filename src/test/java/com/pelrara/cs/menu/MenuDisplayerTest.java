/*
 * Hosts one MenuDisplayer in a visible Frame for the whole class, calls showMenu, and checks
 * either the popup items it builds or the script callback fired when an item is clicked. The
 * applet, its popup and the script window are shared by every test, so each test builds the menu
 * or sets the window members it checks.
 */
package com.pelrara.cs.menu;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.Function;

import netscape.javascript.JSObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** MenuDisplayer in a shown Frame with the stand-in window, joined as BrowserPage joins them */
public class MenuDisplayerTest {
  static Frame page;
  static MenuDisplayer applet;

  @BeforeClass
  public static void showPage() {
    applet = new MenuDisplayer();
    page = new Frame();
    page.add(applet);
    page.setSize(320, 240);
    // init runs after the applet is added to the frame and before the frame is shown, and start
    // runs after, in the same order as BrowserPage.
    applet.init();
    page.setVisible(true);
    applet.start();
  }

  @AfterClass
  public static void closePage() {
    page.dispose();
  }

  static Vector<String> vector(String... values) {
    // Vectors come from the applet's own getNewVector, as page script would get them.
    Vector<String> v = applet.getNewVector();
    v.addAll(Arrays.asList(values));
    return v;
  }

  /** Each item as label:enabled:actionCommand */
  static List<String> shown() {
    List<String> items = new ArrayList<>();
    for (int i = 0; i < applet.popup.getItemCount(); i++) {
      MenuItem item = applet.popup.getItem(i);
      items.add(item.getLabel() + ":" + item.isEnabled() + ":" + item.getActionCommand());
    }
    return items;
  }

  @Test
  public void showsItemsSeparatorsAndEnablements() {
    // A menu is shown first so the next assertion also proves that showMenu replaces earlier items
    // rather than appending to them.
    applet.showMenu(vector("Stale"), null, "f", 0, 0);
    applet.showMenu(vector("A", "", "B", "-", "C", "D", "E", "F"),
                    vector("TRUE", null, "false", null, null, "true"), "f", 20, 20);
    // The action command is the item's index in the vector, and both "" and "-" become separators.
    // "false" disables B, while "TRUE", null, and items past the end of the enablement list (E, F)
    // stay enabled.
    assertEquals(Arrays.asList("A:true:0", "-:true:-", "B:false:2", "-:true:-", "C:true:4",
                               "D:true:5", "E:true:6", "F:true:7"), shown());
  }

  @Test
  public void itemsThatAreNotAVectorShowNothing() {
    applet.showMenu("A", null, "f", 0, 0);
    assertEquals(0, applet.popup.getItemCount());
    applet.showMenu(null, null, "f", 0, 0);
    assertEquals(0, applet.popup.getItemCount());
  }

  static final List<Object> calls = new ArrayList<>();
  static final Function<Object[], Object> record = args -> calls.add(args[0]);

  /** Shows A, -, B with the callback and clicks B as the AWT peer does */
  static List<Object> pickB(String callback) {
    calls.clear();
    applet.showMenu(vector("A", "-", "B"), null, callback, 20, 20);
    // Index 2 is B, after A and the separator, so the callback should receive 2.
    MenuItem b = applet.popup.getItem(2);
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
    return calls;
  }

  @Test
  public void callsADottedFunctionWithTheIndex() {
    JSObject app = new JSObject();
    JSObject menu = new JSObject();
    menu.setMember("onSelect", record);
    app.setMember("menu", menu);
    // getWindow returns one shared window object, so members set here remain visible to later
    // tests.
    JSObject.getWindow(applet).setMember("app", app);
    assertEquals(Arrays.asList(2), pickB("app.menu.onSelect"));
  }

  @Test
  public void callsAPlainFunctionOnTheWindow() {
    JSObject.getWindow(applet).setMember("pick", record);
    assertEquals(Arrays.asList(2), pickB("pick"));
  }
}
