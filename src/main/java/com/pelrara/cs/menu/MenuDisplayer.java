package com.pelrara.cs.menu;

import java.applet.Applet;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.util.Vector;

import netscape.javascript.JSObject;

/** Component for displaying popup menus */
public class MenuDisplayer extends Applet
    implements java.awt.event.ActionListener
{
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, 5724-B88, " +
        "(C) Copyright Example Corp. 2001, 2002 - All Rights reserved.";
	String notifyFn = "alert";
	PopupMenu popup = new PopupMenu();

	/**
	 * Handle event when an item in the popup menu is selected
	 */
	public void actionPerformed(java.awt.event.ActionEvent ev)
	{
    // Get a JSObject corresponding to the window which contains this applet
    // And call the function which was passed in to showMenu
    JSObject root = JSObject.getWindow(this);
		// The action command holds the item's index as set in showMenu, so it parses back to the
		// position in the items array, separators included.
		callFunction(root, notifyFn,
		             new Object[] { Integer.valueOf(ev.getActionCommand()) });
	}

  /**
   * Resolves a dotted name by walking members from the window, e.g. "app.menu.onSelect" reads
   * "app", then "menu", and calls "onSelect" on it; a name with no dot is called on the window
   * itself.
   */
  private static void callFunction(JSObject window, String fnName, Object[] args) {
    JSObject target = window;
    String name = fnName;
    int dot;
    while ((dot = name.indexOf('.')) >= 0) {
      target = (JSObject)target.getMember(name.substring(0, dot));
      name = name.substring(dot + 1);
    }
    target.call(name, args);
  }

  /**
   * Anything that isn't a Vector, including null, gives an empty array, so no items are shown. A
   * Vector element that isn't a String makes copyInto throw ArrayStoreException.
   */
  private String[] convertToStringArray(Object array) {
    if (array instanceof Vector) {
      Vector itemsV = (Vector)array;
      itemsV.trimToSize();
      String[] itemsA = new String[itemsV.size()];
      itemsV.copyInto(itemsA);
      return itemsA;
    }
    return new String[]{};
  }
  
  /**
   * Creates an empty Vector for script callers to fill and pass to showMenu
   */
  public Vector getNewVector() {
    return new Vector();
  }
	/**
	 * Called when the component is created
	 */
	public void init()
	{
		// The popup is attached to this applet here because show() places it relative to this
		// component.
		add(popup);
	}
	/**
	 * We won't need to do any drawing to show up; used just for pop up menus
	 */
	public void paint(java.awt.Graphics g)
	{
		super.paint(g);
	}
	/**
	 * Set up and display a menu.  The menu will be shown at the given location.
	 * After the user selects an item in the menu, the indicated function will
	 * be called, passing in the index of the selected item.
  	 * @param javaItems A Vector object containing the menu items to display
  	 * @param javaEnablements A Vector object for the menu items to determine
  	 * if the menu item should be enabled or not.
	 * @param callback The name of the function to notify when an item is selected.
	 * @param x The horizontal position of the menu
	 * @param y The vertical position of the menu
	 */
	public synchronized void showMenu(Object javaItems, Object javaEnablements,
				      String callback, int x, int y)
	{
    String itemText = null;
    // set the function which will be called once the user selects an item
	  this.notifyFn = callback; 
    this.popup.removeAll();  // start with an empty menu
    // If the items and enablements are Vector objects, then get the underlying array out of them
    String[] items = convertToStringArray(javaItems);
    // A missing entry, a shorter array or a null entry leaves the item enabled; otherwise only
    // "true", ignoring case, enables it.
    String[] enablements = convertToStringArray(javaEnablements);
    // Create each menu item
    for (int idx = 0; idx < items.length; idx++)
    {
      // get the text of the menu item to be created
      itemText = items[idx];
      // If the text of the menu item to be created is empty or a dash, then just add a separator.
      if (itemText.length() == 0 || itemText.equals("-")) {
        popup.addSeparator();
      }
      else { // Create a native menu item w/an MenuItem peer.
        MenuItem item = new MenuItem(itemText);
        item.setEnabled(enablements == null || enablements.length <= idx ||
                        enablements[idx] == null ||
                        enablements[idx].equalsIgnoreCase("true"));
        // Set the text of the item to be passed to the callback function when it is invoked
        item.setActionCommand(String.valueOf(idx));
        item.addActionListener(this);
        popup.add(item);
      }
    }
    // Show the menu at the requested location
		popup.show(this, x, y);
	}
	/**
	 * Called when the component is redrawn.  Again, no drawing is done.
	 */
	public void update(java.awt.Graphics g)
	{
		super.update(g);
	}
}
