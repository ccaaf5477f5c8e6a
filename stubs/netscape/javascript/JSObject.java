/*
 * Stand-in for the Java Plug-in's LiveConnect class, which no registry serves: a script object of
 * the page that holds the applet. Its members live in a map; a function is a
 * Function<Object[], Object>.
 */
package netscape.javascript;

import java.applet.Applet;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class JSObject {
  // One page here, so every applet gets the same window
  private static final JSObject window = new JSObject();
  private final Map<String, Object> members = new HashMap<>();

  public static JSObject getWindow(Applet applet) {
    return window;
  }

  public Object getMember(String name) {
    return members.get(name);
  }

  public void setMember(String name, Object value) {
    members.put(name, value);
  }

  @SuppressWarnings("unchecked")
  public Object call(String name, Object[] args) {
    return ((Function<Object[], Object>)members.get(name)).apply(args);
  }
}
