/*
 * Stand-in for the web browser and its Java Plug-in, which no registry serves: a Frame plays the
 * page that hosts MenuDisplayer, and main plays the page's script.
 * Usage: BrowserPage ITEM... [-- ENABLEMENT...]
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;
import java.util.function.Function;

import com.pelrara.cs.menu.MenuDisplayer;
import netscape.javascript.JSObject;

public class BrowserPage {
  public static void main(String[] args) {
    MenuDisplayer applet = new MenuDisplayer();
    Frame page = new Frame("BrowserPage");
    page.add(applet);
    page.setSize(320, 240);
    page.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    applet.init();
    page.setVisible(true);
    applet.start();

    // The page's script object that the applet calls back as "page.onSelect"
    JSObject script = new JSObject();
    script.setMember("onSelect", (Function<Object[], Object>)fnArgs -> {
      System.out.println("selected " + fnArgs[0]);
      return null;
    });
    JSObject.getWindow(applet).setMember("page", script);

    Vector<String> items = applet.getNewVector();
    Vector<String> enablements = applet.getNewVector();
    Vector<String> target = items;
    for (String arg : args) {
      if (arg.equals("--"))
        target = enablements;
      else
        target.add(arg);
    }
    applet.showMenu(items, enablements, "page.onSelect", 20, 20);
  }
}
