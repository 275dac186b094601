/*
 * Static setters that write SessionFragment's two injected fields directly; the inherited
 * analytics field is set by BaseFragmentInjector instead.
 */
package se.dravotra.baseapplication;

import se.dravotra.baseapplication.loginevents.LoginEventHandler;
import se.dravotra.session.SessionProvider;

public final class SessionFragmentInjector {
  private SessionFragmentInjector() {
  }

  public static void injectSessionProvider(SessionFragment instance, SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectLoginEventHandler(SessionFragment instance, LoginEventHandler loginEventHandler) {
    instance.loginEventHandler = loginEventHandler;
  }
}
