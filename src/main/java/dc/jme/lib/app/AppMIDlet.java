package dc.jme.lib.app;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the registration screens and the calculators work with.
 */
public abstract class AppMIDlet extends MIDlet {

	public abstract void switchDisplayable(Alert alert, Displayable nextDisplayable);

	public abstract void exitMIDlet();

	public abstract Displayable getMainForm();

	public abstract String getUserName();
}
